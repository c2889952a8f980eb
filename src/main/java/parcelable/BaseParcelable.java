package parcelable;

import android.os.Parcelable;

/**
 * Base of the safe parcels: none of them holds file descriptors.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
