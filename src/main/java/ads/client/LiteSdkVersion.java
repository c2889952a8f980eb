/*
 * Holds the two ints and text that LiteSdkInfo.getLiteSdkVersion returns, and writes them as
 * parcel fields 1 and 2 (the ints) and 3 (the text).
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * The version the lite SDK reports: two ints and a text. ParcelCreator type 3 rebuilds it.
 */
public final class LiteSdkVersion extends BaseParcelable {

    public static final Parcelable.Creator<LiteSdkVersion> CREATOR = new ParcelCreator(3);
    public final int first;
    public final int second;
    public final String text;

    public LiteSdkVersion(int first, int second, String text) {
        this.first = first;
        this.second = second;
        this.text = text;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The int fields carry an explicit size of 4, matching writeInt; the text at field 3 goes
        // through writeString, which takes no size argument.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(first);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(second);
        ParcelWriter.writeString(parcel, 3, text);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
