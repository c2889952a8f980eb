package ads.client;

import android.os.IInterface;

/**
 * Life-cycle calls to the SDK, and the error callback.
 */
public interface SdkCallback extends IInterface {
    void setCallback(ParcelableError parcelableError);

    void onResume();

    void onDestroy();

    void onPause();

    void onStop();
}
