/*
 * Wraps one Bundle and writes it in field 2 of one object, not in field 1 as BundleHolder does.
 */
package records;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * The parameters of an UpdateInfo, a Bundle in field 2. SwitchingParcelCreator type 9 rebuilds it.
 */
public final class ParamsBundle extends BaseParcelable {
    public static final Parcelable.Creator<ParamsBundle> CREATOR = new SwitchingParcelCreator(9);
    public final Bundle bundle;

    public ParamsBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Left out when null, so the object then holds only its header with a body length of 0.
        ParcelWriter.writeBundle(parcel, 2, bundle);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
