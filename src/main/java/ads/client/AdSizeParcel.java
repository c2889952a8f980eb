/*
 * Describes an ad size as a text, four ints, nine flags and an array of further sizes of this same
 * type, and writes them as parcel fields 2 to 16. The constructor stores each argument as given.
 * writeToParcel writes the fields in ascending number between an opened and a closed object
 * header. Field 8 holds more AdSizeParcel objects, which are handed to writeTypedArray with the
 * same flags.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * An ad size; field 8 nests more sizes. ParcelCreator type 9 rebuilds it.
 */
public final class AdSizeParcel extends BaseParcelable {

    /**
     * Shares ParcelCreator with the other parcels of this package; the argument 9 picks this type.
     */
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new ParcelCreator(9);
    public final String text;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final int thirdInt;
    public final int fourthInt;
    public final AdSizeParcel[] adSizeParcelArr;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final boolean sixthFlag;
    public final boolean seventhFlag;
    public final boolean eighthFlag;
    public final boolean ninthFlag;

    /**
     * Argument order is field order: text is field 2 and the next five values fill fields 3 to 7,
     * with firstFlag at 5. The array is field 8, and the remaining eight flags are fields 9 to 16.
     */
    public AdSizeParcel(String text, int firstInt, int secondInt, boolean firstFlag, int thirdInt, int fourthInt, AdSizeParcel[] adSizeParcelArr, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag, boolean sixthFlag, boolean seventhFlag, boolean eighthFlag, boolean ninthFlag) {
        this.text = text;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.adSizeParcelArr = adSizeParcelArr;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.sixthFlag = sixthFlag;
        this.seventhFlag = seventhFlag;
        this.eighthFlag = eighthFlag;
        this.ninthFlag = ninthFlag;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Numbering starts at 2: no field 1 is written, and text takes field 2.
        ParcelWriter.writeString(parcel, 2, text);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(thirdInt);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(fourthInt);
        // The array is the one passed to the constructor, not a copy, so its elements are the
        // caller's objects; flags passes through to writeTypedArray for them.
        ParcelWriter.writeTypedArray(parcel, 8, adSizeParcelArr, flags);
        // Fields 9 to 16 are the eight flags after firstFlag, in declaration order, each a 4-byte
        // int of 1 or 0.
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(thirdFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(fourthFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(fifthFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(sixthFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(seventhFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(eighthFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(ninthFlag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
