/*
 * Stand-in for a binder interface of the ads SDK: the project only passes it around.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface lb extends IInterface {
}
