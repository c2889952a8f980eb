/*
 * Wraps a single boolean and writes it as field 2 of one object.
 */
package options;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * One flag. MultiParcelCreator builds it for every kind outside 0 to 28.
 */
public final class BooleanOption extends BaseParcelable {

    public static final Parcelable.Creator<BooleanOption> CREATOR = new MultiParcelCreator(29);
    public final boolean flag;

    public BooleanOption(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // The flag goes out as a 4-byte int, 1 for true and 0 for false, which matches the size 4
        // in its header.
        parcel.writeInt(flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
