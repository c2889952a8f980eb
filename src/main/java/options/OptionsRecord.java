/*
 * Holds nine option values and writes them in the order of field ids 2 to 10; each id matches the
 * number in the member's name. The fixed-size values each carry a one-int header with size 4. Only
 * text4 is written as a length-prefixed string field, and it is left out when null.
 */
package options;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A set of option flags with a text, a scale and a count. SwitchingParcelCreator type 19
 * rebuilds it.
 */
public final class OptionsRecord extends BaseParcelable {
    public static final Parcelable.Creator<OptionsRecord> CREATOR = new SwitchingParcelCreator(19);
    public final boolean flag2;
    public final boolean flag3;
    public final String text4;
    public final boolean flag5;
    public final float scale6;
    public final int count7;
    public final boolean flag8;
    public final boolean flag9;
    public final boolean flag10;

    public OptionsRecord(boolean flag2, boolean flag3, String text4, boolean flag5, float scale6, int count7, boolean flag8, boolean flag9, boolean flag10) {
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.text4 = text4;
        this.flag5 = flag5;
        this.scale6 = scale6;
        this.count7 = count7;
        this.flag8 = flag8;
        this.flag9 = flag9;
        this.flag10 = flag10;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Booleans are written as ints, 1 or 0, so each one still fills the 4 bytes its header
        // declares.
        parcel.writeInt(flag2 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(flag3 ? 1 : 0);
        // Field 4 is omitted when text4 is null; the other eight fields are always written.
        ParcelWriter.writeString(parcel, 4, text4);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(flag5 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        // A float also fits size 4, so ints, booleans and floats all share the same header size
        // here.
        parcel.writeFloat(scale6);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(count7);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(flag8 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(flag9 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(flag10 ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
