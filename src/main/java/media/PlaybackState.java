/*
 * Carries a player state in final fields: the current media, times, rates, ints, a text, the queue
 * items, and nested progress, triple, range and playlist objects. writeToParcel writes all 21
 * fields under numbers 2 through 22, in declaration order, inside one object header. The nested
 * objects are each written as Parcelables with the same flags, and the items go in as a typed
 * list.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * A player state: media, position, rates, modes, items, progress, live range and playlist.
 * MultiParcelCreator kind 21 rebuilds it.
 */
public final class PlaybackState extends BaseParcelable {

    public static final Parcelable.Creator<PlaybackState> CREATOR = new MultiParcelCreator(21);
    public final MediaInfo mediaInfo;
    public final long firstTime;
    public final int firstInt;
    public final double firstValue;
    public final int secondInt;
    public final int thirdInt;
    public final long secondTime;
    public final long thirdTime;
    public final double secondValue;
    public final boolean firstFlag;
    public final long[] values;
    public final int fourthInt;
    public final int fifthInt;
    public final String text;
    public final int sixthInt;
    public final List<PlaylistItem> items;
    public final boolean secondFlag;
    public final ProgressInfo progress;
    public final IntTriple triple;
    public final TimeRangeInfo range;
    public final PlaylistInfo playlist;

    /**
     * Fills each of the 21 final fields from the argument of the same name. The lists, the array
     * and the nested objects are kept by reference.
     */
    public PlaybackState(MediaInfo mediaInfo, long firstTime, int firstInt, double firstValue, int secondInt, int thirdInt, long secondTime, long thirdTime, double secondValue, boolean firstFlag, long[] values, int fourthInt, int fifthInt, String text, int sixthInt, List<PlaylistItem> items, boolean secondFlag, ProgressInfo progress, IntTriple triple, TimeRangeInfo range, PlaylistInfo playlist) {
        this.mediaInfo = mediaInfo;
        this.firstTime = firstTime;
        this.firstInt = firstInt;
        this.firstValue = firstValue;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.values = values;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
        this.text = text;
        this.sixthInt = sixthInt;
        this.items = items;
        this.secondFlag = secondFlag;
        this.progress = progress;
        this.triple = triple;
        this.range = range;
        this.playlist = playlist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header opened here wraps every field through number 22 and is closed by
        // finishObjectHeader as the last step.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, mediaInfo, flags);
        // Longs and doubles get header size 8, while ints and flags get size 4. Only the header
        // sizes and the write calls tell these types apart in the Parcel.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeDouble(firstValue);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(thirdInt);
        ParcelWriter.writeHeader(parcel, 8, 8);
        parcel.writeLong(secondTime);
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(thirdTime);
        ParcelWriter.writeHeader(parcel, 10, 8);
        parcel.writeDouble(secondValue);
        // firstFlag is written as 1 or 0 under 11, between the second double and the long array.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        // The long array under 12 is written through ParcelWriter.writeLongArray, which sets its
        // own header.
        ParcelWriter.writeLongArray(parcel, 12, values);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(fourthInt);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(fifthInt);
        ParcelWriter.writeString(parcel, 15, text);
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(sixthInt);
        // The queue items go under 17 as a typed list of PlaylistItem, each of which writes its
        // own numbered fields.
        ParcelWriter.writeTypedList(parcel, 17, items);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        // The progress, the triple, the range and the playlist follow as nested Parcelables, under
        // 19 to 22 in that order.
        ParcelWriter.writeParcelable(parcel, 19, progress, flags);
        ParcelWriter.writeParcelable(parcel, 20, triple, flags);
        ParcelWriter.writeParcelable(parcel, 21, range, flags);
        ParcelWriter.writeParcelable(parcel, 22, playlist, flags);
        // Closes the object header opened at the start of the method. Writing after this would
        // fall outside the object.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
