/*
 * Stand-in for Play services' signed-in account: a plain safe parcel holding the fields that
 * MultiParcelCreator kind 5 reads, not the real class.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * A signed-in account: version number, strings, photo Uri, expiry time and granted scopes.
 * MultiParcelCreator kind 5 rebuilds it.
 */
public final class GoogleSignInAccount extends BaseParcelable {

    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new MultiParcelCreator(5);
    public final int number;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final Uri uri;
    public final String fifth;
    public final long time;
    public final String sixth;
    public final List<Scope> scopes;
    public final String seventh;
    public final String eighth;

    /**
     * The fields are public and set only here; the public GoogleSignInAccount keeps them behind
     * getters such as getEmail, getDisplayName, getPhotoUrl and getGrantedScopes, which this stub
     * lacks.
     */
    public GoogleSignInAccount(int number, String first, String second, String third, String fourth, Uri uri, String fifth, long time, String sixth, List<Scope> scopes, String seventh, String eighth) {
        this.number = number;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.uri = uri;
        this.fifth = fifth;
        this.time = time;
        this.sixth = sixth;
        this.scopes = scopes;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(number);
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, second);
        ParcelWriter.writeString(parcel, 4, third);
        ParcelWriter.writeString(parcel, 5, fourth);
        ParcelWriter.writeParcelable(parcel, 6, uri, flags);
        ParcelWriter.writeString(parcel, 7, fifth);
        ParcelWriter.writeHeader(parcel, 8, 8);
        parcel.writeLong(time);
        ParcelWriter.writeString(parcel, 9, sixth);
        ParcelWriter.writeTypedList(parcel, 10, scopes);
        ParcelWriter.writeString(parcel, 11, seventh);
        ParcelWriter.writeString(parcel, 12, eighth);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
