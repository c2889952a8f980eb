/*
 * Binds a5_2 to an IBinder under the fixed ICorrelationIdProvider descriptor, with 0 as the third
 * argument, and adds no methods.
 */
package ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.a5_2;

public final class CorrelationIdProviderProxy extends a5_2 {
    public CorrelationIdProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
