/*
 * Stand-in for androidx's ParcelImpl, the Parcelable wrapper of a versioned parcelable: here it
 * carries that object's data as the bytes it was written with. The app's SwitchingParcelCreator
 * (type 2) is its creator.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new SwitchingParcelCreator(2);
    public final byte[] data;

    public ParcelImpl(Parcel parcel) {
        data = parcel.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }
}
