/*
 * Stand-in for the cast library's MediaInfo: a plain safe parcel holding the fields that
 * MultiParcelCreator kind 13 reads, not the real class.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import media.BreakInfo;
import media.ClipInfo;
import media.MetadataInfo;
import media.RequestInfo;
import media.StyleInfo;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * A media item: content ids, stream type, metadata, duration, tracks, text style, breaks, clips,
 * request and more strings.
 */
public final class MediaInfo extends BaseParcelable {

    public static final Parcelable.Creator<MediaInfo> CREATOR = new MultiParcelCreator(13);
    public final String first;
    public final int number;
    public final String second;
    public final MetadataInfo metadata;
    public final long firstTime;
    public final List<MediaTrack> tracks;
    public final StyleInfo style;
    public final String third;
    public final List<BreakInfo> breaks;
    public final List<ClipInfo> clips;
    public final String fourth;
    public final RequestInfo requestInfo;
    public final long secondTime;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final String eighth;

    /**
     * The fields are public and set only here; the public MediaInfo exposes them through getters
     * such as getContentId, getStreamType, getMetadata, getStreamDuration and getMediaTracks,
     * which this stub lacks.
     */
    public MediaInfo(String first, int number, String second, MetadataInfo metadata, long firstTime, List<MediaTrack> tracks, StyleInfo style, String third, List<BreakInfo> breaks, List<ClipInfo> clips, String fourth, RequestInfo requestInfo, long secondTime, String fifth, String sixth, String seventh, String eighth) {
        this.first = first;
        this.number = number;
        this.second = second;
        this.metadata = metadata;
        this.firstTime = firstTime;
        this.tracks = tracks;
        this.style = style;
        this.third = third;
        this.breaks = breaks;
        this.clips = clips;
        this.fourth = fourth;
        this.requestInfo = requestInfo;
        this.secondTime = secondTime;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(number);
        ParcelWriter.writeString(parcel, 4, second);
        ParcelWriter.writeParcelable(parcel, 5, metadata, flags);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(firstTime);
        ParcelWriter.writeTypedList(parcel, 7, tracks);
        ParcelWriter.writeParcelable(parcel, 8, style, flags);
        ParcelWriter.writeString(parcel, 9, third);
        ParcelWriter.writeTypedList(parcel, 10, breaks);
        ParcelWriter.writeTypedList(parcel, 11, clips);
        ParcelWriter.writeString(parcel, 12, fourth);
        ParcelWriter.writeParcelable(parcel, 13, requestInfo, flags);
        ParcelWriter.writeHeader(parcel, 14, 8);
        parcel.writeLong(secondTime);
        ParcelWriter.writeString(parcel, 15, fifth);
        ParcelWriter.writeString(parcel, 16, sixth);
        ParcelWriter.writeString(parcel, 17, seventh);
        ParcelWriter.writeString(parcel, 18, eighth);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
