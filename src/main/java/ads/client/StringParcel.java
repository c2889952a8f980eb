/*
 * Holds one string and writes it as the only field of its object.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * One string, written as field 15. ParcelCreator type 6 rebuilds it.
 */
public final class StringParcel extends BaseParcelable {

    public static final Parcelable.Creator<StringParcel> CREATOR = new ParcelCreator(6);
    public final String text;

    public StringParcel(String text) {
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // No fields 1 to 14 are written; text alone fills the object body.
        ParcelWriter.writeString(parcel, 15, text);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
