/*
 * Holds a named value with its time and origin, with four value slots in boxed types that can be
 * null. Writing is handed to SwitchingParcelCreator.writeDataPoint, which receives this object and
 * the parcel but not the flags.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;

/**
 * A named value (long, float, string or double) with its time and origin. SwitchingParcelCreator
 * type 15 rebuilds it; writeDataPoint writes it.
 */
public final class DataPoint extends BaseParcelable {
    public static final Parcelable.Creator<DataPoint> CREATOR = new SwitchingParcelCreator(15);
    public final int version;
    public final String name;
    public final long timestamp;
    /**
     * The value slots are boxed so each one can be null; nothing here limits how many of them are
     * set.
     */
    public final Long longValue;
    public final Float floatValue;
    public final String stringValue;
    public final String origin;
    public final Double doubleValue;

    public DataPoint(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write flags passed to this method are not forwarded.
        SwitchingParcelCreator.writeDataPoint(this, parcel);
    }
}
