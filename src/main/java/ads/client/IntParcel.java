/*
 * Wraps one int that is written to a Parcel as field 2. ParcelCreator type 12 falls to its default
 * branch, which reads field 2 back into an IntParcel.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

public final class IntParcel extends BaseParcelable {

    public static final Parcelable.Creator<IntParcel> CREATOR = new ParcelCreator(12);
    public final int value;

    public IntParcel(int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header for field 2 is given 4, the byte count of an int, just before the raw value.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
