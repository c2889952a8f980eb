/*
 * Holds one int and writes it as parcel field 2 under a size-4 header; no field 1 is written.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * One int, field 2. ParcelCreator type 1 rebuilds it.
 */
public final class SingleIntParcel extends BaseParcelable {

    public static final Parcelable.Creator<SingleIntParcel> CREATOR = new ParcelCreator(1);
    public final int value;

    public SingleIntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Only one headered field lies between the opening and closing header calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
