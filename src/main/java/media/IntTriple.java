/*
 * Holds three ints in final fields and writes them under numbers 2, 3 and 4 inside one object
 * header. Each int is preceded by a header of size 4.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Three ints. MultiParcelCreator kind 26 rebuilds it.
 */
public final class IntTriple extends BaseParcelable {

    public static final Parcelable.Creator<IntTriple> CREATOR = new MultiParcelCreator(26);
    public final int first;
    public final int second;
    public final int third;

    /**
     * Keeps the three values in the order given, and that order is the order they are written in.
     */
    public IntTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Numbering starts at 2. Each size of 4 matches the int written after it.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(first);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(second);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(third);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
