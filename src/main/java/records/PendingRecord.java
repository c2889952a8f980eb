/*
 * Holds texts, a DataPoint and three UpdateInfo, each UpdateInfo followed by a time at the next
 * field id, and writes them as one object with ids 2 to 12 in ascending order. Nested records
 * become length-prefixed fields that hold their own objects. A null string or nested record leaves
 * its id out, while the longs and flag6 are always written.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A record waiting to be sent: texts, a DataPoint, a flag and three timed UpdateInfo.
 * SwitchingParcelCreator type 7 rebuilds it.
 */
public final class PendingRecord extends BaseParcelable {
    public static final Parcelable.Creator<PendingRecord> CREATOR = new SwitchingParcelCreator(7);
    public final String text2;
    public final String text3;
    public final DataPoint dataPoint;
    public final long time5;
    public final boolean flag6;
    public final String text7;
    public final UpdateInfo update8;
    public final long time9;
    public final UpdateInfo update10;
    public final long time11;
    public final UpdateInfo update12;

    public PendingRecord(String text2, String text3, DataPoint dataPoint, long time5, boolean flag6, String text7, UpdateInfo update8, long time9,
            UpdateInfo update10, long time11, UpdateInfo update12) {
        this.text2 = text2;
        this.text3 = text3;
        this.dataPoint = dataPoint;
        this.time5 = time5;
        this.flag6 = flag6;
        this.text7 = text7;
        this.update8 = update8;
        this.time9 = time9;
        this.update10 = update10;
        this.time11 = time11;
        this.update12 = update12;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, text2);
        ParcelWriter.writeString(parcel, 3, text3);
        // The DataPoint writes its own object through writeDataPoint; this field wraps it in an
        // outer length that is patched once it returns.
        ParcelWriter.writeParcelable(parcel, 4, dataPoint, flags);
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(time5);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(flag6 ? 1 : 0);
        ParcelWriter.writeString(parcel, 7, text7);
        // Each UpdateInfo, at ids 8, 10 and 12, is followed by a long at the next id, and a null
        // update drops only its own id, not that time.
        ParcelWriter.writeParcelable(parcel, 8, update8, flags);
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(time9);
        ParcelWriter.writeParcelable(parcel, 10, update10, flags);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(time11);
        ParcelWriter.writeParcelable(parcel, 12, update12, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
