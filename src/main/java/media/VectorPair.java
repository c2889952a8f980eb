/*
 * Pairs two Vector3 values and writes each one as a nested object in fields 2 and 3 of one
 * enclosing object.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two vectors, either of which may be null. MultiParcelCreator kind 9 rebuilds it.
 */
public final class VectorPair extends BaseParcelable {

    public static final Parcelable.Creator<VectorPair> CREATOR = new MultiParcelCreator(9);
    public final Vector3 first;
    public final Vector3 second;

    public VectorPair(Vector3 first, Vector3 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null vector writes nothing, so its id is absent; a non-null one gets a length-prefixed
        // field that wraps Vector3's own object header.
        ParcelWriter.writeParcelable(parcel, 2, first, flags);
        ParcelWriter.writeParcelable(parcel, 3, second, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
