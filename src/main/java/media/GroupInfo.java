/*
 * Describes a playlist group in public, non-final fields that are filled in after construction.
 * writeToParcel writes them under numbers 2 through 6 inside one object header. The two lists are
 * written as typed lists of MetadataInfo and AssetInfo.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import assets.AssetInfo;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * A playlist group: type, name, metadata, images and a value. MultiParcelCreator kind 18 fills
 * its fields.
 */
public final class GroupInfo extends BaseParcelable {

    public static final Parcelable.Creator<GroupInfo> CREATOR = new MultiParcelCreator(18);
    public int type;
    public String name;
    public List<MetadataInfo> metadata;
    public List<AssetInfo> assets;
    public double value;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The type int comes first, under 2, with a size of 4.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        ParcelWriter.writeString(parcel, 3, name);
        // Metadata and assets go under 4 and 5 as typed lists of Parcelables.
        ParcelWriter.writeTypedList(parcel, 4, metadata);
        ParcelWriter.writeTypedList(parcel, 5, assets);
        // A double takes 8 bytes, so its header size is 8.
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeDouble(value);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
