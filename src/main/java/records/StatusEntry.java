/*
 * Holds a code, a time and a text and writes them as one object whose field order differs from the
 * declaration order: text in field 1, time in field 2, code in field 3.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A status code with its time and text. SwitchingParcelCreator type 11 rebuilds it.
 */
public final class StatusEntry extends BaseParcelable {
    public static final Parcelable.Creator<StatusEntry> CREATOR = new SwitchingParcelCreator(11);
    public final int code;
    public final long time;
    public final String text;

    public StatusEntry(int code, long time, String text) {
        this.code = code;
        this.time = time;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null text drops field 1, while the time and code are always written, with sizes 8 and
        // 4.
        ParcelWriter.writeString(parcel, 1, text);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(time);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
