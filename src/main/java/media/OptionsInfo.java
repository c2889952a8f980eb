/*
 * Holds two flags, a name and a nested KeyValueInfo in final fields. writeToParcel writes them
 * under numbers 2 through 5 inside one object header, with the key-value pair nested last.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two flags, a name and a key-value pair. MultiParcelCreator kind 11 rebuilds it.
 */
public final class OptionsInfo extends BaseParcelable {

    public static final Parcelable.Creator<OptionsInfo> CREATOR = new MultiParcelCreator(11);
    public final boolean firstFlag;
    public final String name;
    public final boolean secondFlag;
    public final KeyValueInfo keyValue;

    /**
     * Stores the values as given. keyValue may be null.
     */
    public OptionsInfo(boolean firstFlag, String name, boolean secondFlag, KeyValueInfo keyValue) {
        this.firstFlag = firstFlag;
        this.name = name;
        this.secondFlag = secondFlag;
        this.keyValue = keyValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each flag travels as a 4-byte int, 1 or 0, and is always written.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        // The nested KeyValueInfo goes under 5 with the same flags. Its own writeToParcel numbers
        // its two strings from 1.
        ParcelWriter.writeParcelable(parcel, 5, keyValue, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
