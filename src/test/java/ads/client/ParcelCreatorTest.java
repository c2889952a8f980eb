/*
 * Round-trip tests for the ads client parcelables. Each value is written with writeParcelable and
 * read back through its creator. The copy must have the same class as the original and must
 * marshal to the same bytes. A second test builds a parcel by hand with ParcelWriter. It checks
 * that the StringPairParcel creator skips a field id it does not know and leaves a field that was
 * never written at its default.
 */
package ads.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import parcelio.ParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    /**
     * Marshals only what the object writes itself, with no class-name prefix, so two objects of
     * one class can be compared byte for byte.
     */
    private static byte[] bytes(Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    /**
     * The class is checked before the bytes, because bytes from different classes cannot be
     * compared in a useful way. The copy is returned so callers can also check single fields by
     * value.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(value, 0);
        // Rewinds to the start; without this the read would begin after the written data.
        parcel.setDataPosition(0);
        T back = (T) parcel.readParcelable(ParcelCreatorTest.class.getClassLoader());
        parcel.recycle();
        assertEquals(value.getClass(), back.getClass());
        // Written again, the copy gives the same bytes: no field was lost or moved.
        assertArrayEquals(bytes(value), bytes(back));
        return back;
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void everyTypeComesBackFromWhatItWrote() {
        ParcelableError cause = new ParcelableError(7, "inner", "net", null, null);
        // The request error has a second error as its cause, so the assertion on the cause's
        // message shows that parcelables nested two levels deep survive.
        AdSessionInfo session = roundTrip(new AdSessionInfo("unit", 99L, new ParcelableError(3, "outer", "ads", cause, null),
                bundle("k", "v"), "session", "token", "mediation", "client"));
        assertEquals("inner", session.request.cause.message);
        assertEquals("v", session.extras.getString("k"));

        Location location = new Location("gps");
        location.setLatitude(12.5);
        location.setLongitude(-3.25);
        // Every one of the twenty-six arguments is a distinct value. A creator that reads a field
        // into the wrong slot, or skips one, then changes the re-marshalled bytes that roundTrip
        // compares.
        AdRequestOptions options = new AdRequestOptions(1, 2L, bundle("a", "1"), 4, Arrays.asList("x", "y"), true, 7, true,
                "nine", new StringParcel("ten"), location, "twelve", bundle("b", "2"), bundle("c", "3"), Arrays.asList("z"),
                "sixteen", "seventeen", true, new StringPairParcel("p", "q"), 20, "twenty-one", Arrays.asList("w"), 23,
                "twenty-four", 25, 26L);
        AdSlotConfig slot = roundTrip(new AdSlotConfig("slot", 2, options, 4));
        assertEquals(12.5, slot.adRequestOptions.location.getLatitude(), 0.0);
        assertEquals("ten", slot.adRequestOptions.stringParcel.text);
        assertEquals(26L, slot.adRequestOptions.secondLong);

        // The inner size has a null array and appears twice in the outer array. Reading index 1
        // shows that the second element of a parcelable array is read as well.
        AdSizeParcel inner = new AdSizeParcel("320x50", 50, 0, false, 320, 0, null, false, false, false, false, false, false, false, true);
        AdSizeParcel size = roundTrip(new AdSizeParcel("smart", 1, 2, true, 3, 4, new AdSizeParcel[] {inner, inner},
                true, false, true, false, true, false, true, false));
        assertEquals("320x50", size.adSizeParcelArr[1].text);

        assertEquals(42, roundTrip(new IntParcel(42)).value);
        roundTrip(new StringPairParcel("a", "b"));
        roundTrip(new SingleIntParcel(5));
        roundTrip(new LiteSdkVersion(1, 2, "v"));
        roundTrip(new PairedIntParcel(8, 9));
        roundTrip(new BooleanFlagsParcel(true, false, true));
        roundTrip(new TimedStringParcel(1, 2, 3L, "text"));
    }

    @Test
    public void unknownFieldsAreSkippedAndMissingOnesKeepTheirDefault() {
        Parcel parcel = Parcel.obtain();
        // Field 9 is written first and StringPairParcel has no such field, so the creator must
        // skip it to reach field 1. Field 2 is never written, so second must stay null.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "unknown");
        ParcelWriter.writeString(parcel, 1, "first");
        ParcelWriter.finishObjectHeader(parcel, header);
        parcel.setDataPosition(0);
        StringPairParcel pair = StringPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals("first", pair.first);
        assertNull(pair.second);
    }
}
