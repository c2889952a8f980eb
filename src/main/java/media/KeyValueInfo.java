/*
 * Holds a key and its value as final strings and writes them under numbers 1 and 2 inside one
 * object header.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A key and its value. MultiParcelCreator kind 7 rebuilds it.
 */
public final class KeyValueInfo extends BaseParcelable {

    public static final Parcelable.Creator<KeyValueInfo> CREATOR = new MultiParcelCreator(7);
    public final String key;
    public final String value;

    /**
     * Both strings are stored as passed; either may be null.
     */
    public KeyValueInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Unlike the other media types here, numbering starts at 1, so the key is field 1 and the
        // value is field 2.
        ParcelWriter.writeString(parcel, 1, key);
        ParcelWriter.writeString(parcel, 2, value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
