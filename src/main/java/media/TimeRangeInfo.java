/*
 * Holds a time range and two flags in final fields. writeToParcel writes them under numbers 2
 * through 5 inside one object header.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A seekable time range and two flags. MultiParcelCreator kind 14 rebuilds it.
 */
public final class TimeRangeInfo extends BaseParcelable {

    public static final Parcelable.Creator<TimeRangeInfo> CREATOR = new MultiParcelCreator(14);
    public final long firstTime;
    public final long secondTime;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Stores the two times and the two flags as given. No check is made that one time comes before
     * the other.
     */
    public TimeRangeInfo(long firstTime, long secondTime, boolean firstFlag, boolean secondFlag) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Both times are longs, so each gets a size-8 header, under 2 and 3.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(secondTime);
        // The two flags travel as 4-byte ints under 4 and 5, with true written as 1 and false as
        // 0.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
