package common;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

/**
 * The extra details of a cast device; the parcels here only carry it, reading none of its fields.
 */
public final class DeviceDetails extends EmptyParcelable {
    public static final Parcelable.Creator<DeviceDetails> CREATOR = new EmptyParcelCreator<>(DeviceDetails::new, DeviceDetails[]::new);
}
