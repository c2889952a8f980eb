/*
 * Carries media metadata in final fields: a list of images, a Bundle of values and an int.
 * writeToParcel writes them under numbers 2, 3 and 4 inside one object header.
 */
package media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import assets.AssetInfo;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * Media metadata: images, a Bundle of values and its type. MultiParcelCreator kind 17 rebuilds it.
 */
public final class MetadataInfo extends BaseParcelable {

    public static final Parcelable.Creator<MetadataInfo> CREATOR = new MultiParcelCreator(17);
    public final List<AssetInfo> assets;
    public final Bundle bundle;
    public final int number;

    /**
     * Keeps the list and the Bundle by reference, without copying them.
     */
    public MetadataInfo(List<AssetInfo> assets, Bundle bundle, int number) {
        this.assets = assets;
        this.bundle = bundle;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The images go under 2 as a typed list of AssetInfo.
        ParcelWriter.writeTypedList(parcel, 2, assets);
        // The Bundle is written under 3 through ParcelWriter.writeBundle.
        ParcelWriter.writeBundle(parcel, 3, bundle);
        // The type int comes last, under 4, with a size of 4.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(number);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
