/*
 * Wraps a list of int ids and writes it as field 1 of one object.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A list of int ids. SwitchingParcelCreator type 13 rebuilds it.
 */
public final class IdList extends BaseParcelable {
    public static final Parcelable.Creator<IdList> CREATOR = new SwitchingParcelCreator(13);
    public final ArrayList<Integer> items;

    public IdList(ArrayList<Integer> items) {
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The field holds a count and then each int, so three ids take 16 bytes after the field
        // header; a null list writes no field.
        ParcelWriter.writeIntList(parcel, 1, items);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
