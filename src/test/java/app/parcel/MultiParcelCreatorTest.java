package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import parcelio.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    private int next = 1;

    /** Every kind, with every field set to its own value, survives writeParcelable/readParcelable. */
    @Test
    public void everyKindRoundTripsWithAllFields() throws Exception {
        for (int kind = 0; kind <= 29; kind++) {
            MultiParcelCreator creator = new MultiParcelCreator(kind);
            Class<?> type = creator.newArray(2).getClass().getComponentType();
            Object original = kind == 28 ? savedState() : sample(type);
            Parcel parcel = Parcel.obtain();
            parcel.writeParcelable((Parcelable) original, 0);
            parcel.setDataPosition(0);
            Object copy = parcel.readParcelable(getClass().getClassLoader());
            assertEquals(parcel.dataSize(), parcel.dataPosition());
            assertEquals(type, copy.getClass());
            same(original, copy);
            parcel.recycle();
        }
    }

    /** Absent fields: CastDevice's field 10 is -1, its Integer and Boolean stay null. */
    @Test
    public void castDeviceWithoutFieldsKeepsItsDefaults() {
        CastDevice device = CastDevice.CREATOR.createFromParcel(object(null));
        assertEquals(-1, device.thirdInt);
        assertNull(device.number);
        assertNull(device.option);
    }

    /** Custom data that is no JSON object is null, and a missing field 4 leaves the number null. */
    @Test
    public void mediaErrorWithBadDataAndNoNumber() {
        MediaError error = MediaError.CREATOR.createFromParcel(object("[1, 2]"));
        assertNull(error.customData);
        assertNull(error.number);
    }

    /** A parcel holding one object with only field 6 (when text is given) set to that text. */
    private static Parcel object(String text) {
        Parcel parcel = Parcel.obtain();
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 6, text);
        ParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        return parcel;
    }

    private static Object savedState() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(null, 0);
        parcel.writeInt(77);
        parcel.setDataPosition(0);
        return new MultiParcelCreator(28).createFromParcel(parcel);
    }

    /** An instance built through its widest constructor, then its assignable fields, all distinct. */
    private Object sample(Class<?> type) throws Exception {
        Constructor<?> widest = type.getConstructors()[0];
        for (Constructor<?> c : type.getConstructors()) {
            widest = c.getParameterCount() > widest.getParameterCount() ? c : widest;
        }
        Type[] params = widest.getGenericParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            args[i] = value(params[i]);
        }
        Object object = widest.newInstance(args);
        for (Field field : type.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.FINAL)) == 0) {
                field.set(object, value(field.getGenericType()));
            }
        }
        return object;
    }

    private Object value(Type type) throws Exception {
        int n = next++;
        if (type instanceof ParameterizedType) {
            List<Object> list = new ArrayList<>();
            list.add(value(((ParameterizedType) type).getActualTypeArguments()[0]));
            list.add(value(((ParameterizedType) type).getActualTypeArguments()[0]));
            return list;
        }
        if (type == String.class) return "s" + n;
        if (type == int.class || type == Integer.class) return n;
        if (type == long.class) return n * 10_000_000_000L;
        if (type == float.class) return n + 0.5f;
        if (type == double.class) return n + 0.25;
        if (type == boolean.class || type == Boolean.class) return n % 2 == 0;
        if (type == long[].class) return new long[] {n, -n};
        if (type == String[].class) return new String[] {"a" + n, "b" + n};
        if (type == byte[].class) return new byte[] {(byte) n, 9};
        if (type == IBinder.class) return new Binder();
        if (type == Intent.class) return new Intent("action" + n).putExtra("k", n);
        if (type == Uri.class) return Uri.parse("content://host/" + n);
        if (type == JSONObject.class) return new JSONObject("{\"k\": " + n + ", \"list\": [1, \"x\"]}");
        if (type == Bundle.class) {
            Bundle bundle = new Bundle();
            bundle.putString("k", "v" + n);
            bundle.putInt("n", n);
            return bundle;
        }
        return sample((Class<?>) type);
    }

    /** Field by field for the project's types; by content for lists, bundles, intents and JSON. */
    private static void same(Object a, Object b) throws Exception {
        if (a instanceof List) {
            assertEquals(((List<?>) a).size(), ((List<?>) b).size());
            for (int i = 0; i < ((List<?>) a).size(); i++) {
                same(((List<?>) a).get(i), ((List<?>) b).get(i));
            }
        } else if (a instanceof Bundle) {
            assertEquals(((Bundle) a).keySet(), ((Bundle) b).keySet());
            for (String key : ((Bundle) a).keySet()) {
                assertEquals(((Bundle) a).get(key), ((Bundle) b).get(key));
            }
        } else if (a instanceof Intent) {
            assertEquals(((Intent) a).getAction(), ((Intent) b).getAction());
            same(((Intent) a).getExtras(), ((Intent) b).getExtras());
        } else if (a instanceof JSONObject) {
            assertEquals(a.toString(), b.toString());
        } else if (a instanceof Parcelable && !(a instanceof Uri)) {
            assertEquals(a.getClass(), b.getClass());
            for (Field field : a.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    same(field.get(a), field.get(b));
                }
            }
        } else {
            assertTrue(a + " vs " + b, Objects.deepEquals(a, b));
        }
    }
}
