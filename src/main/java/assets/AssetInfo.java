package assets;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

/**
 * An image asset that the cast parcels carry; the parcels here only carry it, reading none of its fields.
 */
public final class AssetInfo extends EmptyParcelable {
    public static final Parcelable.Creator<AssetInfo> CREATOR = new EmptyParcelCreator<>(AssetInfo::new, AssetInfo[]::new);
}
