/*
 * Holds 33 immutable values and writes them as one object in ascending field id order, from 2 to
 * 38; ids 13, 17, 20 and 33 are never written. Strings and the string list are length-prefixed
 * fields that are skipped when null. Longs carry header size 8, and ints and booleans carry size
 * 4. nullableBool21 is the only fixed-size field that can be absent.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * An app's description, 33 fields, each named after its field id. SwitchingParcelCreator type 16
 * rebuilds it.
 */
public final class AppInfo extends BaseParcelable {
    public static final Parcelable.Creator<AppInfo> CREATOR = new SwitchingParcelCreator(16);
    public final String string2;
    public final String string3;
    public final String string4;
    public final String string5;
    public final long long6;
    public final long long7;
    public final String string8;
    public final boolean bool9;
    public final boolean bool10;
    public final long long11;
    public final String string12;
    public final long long14;
    public final int int15;
    public final boolean bool16;
    public final boolean bool18;
    public final String string19;
    /**
     * Boxed so that it can be null; when it is null, field 21 is not written at all, not even as
     * false.
     */
    public final Boolean nullableBool21;
    public final long long22;
    /**
     * A null list writes no field 23, while an empty list still writes a field that holds a count
     * of zero.
     */
    public final ArrayList<String> list23;
    public final String string24;
    public final String string25;
    public final String string26;
    public final String string27;
    public final boolean bool28;
    public final long long29;
    public final int int30;
    public final String string31;
    public final int int32;
    public final long long34;
    public final String string35;
    public final String string36;
    public final long long37;
    public final int int38;

    /**
     * Stores each argument as given; nothing is checked or copied, so list23 stays the caller's
     * own list object.
     */
    public AppInfo(String string2, String string3, String string4, String string5, long long6, long long7, String string8, boolean bool9, boolean bool10,
            long long11, String string12, long long14, int int15, boolean bool16, boolean bool18, String string19, Boolean nullableBool21, long long22,
            ArrayList<String> list23, String string24, String string25, String string26, String string27, boolean bool28, long long29, int int30,
            String string31, int int32, long long34, String string35, String string36, long long37, int int38) {
        this.string2 = string2;
        this.string3 = string3;
        this.string4 = string4;
        this.string5 = string5;
        this.long6 = long6;
        this.long7 = long7;
        this.string8 = string8;
        this.bool9 = bool9;
        this.bool10 = bool10;
        this.long11 = long11;
        this.string12 = string12;
        this.long14 = long14;
        this.int15 = int15;
        this.bool16 = bool16;
        this.bool18 = bool18;
        this.string19 = string19;
        this.nullableBool21 = nullableBool21;
        this.long22 = long22;
        this.list23 = list23;
        this.string24 = string24;
        this.string25 = string25;
        this.string26 = string26;
        this.string27 = string27;
        this.bool28 = bool28;
        this.long29 = long29;
        this.int30 = int30;
        this.string31 = string31;
        this.int32 = int32;
        this.long34 = long34;
        this.string35 = string35;
        this.string36 = string36;
        this.long37 = long37;
        this.int38 = int38;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, string2);
        ParcelWriter.writeString(parcel, 3, string3);
        ParcelWriter.writeString(parcel, 4, string4);
        ParcelWriter.writeString(parcel, 5, string5);
        // Each long gets header size 8; id 6 packs to (8 << 16) | 6 = 524294.
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(long6);
        ParcelWriter.writeHeader(parcel, 7, 8);
        parcel.writeLong(long7);
        ParcelWriter.writeString(parcel, 8, string8);
        ParcelWriter.writeHeader(parcel, 9, 4);
        // Booleans go out as 1 or 0 in a 4-byte int.
        parcel.writeInt(bool9 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(bool10 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(long11);
        ParcelWriter.writeString(parcel, 12, string12);
        // Id 13 is skipped, and the ids stay in ascending order.
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(long14);
        ParcelWriter.writeHeader(parcel, 15, 4);
        parcel.writeInt(int15);
        ParcelWriter.writeHeader(parcel, 16, 4);
        parcel.writeInt(bool16 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 18, 4);
        parcel.writeInt(bool18 ? 1 : 0);
        // Ids 17 and 20 are skipped on either side of this string field.
        ParcelWriter.writeString(parcel, 19, string19);
        // This is checked first because unboxing a null Boolean would throw; when the value is
        // null, neither the header nor the value is written.
        if (nullableBool21 != null) {
            ParcelWriter.writeHeader(parcel, 21, 4);
            parcel.writeInt(nullableBool21 ? 1 : 0);
        }
        ParcelWriter.writeHeader(parcel, 22, 8);
        parcel.writeLong(long22);
        // Written by Parcel.writeStringList inside a length-prefixed field, whose byte size is
        // patched once the strings are written.
        ParcelWriter.writeStringList(parcel, 23, list23);
        ParcelWriter.writeString(parcel, 24, string24);
        ParcelWriter.writeString(parcel, 25, string25);
        ParcelWriter.writeString(parcel, 26, string26);
        ParcelWriter.writeString(parcel, 27, string27);
        ParcelWriter.writeHeader(parcel, 28, 4);
        parcel.writeInt(bool28 ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 29, 8);
        parcel.writeLong(long29);
        ParcelWriter.writeHeader(parcel, 30, 4);
        parcel.writeInt(int30);
        ParcelWriter.writeString(parcel, 31, string31);
        ParcelWriter.writeHeader(parcel, 32, 4);
        parcel.writeInt(int32);
        ParcelWriter.writeHeader(parcel, 34, 8);
        parcel.writeLong(long34);
        ParcelWriter.writeString(parcel, 35, string35);
        ParcelWriter.writeString(parcel, 36, string36);
        ParcelWriter.writeHeader(parcel, 37, 8);
        parcel.writeLong(long37);
        ParcelWriter.writeHeader(parcel, 38, 4);
        parcel.writeInt(int38);
        // The object's total length is patched last, so every field above must already be written.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
