/*
 * Holds a name and its int code and writes them as parcel fields 1 (the name, through writeString)
 * and 2 (the value, a size-4 int).
 */
package coded;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A name and its int code. MultiParcelCreator kind 4 rebuilds it.
 */
public final class CodedName extends BaseParcelable {

    public static final Parcelable.Creator<CodedName> CREATOR = new MultiParcelCreator(4);
    public final String name;
    public final int value;

    public CodedName(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader takes the value returned here, so the object closes only after both
        // fields are written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
