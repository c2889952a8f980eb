/*
 * Carries a load request in final fields and writes them under numbers 2 through 13 inside one
 * object header. The MediaInfo and the PlaylistInfo go in as nested Parcelables. The optional flag
 * may be left out entirely, and the JSON custom data travels as text.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import org.json.JSONObject;

/**
 * A load request: the media, its playlist, autoplay flag, times, rate, track ids, JSON custom
 * data and strings. MultiParcelCreator kind 16 rebuilds it.
 */
public final class MediaRequestInfo extends BaseParcelable {

    public static final Parcelable.Creator<MediaRequestInfo> CREATOR = new MultiParcelCreator(16);
    public final MediaInfo mediaInfo;
    public final PlaylistInfo playlist;
    public final Boolean flag;
    public final long firstTime;
    public final double number;
    public final long[] values;
    public final JSONObject customData;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final long secondTime;

    /**
     * Stores every argument by reference. The values array and the customData object are not
     * copied.
     */
    public MediaRequestInfo(MediaInfo mediaInfo, PlaylistInfo playlist, Boolean flag, long firstTime, double number, long[] values, JSONObject customData, String first, String second, String third, String fourth, long secondTime) {
        this.mediaInfo = mediaInfo;
        this.playlist = playlist;
        this.flag = flag;
        this.firstTime = firstTime;
        this.number = number;
        this.values = values;
        this.customData = customData;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.secondTime = secondTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The media and its playlist go under 2 and 3 as nested Parcelables, with the flags this
        // method received.
        ParcelWriter.writeParcelable(parcel, 2, mediaInfo, flags);
        ParcelWriter.writeParcelable(parcel, 3, playlist, flags);
        // A null flag writes no field 4 at all. true writes 1 and false writes 0, each after a
        // size-4 header.
        if (flag != null) {
            ParcelWriter.writeHeader(parcel, 4, 4);
            parcel.writeInt(flag ? 1 : 0);
        }
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(firstTime);
        // number is a double, so its header size is 8, the same as for the longs around it.
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeDouble(number);
        // The track ids are written as a long array under 7, through ParcelWriter.writeLongArray.
        ParcelWriter.writeLongArray(parcel, 7, values);
        // The JSON object is written as its toString text, and a null object writes a null string.
        // DataParser.parse can turn such text back into a JSONObject, giving null for text that is
        // not a JSON object.
        ParcelWriter.writeString(parcel, 8, customData == null ? null : customData.toString());
        ParcelWriter.writeString(parcel, 9, first);
        ParcelWriter.writeString(parcel, 10, second);
        ParcelWriter.writeString(parcel, 11, third);
        ParcelWriter.writeString(parcel, 12, fourth);
        // The second time comes last, under 13, after the four strings.
        ParcelWriter.writeHeader(parcel, 13, 8);
        parcel.writeLong(secondTime);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
