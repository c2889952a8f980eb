/*
 * Round-trip tests for many parcelable record types. Each sample is written and read back through
 * ParcelSamples and compared field by field. Its CREATOR must also make arrays of exactly its own
 * class. Hand-built parcels check the defaults ServiceRequest and AppInfo use for absent fields.
 * Others check that NamedList rejects element-class data that does not name a loadable class,
 * throwing BadParcelableException.
 */
package app.parcel2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.ObjectStreamConstants;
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
import parcelable.ParcelSamples;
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
        ParcelSamples values = new ParcelSamples();
        List<Object> samples = new ArrayList<>();
        // kinds 0, 1, 6 to 22 and the default, every field set; PendingRecord nests a DataPoint and three UpdateInfo
        for (Class<?> type : new Class<?>[] {SettingsRecord.class, ServiceRequest.class, TimedValue.class, PendingRecord.class,
                BundleHolder.class, ParamsBundle.class, UpdateInfo.class, StatusEntry.class, UploadEntry.class, IdList.class,
                UploadEntryList.class, DataPoint.class, AppInfo.class, FlaggedBinder.class, BinderPair.class, OptionsRecord.class,
                IntentResult.class, StringListResult.class, StatusResult.class, ParcelableTriple.class}) {
            // One ParcelSamples instance feeds every sample, so field values differ across all of
            // them and a swapped pair of fields shows up in the comparison.
            samples.add(values.sample(type));
        }
        // This DataPoint has several null fields and is added beside the fully set one from the
        // loop. It checks that nulls come back as nulls rather than being filled in.
        samples.add(new DataPoint(3, "n", 4L, null, null, "v", "o", null));
        TextEntry entry = new TextEntry();
        // The empty label must come back as the same empty string, next to a non-empty text.
        entry.label = "";
        entry.text = "hello";
        samples.add(entry);
        // The flag is set to true, so a creator that dropped it would return the false default and
        // fail the comparison.
        SavedFlagState state = new SavedFlagState(AbsSavedState.EMPTY_STATE);
        state.flag = true;
        samples.add(state);
        // One list holds two triples, one with a null middle value; the other list never has its
        // items set. Both a filled list and an untouched list field must survive.
        NamedList withItems = new NamedList();
        withItems.name = "triples";
        withItems.items = new ArrayList<>(List.of(new ParcelableTriple("a", "b", "c"), new ParcelableTriple("d", null, "f")));
        samples.add(withItems);
        NamedList withNone = new NamedList();
        withNone.name = "none";
        samples.add(withNone);

        for (Object sample : samples) {
            Object back = ParcelSamples.roundTrip((Parcelable) sample);
            ParcelSamples.assertDeepEquals(sample.getClass().getName(), sample, back);
            // CREATOR is read by reflection because the samples are held as Object. The component
            // type of newArray(2) shows the creator builds arrays of exactly its own class.
            Parcelable.Creator<?> creator = (Parcelable.Creator<?>) sample.getClass().getField("CREATOR").get(null);
            assertEquals(sample.getClass(), creator.newArray(2).getClass().getComponentType());
        }
    }

    @Test
    public void absentFieldsGiveTheDefaults() {
        // The array and bundle arguments are null, so after the round trip the creator must put in
        // its shared defaults. assertSame checks that the very same default objects are used.
        ServiceRequest request = (ServiceRequest) ParcelSamples.roundTrip(
                new ServiceRequest(6, 1, 2, "p", null, null, null, null, null, null, true, 3, false, null));
        assertSame(ServiceRequest.DEFAULT_SCOPES, request.scopes);
        assertTrue(request.extras.isEmpty());
        assertSame(ServiceRequest.DEFAULT_FEATURES, request.defaultFeatures);
        assertSame(ServiceRequest.DEFAULT_FEATURES, request.apiFeatures);

        // An object header with no fields at all, so every AppInfo field takes its creator's
        // default. That means two booleans true, an int of 100, a long of Integer.MIN_VALUE and
        // four strings that are empty rather than null.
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
        // Three parcels share one head and differ only in how the element class is described. The
        // first holds a serializable of another type. The second holds serialized data that opens
        // an object instead of a class. The third holds a class descriptor naming a class that
        // does not exist.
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

    /**
     * The values the NamedList creator reads before the element-class data; they are the same in
     * all three cases so that only the class data differs.
     */
    private static Parcel namedListHead() {
        Parcel parcel = Parcel.obtain();
        parcel.writeString("list");
        parcel.writeByte((byte) 1);
        parcel.writeInt(1);
        return parcel;
    }

    /**
     * Builds the start of a Java serialization stream: magic and version, then the given tag, a
     * class-descriptor marker and the name in modified UTF-8. The stream ends there, with no
     * serial version or fields.
     */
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
}
