/*
 * Concrete IInterface proxy that passes binder, descriptor and int unchanged to a5_2 and adds
 * nothing of its own.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.a5_2;

public final class BinderProxy extends a5_2 implements IInterface {

    public BinderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
