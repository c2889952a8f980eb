/*
 * Declares a binder-capable contract (it extends IInterface) for building ad objects through
 * eleven factory methods. Every method takes the caller's context as a WrappedObject, most also
 * take an ia and an int version code, and each returns a typed handle that the caller then drives.
 * The interface defines no shared state and no required call order.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Tc;
import com.google.android.gms.internal.ads.fb;
import com.google.android.gms.internal.ads.h8;
import com.google.android.gms.internal.ads.ia;
import com.google.android.gms.internal.ads.kc;
import com.google.android.gms.internal.ads.lb;

import wrapper.WrappedObject;

public interface AdManagerCreator extends IInterface {
    BannerAdCreator createBannerAdManager(WrappedObject context, String adUnitId, ia adapterCreator, int versionCode);

    Tc createNativeAdBuilder(WrappedObject context, ia adapterCreator, int versionCode);

    /**
     * Unlike the other three AdLoader-returning methods, this one takes no ia, only the size, the
     * unit id and the version code.
     */
    AdLoader createInterstitialAdManager(WrappedObject context, AdSizeParcel adSize, String adUnitId, int versionCode);

    fb createRewardedAdBuilder(WrappedObject context, ia adapterCreator, int versionCode);

    AdLoader createAdManagerWithTag(WrappedObject context, AdSizeParcel adSizeParcel, String adUnitId, ia adapterCreator, int versionCode);

    AdOverlayHandle createAdLoaderBuilder(WrappedObject context, ia adapterCreator, int versionCode);

    AdLoader createBannerWithAdSize(WrappedObject context, AdSizeParcel adSizeParcel, String adUnitId, ia adapterCreator, int versionCode);

    /**
     * getVersionInfo and createAdOverlay are the only methods without a version code, and
     * createAdOverlay takes a second WrappedObject for the view.
     */
    lb getVersionInfo(WrappedObject context);

    h8 createAdOverlay(WrappedObject context, WrappedObject view);

    AdLoader createInterstitialWithSize(WrappedObject context, AdSizeParcel adSize, String adUnitId, ia adapterCreator, int versionCode);

    kc createAdapterLoader(WrappedObject context, String unitId, ia adapterCreator, int versionCode);
}
