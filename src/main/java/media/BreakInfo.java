/*
 * Carries a media break in final fields and writes them under field numbers 2 through 8, inside
 * one object header. Each of the two longs and the three booleans goes after its own sized header.
 * The names array is handed to ParcelWriter.writeStringArray.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A media break: start and length, its name, clip names and three flags.
 * MultiParcelCreator kind 10 rebuilds it.
 */
public final class BreakInfo extends BaseParcelable {

    public static final Parcelable.Creator<BreakInfo> CREATOR = new MultiParcelCreator(10);
    public final long firstTime;
    public final String name;
    public final long secondTime;
    public final boolean firstFlag;
    public final String[] names;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    public BreakInfo(long firstTime, String name, long secondTime, boolean firstFlag, String[] names, boolean secondFlag, boolean thirdFlag) {
        this.firstTime = firstTime;
        this.name = name;
        this.secondTime = secondTime;
        this.firstFlag = firstFlag;
        this.names = names;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The header's size of 8 matches the 8 bytes of the long written right after it.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(secondTime);
        // A boolean travels as a 4-byte int, 1 for true and 0 for false. Here all three flags are
        // always written, unlike the nullable options in ApplicationData.
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        // The names array goes between the first and second flags, under 6, so its field number
        // follows declaration order and not type.
        ParcelWriter.writeStringArray(parcel, 6, names);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(thirdFlag ? 1 : 0);
        // Closes the header opened at the top of the method; nothing may be written for this
        // object after it.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
