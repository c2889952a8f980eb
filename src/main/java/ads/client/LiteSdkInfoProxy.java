/*
 * Client side of the ILiteSdkInfo binder interface. Each getter passes Y()'s Parcel and a
 * transaction code to s3, then decodes the returned Parcel. Code 1 yields a LiteSdkVersion and
 * code 2 an ia, the same codes that LiteSdkInfoStub.c4 dispatches on.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.ga;
import com.google.android.gms.internal.ads.ia;

public final class LiteSdkInfoProxy extends a5_2 implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    @Override
    public final ia getAdapterCreator() {
        Parcel reply = s3(Y(), 2);
        ia adapterCreator = ga.d4(reply.readStrongBinder());
        // The reply is recycled once it has been decoded, so nothing may read it after this line.
        reply.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion() {
        Parcel reply = s3(Y(), 1);
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) c5_2.a(reply, LiteSdkVersion.CREATOR);
        reply.recycle();
        return liteSdkVersion;
    }
}
