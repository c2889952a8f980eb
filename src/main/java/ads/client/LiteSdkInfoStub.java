/*
 * Service side of the ILiteSdkInfo interface. asInterface turns an IBinder into a LiteSdkInfo, and
 * c4 maps incoming codes 1 and 2 onto the getters, which subclasses of this abstract class
 * implement.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.ia;

public abstract class LiteSdkInfoStub extends b5_2 implements LiteSdkInfo {
    /**
     * A null binder gives null. A binder living in this process hands back its own LiteSdkInfo
     * directly, skipping the proxy. Any other binder is wrapped in a LiteSdkInfoProxy with the
     * same descriptor.
     */
    public static LiteSdkInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (local instanceof LiteSdkInfo) {
            return (LiteSdkInfo) local;
        }
        return new LiteSdkInfoProxy(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 0);
    }

    /**
     * Returns false for any code other than 1 or 2, so the call counts as unhandled. For handled
     * codes, writeNoException goes into the reply before the result, the layout Android binder
     * replies use.
     */
    @Override
    public final boolean c4(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
            reply.writeNoException();
            c5_2.d(reply, liteSdkVersion);
        } else if (code != 2) {
            return false;
        } else {
            ia adapterCreator = getAdapterCreator();
            reply.writeNoException();
            c5_2.e(reply, adapterCreator);
        }
        return true;
    }

    public LiteSdkInfoStub(String descriptor) {
        super(descriptor);
    }
}
