/*
 * Holds three final strings and writes them into an Android Parcel as one header-wrapped object,
 * each string under its own field id from 1 to 3.
 */
package app.parcel3;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;

import parcelable.BaseParcelable;

import parcelio.ParcelWriter;

public final class ParcelableTriple extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new SwitchingParcelCreator(23);
    public final String first, second, third;

    public ParcelableTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field writes must stay between this call and finishObjectHeader, which takes back the
        // returned header value.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.first);
        ParcelWriter.writeString(parcel, 2, this.second);
        ParcelWriter.writeString(parcel, 3, this.third);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
