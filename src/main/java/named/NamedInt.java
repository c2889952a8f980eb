/*
 * Holds a name and an int and writes them as one object: the name as a length-prefixed string in
 * field 1, the int in field 2.
 */
package named;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A name and an int value. MultiParcelCreator kind 2 rebuilds it.
 */
public final class NamedInt extends BaseParcelable {

    public static final Parcelable.Creator<NamedInt> CREATOR = new MultiParcelCreator(2);
    public final String name;
    public final int value;

    public NamedInt(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // A null name writes no field 1 at all, while field 2 is always written.
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
