/*
 * Builds sample values by reflection and compares parcelable round trips in depth. sample takes
 * every leaf value from one counter on the instance, so values generated one after another differ.
 * It builds objects through the public constructor with the most parameters and then overwrites
 * their fields that are neither static nor final. roundTrip requires the read to consume the whole
 * parcel. assertDeepEquals then walks fields, arrays and lists recursively and compares platform
 * types by content.
 */
package parcelable;

import static org.junit.Assert.assertEquals;

import android.accounts.Account;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Test helper for the creators' round trips: parcelables with every field set to its own value,
 * and a field-by-field comparison of what came back.
 */
public final class ParcelSamples {
    /**
     * Starts at 1 and advances on every sample call, nested calls included, so within one instance
     * no two generated leaves share a number.
     */
    private int next = 1;

    /** Written with writeParcelable and read back, the parcel read to its end. */
    public static Object roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        Object back = parcel.readParcelable(ParcelSamples.class.getClassLoader());
        // The data position equals the data size only when the creator consumed exactly what was
        // written. A creator that reads fewer bytes fails here.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
        return back;
    }

    /**
     * A value of the type, none null; an object is built through its widest constructor, then its
     * assignable fields are set.
     */
    public Object sample(Type type) throws Exception {
        // n is taken before any recursion, so an object or array uses one number and its parts get
        // later ones.
        int n = next++;
        // Parameterized types such as List<String> are reduced to their raw class here. The full
        // type is kept so the list branch can still read its element type.
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (c == String.class) return "s" + n;
        if (c == int.class || c == Integer.class) return n;
        if (c == byte.class) return (byte) n;
        // Longs are pushed beyond the int range: n = 3 gives 30000000000, so a value cut to 32
        // bits would not match.
        if (c == long.class || c == Long.class) return n * 10_000_000_000L;
        // The fractional parts make a float or double that was read as an integer show up as
        // different.
        if (c == float.class || c == Float.class) return n + 0.5f;
        if (c == double.class || c == Double.class) return n + 0.25;
        // Odd n gives false and even n gives true, so samples built one after another use both
        // values.
        if (c == boolean.class || c == Boolean.class) return n % 2 == 0;
        if (c == IBinder.class) return new Binder();
        if (c == Account.class) return new Account("a" + n, "t");
        if (c == Intent.class) return new Intent("action" + n).putExtra("k", n);
        if (c == Uri.class) return Uri.parse("content://host/" + n);
        if (c == JSONObject.class) return new JSONObject("{\"k\": " + n + ", \"list\": [1, \"x\"]}");
        if (c == Bundle.class) {
            Bundle bundle = new Bundle();
            bundle.putString("k", "v" + n);
            bundle.putInt("n", n);
            return bundle;
        }
        // Arrays always get exactly two elements, each with its own counter value.
        if (c.isArray()) {
            Object array = Array.newInstance(c.getComponentType(), 2);
            for (int i = 0; i < 2; i++) {
                Array.set(array, i, sample(c.getComponentType()));
            }
            return array;
        }
        if (c == List.class || c == ArrayList.class) {
            // The list branch needs a parameterized type to find its element type; it fills each
            // list with two fresh elements.
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            return new ArrayList<>(List.of(sample(element), sample(element)));
        }
        // Picks the public constructor with the most parameters. On a tie, the one that comes
        // earlier in getConstructors order stays.
        Constructor<?> widest = c.getConstructors()[0];
        for (Constructor<?> constructor : c.getConstructors()) {
            widest = constructor.getParameterCount() > widest.getParameterCount() ? constructor : widest;
        }
        Type[] parameters = widest.getGenericParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = sample(parameters[i]);
        }
        Object object = widest.newInstance(args);
        // Only fields that are neither static nor final are overwritten with fresh values.
        // Field.set is called without setAccessible, so this works only on fields this class is
        // allowed to access.
        for (Field field : c.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
                field.set(object, sample(field.getGenericType()));
            }
        }
        return object;
    }

    /** Field by field for the project's types; by content for arrays, lists, bundles, intents, Uris and JSON. */
    public static void assertDeepEquals(String path, Object expected, Object actual) throws Exception {
        // These leaves are compared with equals and end the recursion. A null on either side is
        // handled here, so the later casts never see null.
        if (expected == null || actual == null || expected instanceof String || expected instanceof Number
                || expected instanceof Boolean || expected instanceof IBinder || expected instanceof Account
                || expected instanceof Uri) {
            assertEquals(path, expected, actual);
            return;
        }
        // Classes must match before contents are compared, so a wrong or subclassed type fails
        // with its path.
        assertEquals(path, expected.getClass(), actual.getClass());
        if (expected instanceof Bundle) {
            assertEquals(path, ((Bundle) expected).keySet(), ((Bundle) actual).keySet());
            for (String key : ((Bundle) expected).keySet()) {
                assertEquals(path + "." + key, ((Bundle) expected).get(key), ((Bundle) actual).get(key));
            }
        } else if (expected instanceof Intent) {
            // Intents are compared through their toUri(0) strings, because Intent does not define
            // content equality.
            assertEquals(path, ((Intent) expected).toUri(0), ((Intent) actual).toUri(0));
        } else if (expected instanceof JSONObject) {
            assertEquals(path, expected.toString(), actual.toString());
        } else if (expected.getClass().isArray()) {
            assertEquals(path, Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertDeepEquals(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected instanceof List) {
            // Lists are turned into arrays so the array branch checks length and gives each
            // element its own indexed path.
            assertDeepEquals(path, ((List<?>) expected).toArray(), ((List<?>) actual).toArray());
        } else {
            for (Field field : expected.getClass().getDeclaredFields()) {
                // Static fields are skipped and private ones are opened. Only fields declared by
                // the exact class are compared, not inherited ones.
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertDeepEquals(path + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        }
    }
}
