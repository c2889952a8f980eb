/*
 * Stand-in for the cast library's MediaTrack: a plain safe parcel holding the fields that
 * MultiParcelCreator kind 22 reads, not the real class.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;
import org.json.JSONObject;

/**
 * A media track: id, type, strings, subtype, roles and JSON custom data.
 */
public final class MediaTrack extends BaseParcelable {

    public static final Parcelable.Creator<MediaTrack> CREATOR = new MultiParcelCreator(22);
    public final long number;
    public final int firstInt;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int secondInt;
    public final List<String> names;
    public final JSONObject customData;

    /**
     * The fields are public and set only here; the public MediaTrack offers getters such as getId,
     * getType, getLanguage and getRoles, which this stub lacks.
     */
    public MediaTrack(long number, int firstInt, String first, String second, String third, String fourth, int secondInt, List<String> names, JSONObject customData) {
        this.number = number;
        this.firstInt = firstInt;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.secondInt = secondInt;
        this.names = names;
        this.customData = customData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(number);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeString(parcel, 4, first);
        ParcelWriter.writeString(parcel, 5, second);
        ParcelWriter.writeString(parcel, 6, third);
        ParcelWriter.writeString(parcel, 7, fourth);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeStringList(parcel, 9, names);
        ParcelWriter.writeString(parcel, 10, customData == null ? null : customData.toString());
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
