/*
 * Stand-in for the cast library's CastDevice: a plain safe parcel holding the fields that
 * MultiParcelCreator kind 27 reads, not the real class.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import assets.AssetInfo;
import common.DeviceDetails;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * A cast receiver device: ids, names, icons, capabilities, status and optional numbers.
 */
public final class CastDevice extends BaseParcelable {

    public static final Parcelable.Creator<CastDevice> CREATOR = new MultiParcelCreator(27);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final int firstInt;
    public final List<AssetInfo> assets;
    public final int secondInt;
    public final int thirdInt;
    public final String sixth;
    public final String seventh;
    public final int fourthInt;
    public final String eighth;
    public final byte[] bytes;
    public final String ninth;
    public final boolean flag;
    public final DeviceDetails details;
    public final Integer number;
    public final Boolean option;

    /**
     * The fields are public and set only here; the public CastDevice exposes them through getters
     * such as getDeviceId, getFriendlyName, getModelName and getIcons, which this stub lacks.
     */
    public CastDevice(String first, String second, String third, String fourth, String fifth, int firstInt, List<AssetInfo> assets, int secondInt, int thirdInt, String sixth, String seventh, int fourthInt, String eighth, byte[] bytes, String ninth, boolean flag, DeviceDetails details, Integer number, Boolean option) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstInt = firstInt;
        this.assets = assets;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.sixth = sixth;
        this.seventh = seventh;
        this.fourthInt = fourthInt;
        this.eighth = eighth;
        this.bytes = bytes;
        this.ninth = ninth;
        this.flag = flag;
        this.details = details;
        this.number = number;
        this.option = option;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, second);
        ParcelWriter.writeString(parcel, 4, third);
        ParcelWriter.writeString(parcel, 5, fourth);
        ParcelWriter.writeString(parcel, 6, fifth);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeTypedList(parcel, 8, assets);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(thirdInt);
        ParcelWriter.writeString(parcel, 11, sixth);
        ParcelWriter.writeString(parcel, 12, seventh);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(fourthInt);
        ParcelWriter.writeString(parcel, 14, eighth);
        ParcelWriter.writeByteArray(parcel, 15, bytes);
        ParcelWriter.writeString(parcel, 16, ninth);
        ParcelWriter.writeHeader(parcel, 17, 4);
        parcel.writeInt(flag ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 18, details, flags);
        if (number != null) {
            ParcelWriter.writeHeader(parcel, 19, 4);
            parcel.writeInt(number);
        }
        if (option != null) {
            ParcelWriter.writeHeader(parcel, 20, 4);
            parcel.writeInt(option ? 1 : 0);
        }
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
