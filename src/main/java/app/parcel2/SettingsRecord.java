/*
 * Holds a SettingsSource, two flags, two int arrays and an int, and writes them as parcel fields 1
 * to 6 in declaration order.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A settings source with two flags, two int arrays and a count. SwitchingParcelCreator type 0
 * rebuilds it.
 */
public final class SettingsRecord extends BaseParcelable {
    public static final Parcelable.Creator<SettingsRecord> CREATOR = new SwitchingParcelCreator(0);
    public final SettingsSource source;
    public final boolean flag2;
    public final boolean flag3;
    /**
     * The arrays are kept as the constructor received them, so the caller's later changes to them
     * show up in what is written.
     */
    public final int[] values4;
    public final int count5;
    public final int[] values6;

    public SettingsRecord(SettingsSource source, boolean flag2, boolean flag3, int[] values4, int count5, int[] values6) {
        this.source = source;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.values4 = values4;
        this.count5 = count5;
        this.values6 = values6;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The source nests at field 1 through writeParcelable with the caller's flags. The int
        // arrays at fields 4 and 6 use writeIntArray, which takes no size argument, while the ints
        // and flags carry size 4.
        ParcelWriter.writeParcelable(parcel, 1, source, flags);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(flag2 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(flag3 ? 1 : 0);
        ParcelWriter.writeIntArray(parcel, 4, values4);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(count5);
        ParcelWriter.writeIntArray(parcel, 6, values6);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
