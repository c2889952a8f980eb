/*
 * Holds an immutable x, y, z triple and writes it as one object with three float fields, ids 2 to
 * 4, each behind a one-int header that gives its size as 4 bytes.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Three float coordinates. MultiParcelCreator kind 8 rebuilds it.
 */
public final class Vector3 extends BaseParcelable {

    public static final Parcelable.Creator<Vector3> CREATOR = new MultiParcelCreator(8);
    public final float x;
    public final float y;
    public final float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Id 2 with size 4 packs into a single header int, (4 << 16) | 2 = 262146, which the float
        // follows directly.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeFloat(x);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeFloat(y);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeFloat(z);
        // The object's body length is patched in only here, so all three fields must be written
        // first.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
