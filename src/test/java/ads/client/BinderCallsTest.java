/*
 * Robolectric tests of binder plumbing. The first sends LiteSdkInfo calls through a binder that
 * hides its local interface, which forces the proxy path, and also checks asInterface on null and
 * on a local object. The second checks that SdkCallbackProxy sends each method as its own
 * transaction code under the "callback" interface token.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.b5_2;
import com.google.android.gms.internal.ads.c5_2;
import com.google.android.gms.internal.ads.ga;
import com.google.android.gms.internal.ads.ia;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderCallsTest {
    /**
     * Shared by the service stub and the hand-written transaction, so the interface token matches.
     */
    private static final String LITE_SDK = "com.google.android.gms.ads.internal.client.ILiteSdkInfo";

    /** The adapter creator that the ad service side hands out. */
    static final class AdapterCreator extends b5_2 implements ia {
        AdapterCreator() {
            super(ga.DESCRIPTOR);
        }

        @Override
        public boolean c4(int code, Parcel data, Parcel reply) {
            return false;
        }
    }

    /** Plays the ad service. */
    static final class Service extends LiteSdkInfoStub {
        /**
         * Kept as one field so the test can check that the proxy returns this exact object.
         */
        final AdapterCreator creator = new AdapterCreator();

        Service() {
            super(LITE_SDK);
        }

        @Override
        public LiteSdkVersion getLiteSdkVersion() {
            return new LiteSdkVersion(23, 1, "23.1.0");
        }

        @Override
        public ia getAdapterCreator() {
            return creator;
        }
    }

    /** A binder of another process: no local interface, calls forwarded to the target. */
    private static IBinder remote(IBinder target) {
        return new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                // Returning null hides the local stub, so asInterface cannot return the service
                // directly and has to build a proxy.
                return null;
            }

            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
                // Forwarding keeps the calls in-process while they still go through parcels.
                return target.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void liteSdkInfoAnswersAcrossTheBinder() throws Exception {
        Service service = new Service();
        LiteSdkInfo proxy = LiteSdkInfoStub.asInterface(remote(service));
        // This proves the call below really crosses the binder through the proxy.
        assertTrue(proxy instanceof LiteSdkInfoProxy);
        LiteSdkVersion version = proxy.getLiteSdkVersion();
        assertEquals(23, version.first);
        assertEquals("23.1.0", version.text);
        assertSame(service.creator, proxy.getAdapterCreator());

        assertNull(LiteSdkInfoStub.asInterface(null));
        // When the service binder itself is passed, its local interface is found and the same
        // object comes back instead of a proxy.
        assertSame(service, LiteSdkInfoStub.asInterface(service));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(LITE_SDK);
        // The stub does not serve code 3, so a call with the correct token still makes transact
        // return false.
        assertFalse(service.transact(3, data, Parcel.obtain(), 0));
    }

    @Test
    public void sdkCallbackSendsEachCallWithItsCode() {
        List<String> calls = new ArrayList<>();
        Binder sdk = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Enforcing the token checks that the proxy wrote "callback"; a mismatch throws a
                // SecurityException.
                data.enforceInterface("callback");
                // Only code 1 carries a ParcelableError in its data.
                ParcelableError error = code == 1 ? (ParcelableError) c5_2.a(data, ParcelableError.CREATOR) : null;
                calls.add(code + (error == null ? "" : ":" + error.message));
                // Writes a reply header that reports no exception, then returns true to mark the
                // call as handled.
                reply.writeNoException();
                return true;
            }
        };
        SdkCallbackProxy proxy = new SdkCallbackProxy(sdk, "callback", 0);
        proxy.setCallback(new ParcelableError(3, "no fill", "ads", null, null));
        proxy.onResume();
        proxy.onDestroy();
        proxy.onPause();
        proxy.onStop();
        // The codes follow the call order: setCallback 1 with its message, onResume 2, onDestroy
        // 3, onPause 4, onStop 5.
        assertEquals(List.of("1:no fill", "2", "3", "4", "5"), calls);
    }
}
