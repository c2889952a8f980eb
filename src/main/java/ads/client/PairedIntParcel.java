/*
 * Holds two ints and writes them as parcel fields 1 and 2, each with a size-4 header ahead of its
 * writeInt.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two ints, fields 1 and 2. ParcelCreator type 5 rebuilds it.
 */
public final class PairedIntParcel extends BaseParcelable {

    public static final Parcelable.Creator<PairedIntParcel> CREATOR = new ParcelCreator(5);
    public final int first;
    public final int second;

    public PairedIntParcel(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader must reach finishObjectHeader, and both int writes sit
        // between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(first);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
