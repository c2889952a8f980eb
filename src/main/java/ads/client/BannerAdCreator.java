package ads.client;

import android.os.IInterface;

/**
 * A binder interface that AdManagerCreator hands back; none of its calls are made here.
 */
public interface BannerAdCreator extends IInterface {
}
