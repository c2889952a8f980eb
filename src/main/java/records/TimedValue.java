/*
 * Holds a count and two times and writes them as fields 1 to 3 of one object, with the count
 * placed between the two times.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A count with two times. SwitchingParcelCreator type 6 rebuilds it.
 */
public final class TimedValue extends BaseParcelable {
    public static final Parcelable.Creator<TimedValue> CREATOR = new SwitchingParcelCreator(6);
    public final int count;
    public final long firstTime;
    public final long secondTime;

    public TimedValue(int count, long firstTime, long secondTime) {
        this.count = count;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Id 1 with size 8 packs to (8 << 16) | 1 = 524289, a single header int that comes before
        // the long.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(count);
        // All three fields have a fixed size, so the body is always three 4-byte headers plus 8 +
        // 4 + 8 bytes, 32 bytes in all.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(secondTime);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
