/*
 * Stand-in for the support library's safe-parcel reader. An object is a header int (id in the
 * low 16 bits, 0xFFFF in the high ones) and an int size; each field is a header int (id in the
 * low 16 bits, size in the high 16, or 0xFFFF there and an int size after it) and its data.
 * parcelio.ParcelWriter writes the same format.
 */
package androidx.leanback.transition;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class d {
    private d() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int S(Parcel parcel) {
        int header = parcel.readInt();
        int size = O(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** The size of the field whose header was just read. */
    public static int O(Parcel parcel, int header) {
        return (header & -65536) != -65536 ? (header >> 16) & 65535 : parcel.readInt();
    }

    /** Skips a field. */
    public static void Q(Parcel parcel, int header) {
        int size = O(parcel, header);
        skipTo(parcel, parcel.dataPosition() + size);
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void u(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /** Checks a field's size against the size of its type. */
    public static void W(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    private static void skipTo(Parcel parcel, int end) {
        if (end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new BadParcelableException("Field runs past the parcel's end: " + end);
        }
        parcel.setDataPosition(end);
    }

    private static int fixed(Parcel parcel, int header, int expected) {
        int size = O(parcel, header);
        W(parcel, size, expected);
        if (parcel.dataPosition() + size > parcel.dataSize()) {
            throw new BadParcelableException("Field runs past the parcel's end");
        }
        return size;
    }

    public static int L(Parcel parcel, int header) {
        fixed(parcel, header, 4);
        return parcel.readInt();
    }

    public static long N(Parcel parcel, int header) {
        fixed(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean E(Parcel parcel, int header) {
        return L(parcel, header) != 0;
    }

    public static double G(Parcel parcel, int header) {
        fixed(parcel, header, 8);
        return parcel.readDouble();
    }

    public static float H(Parcel parcel, int header) {
        fixed(parcel, header, 4);
        return parcel.readFloat();
    }

    public static Boolean F(Parcel parcel, int header) {
        int size = O(parcel, header);
        if (size == 0) {
            return null;
        }
        W(parcel, size, 4);
        return parcel.readInt() != 0;
    }

    public static Integer M(Parcel parcel, int header) {
        int size = O(parcel, header);
        if (size == 0) {
            return null;
        }
        W(parcel, size, 4);
        return parcel.readInt();
    }

    /** Reads a variable-size field with its reader, then moves to the field's end. */
    private interface Body<T> {
        T read(Parcel parcel);
    }

    private static <T> T body(Parcel parcel, int header, Body<T> body) {
        int size = O(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        if (start + size > parcel.dataSize()) {
            throw new BadParcelableException("Field runs past the parcel's end");
        }
        T value = body.read(parcel);
        skipTo(parcel, start + size);
        return value;
    }

    public static String p(Parcel parcel, int header) {
        return body(parcel, header, Parcel::readString);
    }

    public static IBinder J(Parcel parcel, int header) {
        return body(parcel, header, Parcel::readStrongBinder);
    }

    public static Bundle j(Parcel parcel, int header) {
        return body(parcel, header, Parcel::readBundle);
    }

    public static byte[] k(Parcel parcel, int header) {
        return body(parcel, header, Parcel::createByteArray);
    }

    public static int[] l(Parcel parcel, int header) {
        return body(parcel, header, Parcel::createIntArray);
    }

    public static long[] n(Parcel parcel, int header) {
        return body(parcel, header, Parcel::createLongArray);
    }

    public static String[] q(Parcel parcel, int header) {
        return body(parcel, header, Parcel::createStringArray);
    }

    public static ArrayList<String> r(Parcel parcel, int header) {
        return body(parcel, header, Parcel::createStringArrayList);
    }

    /** A list of ints: a count, then each int. */
    public static ArrayList<Integer> m(Parcel parcel, int header) {
        return body(parcel, header, source -> {
            int count = source.readInt();
            ArrayList<Integer> list = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                list.add(source.readInt());
            }
            return list;
        });
    }

    public static Parcelable o(Parcel parcel, int header, Parcelable.Creator creator) {
        return body(parcel, header, source -> (Parcelable) creator.createFromParcel(source));
    }

    public static Object[] s(Parcel parcel, int header, Parcelable.Creator creator) {
        return body(parcel, header, source -> source.createTypedArray(creator));
    }

    public static ArrayList t(Parcel parcel, int header, Parcelable.Creator creator) {
        return body(parcel, header, source -> source.createTypedArrayList(creator));
    }
}
