package app.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.versionedparcelable.ParcelImpl;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.ObjectStreamConstants;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.parcel3.ParcelableTriple;
import binders.BinderPair;
import binders.FlaggedBinder;
import labels.TextEntry;
import lists.NamedList;
import options.OptionsRecord;
import parcelio.ParcelWriter;
import records.AppInfo;
import records.BundleHolder;
import records.DataPoint;
import records.IdList;
import records.ParamsBundle;
import records.PendingRecord;
import records.StatusEntry;
import records.TimedValue;
import records.UpdateInfo;
import records.UploadEntry;
import records.UploadEntryList;
import results.IntentResult;
import results.StatusResult;
import results.StringListResult;
import state.SavedFlagState;

@RunWith(RobolectricTestRunner.class)
public class SwitchingParcelCreatorTest {

    @Test
    public void everyKindComesBackWithEveryFieldAndArraysOfItsType() throws Exception {
        List<Object> samples = new ArrayList<>();
        // kinds 0, 1, 6 to 22 and the default, every field set; PendingRecord nests a DataPoint and three UpdateInfo
        for (Class<?> type : new Class<?>[] {SettingsRecord.class, ServiceRequest.class, TimedValue.class, PendingRecord.class,
                BundleHolder.class, ParamsBundle.class, UpdateInfo.class, StatusEntry.class, UploadEntry.class, IdList.class,
                UploadEntryList.class, DataPoint.class, AppInfo.class, FlaggedBinder.class, BinderPair.class, OptionsRecord.class,
                IntentResult.class, StringListResult.class, StatusResult.class, ParcelableTriple.class}) {
            samples.add(sample(type, 1));
        }
        samples.add(new DataPoint(3, "n", 4L, null, null, "v", "o", null));
        samples.add(new ParcelImpl(new byte[] {1, 2, 3}));
        TextEntry entry = new TextEntry();
        entry.label = "";
        entry.text = "hello";
        samples.add(entry);
        SavedFlagState state = new SavedFlagState(AbsSavedState.EMPTY_STATE);
        state.flag = true;
        samples.add(state);
        NamedList withItems = new NamedList();
        withItems.name = "triples";
        withItems.items = new ArrayList<>(List.of(new ParcelableTriple("a", "b", "c"), new ParcelableTriple("d", null, "f")));
        samples.add(withItems);
        NamedList withNone = new NamedList();
        withNone.name = "none";
        samples.add(withNone);

        for (Object sample : samples) {
            Object back = roundTrip((Parcelable) sample);
            assertDeepEquals(sample.getClass().getName(), sample, back);
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) sample.getClass().getField("CREATOR").get(null);
            assertEquals(sample.getClass(), creator.newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void absentFieldsGiveTheDefaults() {
        ServiceRequest request = (ServiceRequest) roundTrip(
                new ServiceRequest(6, 1, 2, "p", null, null, null, null, null, null, true, 3, false, null));
        assertSame(ServiceRequest.DEFAULT_SCOPES, request.scopes);
        assertTrue(request.extras.isEmpty());
        assertSame(ServiceRequest.DEFAULT_FEATURES, request.defaultFeatures);
        assertSame(ServiceRequest.DEFAULT_FEATURES, request.apiFeatures);

        Parcel parcel = Parcel.obtain();
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
        parcel.setDataPosition(0);
        AppInfo info = AppInfo.CREATOR.createFromParcel(parcel);
        assertTrue(info.bool9 && info.bool16);
        assertEquals(100, info.int30);
        assertEquals(-2147483648L, info.long11);
        assertEquals(List.of("", "", "", ""), List.of(info.string25, info.string26, info.string31, info.string36));
    }

    @Test
    public void namedListRefusesElementClassDataThatIsNoClass() throws Exception {
        Parcel otherType = namedListHead();
        otherType.writeSerializable("text");
        Parcel notClassDescriptor = namedListHead();
        notClassDescriptor.writeString(Class.class.getName());
        notClassDescriptor.writeByteArray(classData(ObjectStreamConstants.TC_OBJECT, "java.lang.String"));
        Parcel unknownClass = namedListHead();
        unknownClass.writeString(Class.class.getName());
        unknownClass.writeByteArray(classData(ObjectStreamConstants.TC_CLASS, "no.such.Element"));
        for (Parcel parcel : List.of(otherType, notClassDescriptor, unknownClass)) {
            parcel.setDataPosition(0);
            assertThrows(BadParcelableException.class, () -> NamedList.CREATOR.createFromParcel(parcel));
        }
    }

    private static Parcel namedListHead() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("list");
        parcel.writeByte((byte) 1);
        parcel.writeInt(1);
        return parcel;
    }

    private static byte[] classData(byte tag, String name) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(ObjectStreamConstants.STREAM_MAGIC);
        out.writeShort(ObjectStreamConstants.STREAM_VERSION);
        out.writeByte(tag);
        out.writeByte(ObjectStreamConstants.TC_CLASSDESC);
        out.writeUTF(name);
        return bytes.toByteArray();
    }

    private static Object roundTrip(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        parcel.setDataPosition(0);
        Object back = parcel.readParcelable(SwitchingParcelCreatorTest.class.getClassLoader());
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        return back;
    }

    /** A value for each constructor argument by its type, none left null (writeDataPoint leaves the Float out). */
    private static Object sample(Type type, int seed) throws Exception {
        Class<?> c = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (c == String.class) return "s" + seed;
        if (c == int.class || c == Integer.class) return seed;
        if (c == byte.class) return (byte) seed;
        if (c == long.class || c == Long.class) return 1000L + seed;
        if (c == boolean.class || c == Boolean.class) return seed % 2 == 0;
        if (c == float.class) return seed / 4f;
        if (c == Double.class) return seed / 8d;
        if (c == Float.class) return null;
        if (c == IBinder.class) return new Binder();
        if (c == Account.class) return new Account("a" + seed, "t");
        if (c == Intent.class) return new Intent("act").putExtra("n", seed);
        if (c == Bundle.class) {
            Bundle bundle = new Bundle();
            bundle.putString("k", "v" + seed);
            return bundle;
        }
        if (c.isArray()) {
            Object array = Array.newInstance(c.getComponentType(), 2);
            for (int i = 0; i < 2; i++) Array.set(array, i, sample(c.getComponentType(), seed + i));
            return array;
        }
        if (c == ArrayList.class) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            return new ArrayList<>(List.of(sample(element, seed), sample(element, seed + 1)));
        }
        Constructor<?> constructor = c.getConstructors()[0];
        Type[] parameters = constructor.getGenericParameterTypes();
        Object[] args = new Object[parameters.length];
        for (int i = 0; i < args.length; i++) args[i] = sample(parameters[i], seed * 50 + i);
        return constructor.newInstance(args);
    }

    private static void assertDeepEquals(String path, Object expected, Object actual) throws Exception {
        if (expected == null || actual == null || expected instanceof String || expected instanceof Number
                || expected instanceof Boolean || expected instanceof IBinder || expected instanceof Account) {
            assertEquals(path, expected, actual);
            return;
        }
        assertEquals(path, expected.getClass(), actual.getClass());
        if (expected instanceof Bundle) {
            ((Bundle) actual).size();
            assertEquals(path, expected.toString(), actual.toString());
        } else if (expected instanceof Intent) {
            assertEquals(path, ((Intent) expected).toUri(0), ((Intent) actual).toUri(0));
        } else if (expected.getClass().isArray()) {
            assertEquals(path, Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertDeepEquals(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected instanceof List) {
            assertDeepEquals(path, ((List<?>) expected).toArray(), ((List<?>) actual).toArray());
        } else {
            for (Field field : expected.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    assertDeepEquals(path + "." + field.getName(), field.get(expected), field.get(actual));
                }
            }
        }
    }
}
