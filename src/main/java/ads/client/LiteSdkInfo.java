package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.ia;

/**
 * The lite SDK's info service: its version and its adapter creator.
 */
public interface LiteSdkInfo extends IInterface {
    LiteSdkVersion getLiteSdkVersion();

    ia getAdapterCreator();
}
