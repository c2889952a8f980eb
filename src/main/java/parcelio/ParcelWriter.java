/*
 * Encodes objects as a run of fields. Each field starts with an int whose low 16 bits hold the
 * field id and whose high 16 bits hold the size, or are all ones when the size follows in a second
 * int. Whole objects and variable-size fields open with a zero placeholder, are written, and are
 * then closed by patching the placeholder with their byte count. Every typed writer goes through
 * field, which skips null values.
 */
package parcelio;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.function.BiConsumer;

/**
 * Writes the safe-parcel format that androidx.leanback.transition.d reads. A null object is not
 * written, so its field is absent.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens an object; the returned position goes to finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        // Objects use the same long-form header as variable-size fields, with the object id in the
        // low 16 bits.
        return beginField(parcel, id);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        // start is the position just after the placeholder, so start - 4 is the placeholder
        // itself; a start of 8 and an end of 20 patch in 12, and the position then returns to 20
        // so writing can continue.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** A field header for data of a known size that the caller writes next. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes of 65535 or more cannot be packed, because high bits of all ones mark the long
        // form; size 4 with id 2 packs to 262146, while size 70000 takes two ints.
        if (size >= 65535) {
            parcel.writeInt(id | -65536);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes a variable-size field, or nothing when the value is null. */
    private static <T> void field(Parcel parcel, int id, T value, BiConsumer<Parcel, T> body) {
        if (value != null) {
            // The length is unknown until body returns, so the header is opened first and its
            // placeholder is patched afterwards.
            int start = beginField(parcel, id);
            body.accept(parcel, value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        field(parcel, id, value, Parcel::writeString);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        field(parcel, id, value, (target, item) -> item.writeToParcel(target, flags));
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        field(parcel, id, value, Parcel::writeBundle);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder value) {
        field(parcel, id, value, Parcel::writeStrongBinder);
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        field(parcel, id, value, (target, items) -> target.writeTypedArray(items, flags));
    }

    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> value) {
        field(parcel, id, value, Parcel::writeTypedList);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value) {
        field(parcel, id, value, Parcel::writeStringList);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        field(parcel, id, value, Parcel::writeStringArray);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value) {
        field(parcel, id, value, Parcel::writeIntArray);
    }

    public static void writeLongArray(Parcel parcel, int id, long[] value) {
        field(parcel, id, value, Parcel::writeLongArray);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        field(parcel, id, value, Parcel::writeByteArray);
    }

    /** A list of ints: a count, then each int. */
    public static void writeIntList(Parcel parcel, int id, List<Integer> value) {
        // Unboxing a null element throws NullPointerException partway through, after the header
        // and count are already written.
        field(parcel, id, value, (target, items) -> {
            target.writeInt(items.size());
            for (Integer item : items) {
                target.writeInt(item);
            }
        });
    }
}
