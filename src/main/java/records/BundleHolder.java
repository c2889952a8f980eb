/*
 * Wraps one Bundle and writes it as a single length-prefixed field inside one object.
 */
package records;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A Bundle in field 1. SwitchingParcelCreator type 8 rebuilds it.
 */
public final class BundleHolder extends BaseParcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new SwitchingParcelCreator(8);
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null bundle writes no field, which leaves an object with only its header and a body
        // length of 0.
        ParcelWriter.writeBundle(parcel, 1, bundle);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
