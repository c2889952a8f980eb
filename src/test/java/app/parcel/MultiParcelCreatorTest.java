package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcelable.ParcelSamples;
import parcelio.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class MultiParcelCreatorTest {
    /** Every kind, with every field set to its own value, survives writeParcelable/readParcelable. */
    @Test
    public void everyKindRoundTripsWithAllFields() throws Exception {
        ParcelSamples samples = new ParcelSamples();
        for (int kind = 0; kind <= 29; kind++) {
            MultiParcelCreator creator = new MultiParcelCreator(kind);
            Class<?> type = creator.newArray(2).getClass().getComponentType();
            Object original = kind == 28 ? savedState() : samples.sample(type);
            Object copy = ParcelSamples.roundTrip((Parcelable) original);
            assertEquals(type, copy.getClass());
            ParcelSamples.assertDeepEquals(type.getName(), original, copy);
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
}
