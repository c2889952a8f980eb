/*
 * Stand-in for the ads SDK's adapter-creator stub: turns a binder into an ia.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class ga {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    private ga() {
    }

    /** Null for null, the object itself when it lives in this process, else a proxy. */
    public static ia d4(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof ia) {
            return (ia) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends a5_2 implements ia {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, 0);
        }
    }
}
