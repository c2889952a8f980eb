/*
 * Holds a name and a list of strings, and writes them into a Parcel as one object that the static
 * CREATOR rebuilds. The two fields sit between the object header's open and close calls.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A name with a list of strings. SwitchingParcelCreator type 21 rebuilds it.
 */
public final class StringListResult extends BaseParcelable {
    public static final Parcelable.Creator<StringListResult> CREATOR = new SwitchingParcelCreator(21);
    public final String name;
    public final ArrayList<String> items;

    public StringListResult(String name, ArrayList<String> items) {
        this.name = name;
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The list is written first as field 1 and the name second as field 2, which is the
        // reverse of the constructor's argument order.
        ParcelWriter.writeStringList(parcel, 1, items);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
