/*
 * Holds two ints, a time and a text, and writes them as parcel fields 1 to 4: the ints with size-4
 * headers, the text as a string, and the time as a long under a size-8 header.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two ints, a text (field 3) and a time (field 4). ParcelCreator type 10 rebuilds it.
 */
public final class TimedStringParcel extends BaseParcelable {

    public static final Parcelable.Creator<TimedStringParcel> CREATOR = new ParcelCreator(10);
    public final int first;
    public final int second;
    public final long timeMillis;
    public final String text;

    /**
     * The constructor order (first, second, timeMillis, text) differs from the field order, where
     * text is field 3 and timeMillis is field 4; swapping the writes in writeToParcel would change
     * the layout.
     */
    public TimedStringParcel(int first, int second, long timeMillis, String text) {
        this.first = first;
        this.second = second;
        this.timeMillis = timeMillis;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(first);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(second);
        ParcelWriter.writeString(parcel, 3, text);
        // The time is a long, so its header size is 8, not 4.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(timeMillis);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
