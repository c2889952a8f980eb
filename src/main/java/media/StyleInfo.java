/*
 * Holds a text track style in final fields: a float, nine ints and two strings. writeToParcel
 * writes the twelve fields under numbers 2 through 13, in declaration order, inside one object
 * header.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A text track style: scale, colours, edges, font and strings. MultiParcelCreator kind 24
 * rebuilds it.
 */
public final class StyleInfo extends BaseParcelable {

    public static final Parcelable.Creator<StyleInfo> CREATOR = new MultiParcelCreator(24);
    public final float number;
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final int fifthInt;
    public final int sixthInt;
    public final int seventhInt;
    public final String first;
    public final int eighthInt;
    public final int ninthInt;
    public final String second;

    /**
     * Fills each final field from the argument of the same name, in the order the fields are later
     * written.
     */
    public StyleInfo(float number, int firstInt, int secondInt, int thirdInt, int fourthInt, int fifthInt, int sixthInt, int seventhInt, String first, int eighthInt, int ninthInt, String second) {
        this.number = number;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
        this.sixthInt = sixthInt;
        this.seventhInt = seventhInt;
        this.first = first;
        this.eighthInt = eighthInt;
        this.ninthInt = ninthInt;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A float takes 4 bytes, so its header size is 4, the same as for the ints that follow.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeFloat(number);
        // The first seven ints go under 3 through 9, each after its own size-4 header.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(thirdInt);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(fourthInt);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(fifthInt);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(sixthInt);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(seventhInt);
        // The first string sits under 10, between the seventh and eighth ints.
        ParcelWriter.writeString(parcel, 10, first);
        // The last two ints take 11 and 12, and the second string closes the list under 13.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(eighthInt);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(ninthInt);
        ParcelWriter.writeString(parcel, 13, second);
        // Closes the header opened at the top of the method, after the last field.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
