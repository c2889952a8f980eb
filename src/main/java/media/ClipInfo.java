/*
 * Carries a media clip's nine strings, two times and a nested RequestInfo, all in final fields.
 * writeToParcel writes the twelve fields under numbers 2 through 13, in declaration order, inside
 * one object header. The RequestInfo is handed on as a nested Parcelable under the last number.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A media clip: strings, two times and its request. MultiParcelCreator kind 6 rebuilds it.
 */
public final class ClipInfo extends BaseParcelable {

    public static final Parcelable.Creator<ClipInfo> CREATOR = new MultiParcelCreator(6);
    public final String first;
    public final String second;
    public final long firstTime;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;
    public final long secondTime;
    public final String ninth;
    public final RequestInfo requestInfo;

    /**
     * Fills every final field from the matching argument, in the same order writeToParcel later
     * uses for field numbers.
     */
    public ClipInfo(String first, String second, long firstTime, String third, String fourth, String fifth, String sixth, String seventh, String eighth, long secondTime, String ninth, RequestInfo requestInfo) {
        this.first = first;
        this.second = second;
        this.firstTime = firstTime;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.secondTime = secondTime;
        this.ninth = ninth;
        this.requestInfo = requestInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, second);
        // firstTime sits between the second and third strings, so it gets 4. Its header size of 8
        // matches the long that follows.
        ParcelWriter.writeHeader(parcel, 4, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeString(parcel, 5, third);
        ParcelWriter.writeString(parcel, 6, fourth);
        ParcelWriter.writeString(parcel, 7, fifth);
        ParcelWriter.writeString(parcel, 8, sixth);
        ParcelWriter.writeString(parcel, 9, seventh);
        ParcelWriter.writeString(parcel, 10, eighth);
        // The second long takes number 11, between the eighth and ninth strings, again with a size
        // of 8.
        ParcelWriter.writeHeader(parcel, 11, 8);
        parcel.writeLong(secondTime);
        ParcelWriter.writeString(parcel, 12, ninth);
        // The nested request is written with the same flags this method received. A null
        // requestInfo is passed to ParcelWriter.writeParcelable as it is.
        ParcelWriter.writeParcelable(parcel, 13, requestInfo, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
