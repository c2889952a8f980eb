/*
 * Stand-in for the cast library's MediaError: a plain safe parcel holding the fields that
 * MultiParcelCreator kind 12 reads, not the real class.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import org.json.JSONObject;

/**
 * A media error: type, request time, optional detail code, reason and JSON custom data.
 */
public final class MediaError extends BaseParcelable {

    public static final Parcelable.Creator<MediaError> CREATOR = new MultiParcelCreator(12);
    public final String firstString;
    public final long time;
    public final Integer number;
    public final String secondString;
    public final JSONObject customData;

    public MediaError(String firstString, long time, Integer number, String secondString, JSONObject customData) {
        this.firstString = firstString;
        this.time = time;
        this.number = number;
        this.secondString = secondString;
        this.customData = customData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, firstString);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(time);
        if (number != null) {
            ParcelWriter.writeHeader(parcel, 4, 4);
            parcel.writeInt(number);
        }
        ParcelWriter.writeString(parcel, 5, secondString);
        ParcelWriter.writeString(parcel, 6, customData == null ? null : customData.toString());
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
