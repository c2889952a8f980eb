/*
 * Carries one playlist entry in final fields: its MediaInfo, an int id, a flag, three doubles,
 * track ids and a text. writeToParcel writes them under numbers 2 through 9 inside one object
 * header.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A playlist entry: its media, id, autoplay flag, three times, track ids and text.
 * MultiParcelCreator kind 20 rebuilds it.
 */
public final class PlaylistItem extends BaseParcelable {

    public static final Parcelable.Creator<PlaylistItem> CREATOR = new MultiParcelCreator(20);
    public final MediaInfo mediaInfo;
    public final int number;
    public final boolean flag;
    public final double firstValue;
    public final double secondValue;
    public final double thirdValue;
    public final long[] values;
    public final String text;

    /**
     * Stores every argument as given. The values array is kept by reference.
     */
    public PlaylistItem(MediaInfo mediaInfo, int number, boolean flag, double firstValue, double secondValue, double thirdValue, long[] values, String text) {
        this.mediaInfo = mediaInfo;
        this.number = number;
        this.flag = flag;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.values = values;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The media goes under 2 as a nested Parcelable with the same flags.
        ParcelWriter.writeParcelable(parcel, 2, mediaInfo, flags);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(number);
        // The flag is written as 1 or 0 after a header of size 4.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(flag ? 1 : 0);
        // Each of the three doubles, under 5, 6 and 7, gets a header of size 8.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeDouble(firstValue);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeDouble(secondValue);
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeDouble(thirdValue);
        // The track ids go under 8 as a long array, and the text follows under 9.
        ParcelWriter.writeLongArray(parcel, 8, values);
        ParcelWriter.writeString(parcel, 9, text);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
