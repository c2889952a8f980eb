/*
 * Client proxy for SdkCallback. Each method passes Y()'s Parcel to D3 with its own code: 1 for
 * setCallback, 2 for resume, 3 for destroy, 4 for pause and 5 for stop.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.a5_2;
import com.google.android.gms.internal.ads.c5_2;

public final class SdkCallbackProxy extends a5_2 implements SdkCallback {
    public SdkCallbackProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    @Override
    public final void onPause() {
        D3(Y(), 4);
    }

    @Override
    public final void onResume() {
        D3(Y(), 2);
    }

    @Override
    public final void onDestroy() {
        D3(Y(), 3);
    }

    @Override
    public final void setCallback(ParcelableError parcelableError) {
        // setCallback is the only method that adds data, the ParcelableError, which c5_2.c writes
        // before the parcel goes to D3.
        Parcel data = Y();
        c5_2.c(data, parcelableError);
        D3(data, 1);
    }

    @Override
    public final void onStop() {
        D3(Y(), 5);
    }
}
