/*
 * Describes a playlist in public, non-final fields that are set after construction. writeToParcel
 * writes them under numbers 2 through 11 inside one object header. It nests a GroupInfo and a
 * typed list of PlaylistItem.
 */
package media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * A playlist: ids, type, group, repeat mode, items, start index and time.
 * MultiParcelCreator kind 19 fills its fields.
 */
public final class PlaylistInfo extends BaseParcelable {

    /**
     * No constructor is declared, so the creator works with the default one and fills the fields
     * afterwards.
     */
    public static final Parcelable.Creator<PlaylistInfo> CREATOR = new MultiParcelCreator(19);
    public String id;
    public String name;
    public int type;
    public String text;
    public GroupInfo group;
    public int mode;
    public List<PlaylistItem> items;
    public int index;
    public long time;
    public boolean enabled;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, id);
        ParcelWriter.writeString(parcel, 3, name);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(type);
        ParcelWriter.writeString(parcel, 5, text);
        // The group goes under 6 as a nested Parcelable, passing on the flags this method
        // received.
        ParcelWriter.writeParcelable(parcel, 6, group, flags);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(mode);
        // The items go under 8 as a typed list of PlaylistItem.
        ParcelWriter.writeTypedList(parcel, 8, items);
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(index);
        // time is a long, so its header size is 8. It comes after the start index under 9.
        ParcelWriter.writeHeader(parcel, 10, 8);
        parcel.writeLong(time);
        // enabled travels as 1 or 0 in a 4-byte int, under the last number, 11.
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
