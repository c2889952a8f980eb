/*
 * Holds two request strings in final fields and writes them under numbers 2 and 3 inside one
 * object header.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two request strings. MultiParcelCreator kind 25 rebuilds it.
 */
public final class RequestInfo extends BaseParcelable {

    public static final Parcelable.Creator<RequestInfo> CREATOR = new MultiParcelCreator(25);
    public final String first;
    public final String second;

    /**
     * Stores both strings as passed; either may be null.
     */
    public RequestInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Numbering starts at 2 here, unlike KeyValueInfo, which starts at 1.
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
