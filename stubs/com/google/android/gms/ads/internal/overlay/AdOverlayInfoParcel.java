/*
 * Stand-in for Play services' ad overlay parcel: a plain safe parcel holding the fields that
 * MultiParcelCreator kind 1 reads, not the real class.
 */
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.IntentInfo;
import app.parcel.MultiParcelCreator;
import client.ClientInfo;
import overlay.OverlayOptions;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * What an ad overlay shows: its IntentInfo, ClientInfo, OverlayOptions, binders, strings and
 * numbers. MultiParcelCreator kind 1 rebuilds it.
 */
public final class AdOverlayInfoParcel extends BaseParcelable {

    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new MultiParcelCreator(1);
    public final IntentInfo intentInfo;
    public final IBinder firstBinder;
    public final IBinder secondBinder;
    public final IBinder thirdBinder;
    public final IBinder fourthBinder;
    public final String firstString;
    public final boolean firstFlag;
    public final String secondString;
    public final IBinder fifthBinder;
    public final int firstInt;
    public final int secondInt;
    public final String thirdString;
    public final ClientInfo clientInfo;
    public final String fourthString;
    public final OverlayOptions overlayOptions;
    public final IBinder sixthBinder;
    public final String fifthString;
    public final String sixthString;
    public final String seventhString;
    public final IBinder seventhBinder;
    public final IBinder eighthBinder;
    public final IBinder ninthBinder;
    public final boolean secondFlag;
    public final long time;

    public AdOverlayInfoParcel(IntentInfo intentInfo, IBinder firstBinder, IBinder secondBinder, IBinder thirdBinder, IBinder fourthBinder, String firstString, boolean firstFlag, String secondString, IBinder fifthBinder, int firstInt, int secondInt, String thirdString, ClientInfo clientInfo, String fourthString, OverlayOptions overlayOptions, IBinder sixthBinder, String fifthString, String sixthString, String seventhString, IBinder seventhBinder, IBinder eighthBinder, IBinder ninthBinder, boolean secondFlag, long time) {
        this.intentInfo = intentInfo;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
        this.thirdBinder = thirdBinder;
        this.fourthBinder = fourthBinder;
        this.firstString = firstString;
        this.firstFlag = firstFlag;
        this.secondString = secondString;
        this.fifthBinder = fifthBinder;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdString = thirdString;
        this.clientInfo = clientInfo;
        this.fourthString = fourthString;
        this.overlayOptions = overlayOptions;
        this.sixthBinder = sixthBinder;
        this.fifthString = fifthString;
        this.sixthString = sixthString;
        this.seventhString = seventhString;
        this.seventhBinder = seventhBinder;
        this.eighthBinder = eighthBinder;
        this.ninthBinder = ninthBinder;
        this.secondFlag = secondFlag;
        this.time = time;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 2, intentInfo, flags);
        ParcelWriter.writeBinder(parcel, 3, firstBinder);
        ParcelWriter.writeBinder(parcel, 4, secondBinder);
        ParcelWriter.writeBinder(parcel, 5, thirdBinder);
        ParcelWriter.writeBinder(parcel, 6, fourthBinder);
        ParcelWriter.writeString(parcel, 7, firstString);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, secondString);
        ParcelWriter.writeBinder(parcel, 10, fifthBinder);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeString(parcel, 13, thirdString);
        ParcelWriter.writeParcelable(parcel, 14, clientInfo, flags);
        ParcelWriter.writeString(parcel, 16, fourthString);
        ParcelWriter.writeParcelable(parcel, 17, overlayOptions, flags);
        ParcelWriter.writeBinder(parcel, 18, sixthBinder);
        ParcelWriter.writeString(parcel, 19, fifthString);
        ParcelWriter.writeString(parcel, 24, sixthString);
        ParcelWriter.writeString(parcel, 25, seventhString);
        ParcelWriter.writeBinder(parcel, 26, seventhBinder);
        ParcelWriter.writeBinder(parcel, 27, eighthBinder);
        ParcelWriter.writeBinder(parcel, 28, ninthBinder);
        ParcelWriter.writeHeader(parcel, 29, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 30, 8);
        parcel.writeLong(time);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
