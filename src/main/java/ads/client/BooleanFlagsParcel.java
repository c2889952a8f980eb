/*
 * Holds three booleans and writes them as parcel fields 2, 3 and 4; no field 1 is written.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Three flags, fields 2 to 4. ParcelCreator type 7 rebuilds it.
 */
public final class BooleanFlagsParcel extends BaseParcelable {

    public static final Parcelable.Creator<BooleanFlagsParcel> CREATOR = new ParcelCreator(7);
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public BooleanFlagsParcel(boolean first, boolean second, boolean third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each flag becomes a 4-byte int, 1 for true and 0 for false, so the body is three size-4
        // headered ints between the opening and closing header calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(first ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(second ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(third ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
