package parcelable;

import android.os.Parcel;

import parcelio.ParcelWriter;

/**
 * A safe parcel whose fields nobody reads: it writes an empty object, which EmptyParcelCreator
 * reads past.
 */
public abstract class EmptyParcelable extends BaseParcelable {
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(parcel, ParcelWriter.beginObjectHeader(parcel, 20293));
    }
}
