/*
 * Pairs a text and two ints with an AdRequestOptions and writes them as parcel fields 1 to 4, with
 * the options nested at field 3 between the two ints.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * An ad slot: its text, two ints and the request options. ParcelCreator type 4 rebuilds it.
 */
public final class AdSlotConfig extends BaseParcelable {

    public static final Parcelable.Creator<AdSlotConfig> CREATOR = new ParcelCreator(4);
    public final String text;
    public final int first;
    public final AdRequestOptions adRequestOptions;
    public final int second;

    public AdSlotConfig(String text, int first, AdRequestOptions adRequestOptions, int second) {
        this.text = text;
        this.first = first;
        this.adRequestOptions = adRequestOptions;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, text);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(first);
        // flags is handed on, so the nested options are written with the caller's flags. Field 4,
        // second, is written only after that whole nested object.
        ParcelWriter.writeParcelable(parcel, 3, adRequestOptions, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(second);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
