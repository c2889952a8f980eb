/*
 * Holds the twenty-six values of an ad request and writes them to a Parcel as numbered fields, 1
 * to 26, in constructor order. The constructor only stores its arguments, and every field is
 * final, so the values are fixed once built. writeToParcel opens an object header, writes each
 * field with its number, and closes the header with the value the opening call returned. Nested
 * values (a StringParcel, a Location and a StringPairParcel) go out through writeParcelable with
 * the caller's flags.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * The options of an ad request, fields 1 to 26. ParcelCreator type 8 rebuilds it.
 */
public final class AdRequestOptions extends BaseParcelable {

    /**
     * Uses the same ParcelCreator class as the other parcels in this package; the argument 8 is
     * what tells this type apart from them.
     */
    public static final Parcelable.Creator<AdRequestOptions> CREATOR = new ParcelCreator(8);
    public final int firstInt;
    public final long firstLong;
    public final Bundle firstBundle;
    public final int secondInt;
    public final List<String> firstList;
    public final boolean firstFlag;
    public final int thirdInt;
    public final boolean secondFlag;
    public final String firstString;
    public final StringParcel stringParcel;
    public final Location location;
    public final String secondString;
    public final Bundle secondBundle;
    public final Bundle thirdBundle;
    public final List<String> secondList;
    public final String thirdString;
    public final String fourthString;
    public final boolean thirdFlag;
    public final StringPairParcel stringPairParcel;
    public final int fourthInt;
    public final String fifthString;
    public final List<String> thirdList;
    public final int fifthInt;
    public final String sixthString;
    public final int sixthInt;
    public final long secondLong;

    /**
     * Stores every argument as given. The Bundles, Lists and Location are kept by reference, not
     * copied, so later changes the caller makes to them show up in what is written.
     */
    public AdRequestOptions(int firstInt, long firstLong, Bundle firstBundle, int secondInt, List<String> firstList, boolean firstFlag, int thirdInt, boolean secondFlag, String firstString, StringParcel stringParcel, Location location, String secondString, Bundle secondBundle, Bundle thirdBundle, List<String> secondList, String thirdString, String fourthString, boolean thirdFlag, StringPairParcel stringPairParcel, int fourthInt, String fifthString, List<String> thirdList, int fifthInt, String sixthString, int sixthInt, long secondLong) {
        this.firstInt = firstInt;
        this.firstLong = firstLong;
        this.firstBundle = firstBundle;
        this.secondInt = secondInt;
        this.firstList = firstList;
        this.firstFlag = firstFlag;
        this.thirdInt = thirdInt;
        this.secondFlag = secondFlag;
        this.firstString = firstString;
        this.stringParcel = stringParcel;
        this.location = location;
        this.secondString = secondString;
        this.secondBundle = secondBundle;
        this.thirdBundle = thirdBundle;
        this.secondList = secondList;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.thirdFlag = thirdFlag;
        this.stringPairParcel = stringPairParcel;
        this.fourthInt = fourthInt;
        this.fifthString = fifthString;
        this.thirdList = thirdList;
        this.fifthInt = fifthInt;
        this.sixthString = sixthString;
        this.sixthInt = sixthInt;
        this.secondLong = secondLong;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishObjectHeader at the end, so every field write
        // sits between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fixed-size fields get a header whose size matches the bytes the next call writes: 4 for
        // writeInt, and 8 for writeLong as at fields 2 and 26.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(firstLong);
        ParcelWriter.writeBundle(parcel, 3, firstBundle);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(secondInt);
        // Fields 5, 15 and 22 are string lists written by writeStringList, and fields 9, 12, 16,
        // 17, 21 and 24 are strings written by writeString; neither call takes a size argument.
        ParcelWriter.writeStringList(parcel, 5, firstList);
        // A boolean goes out as a 4-byte int, 1 for true and 0 for false; fields 8 and 18 use the
        // same form.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(thirdInt);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, firstString);
        // Fields 10, 11 and 19 hold nested Parcelables, and flags passes unchanged to each of
        // them.
        ParcelWriter.writeParcelable(parcel, 10, stringParcel, flags);
        ParcelWriter.writeParcelable(parcel, 11, location, flags);
        ParcelWriter.writeString(parcel, 12, secondString);
        ParcelWriter.writeBundle(parcel, 13, secondBundle);
        ParcelWriter.writeBundle(parcel, 14, thirdBundle);
        ParcelWriter.writeStringList(parcel, 15, secondList);
        ParcelWriter.writeString(parcel, 16, thirdString);
        ParcelWriter.writeString(parcel, 17, fourthString);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(thirdFlag ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 19, stringPairParcel, flags);
        ParcelWriter.writeHeader(parcel, 20, 4);
        parcel.writeInt(fourthInt);
        ParcelWriter.writeString(parcel, 21, fifthString);
        ParcelWriter.writeStringList(parcel, 22, thirdList);
        ParcelWriter.writeHeader(parcel, 23, 4);
        parcel.writeInt(fifthInt);
        ParcelWriter.writeString(parcel, 24, sixthString);
        ParcelWriter.writeHeader(parcel, 25, 4);
        parcel.writeInt(sixthInt);
        // secondLong is the last field, number 26, so its header gives 8 bytes for the long that
        // follows.
        ParcelWriter.writeHeader(parcel, 26, 8);
        parcel.writeLong(secondLong);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
