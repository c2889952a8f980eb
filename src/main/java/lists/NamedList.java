package lists;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;

/**
 * A name and a list of items (or none). SwitchingParcelCreator type 5 rebuilds it; the list
 * follows the class of its elements, whose class loader reads them.
 */
public final class NamedList extends BaseParcelable {
    public static final Parcelable.Creator<NamedList> CREATOR = new SwitchingParcelCreator(5);
    public String name;
    public ArrayList items;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeByte((byte) (items != null ? 1 : 0));
        parcel.writeInt(items != null ? items.size() : -1);
        if (items != null) {
            parcel.writeSerializable(items.isEmpty() ? Object.class : items.get(0).getClass());
            parcel.writeList(items);
        }
    }
}
