/*
 * Stand-in for Play services' sign-in Scope: the parcels here only carry it, reading none of its
 * fields.
 */
package com.google.android.gms.common.api;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

public final class Scope extends EmptyParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new EmptyParcelCreator<>(Scope::new, Scope[]::new);
}
