/*
 * Holds playback progress in final fields: three longs and two strings. writeToParcel writes them
 * under numbers 2 through 6 inside one object header.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Playback progress: three times and two strings. MultiParcelCreator kind 15 rebuilds it.
 */
public final class ProgressInfo extends BaseParcelable {

    public static final Parcelable.Creator<ProgressInfo> CREATOR = new MultiParcelCreator(15);
    public final long firstTime;
    public final long secondTime;
    public final String first;
    public final String second;
    public final long thirdTime;

    /**
     * Stores the values as given. Either string may be null.
     */
    public ProgressInfo(long firstTime, long secondTime, String first, String second, long thirdTime) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.first = first;
        this.second = second;
        this.thirdTime = thirdTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The first two times go under 2 and 3, each after a size-8 header that matches its long.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(secondTime);
        // The two strings come between the second and third times, under 4 and 5.
        ParcelWriter.writeString(parcel, 4, first);
        ParcelWriter.writeString(parcel, 5, second);
        // The third time is written last, under 6.
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(thirdTime);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
