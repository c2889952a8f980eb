/*
 * Holds seven strings, an Intent, a binder and a flag, and writes them as parcel fields 2 to 11.
 * No field 1 is written. The writes sit between an opened and a closed object header.
 */
package app.parcel;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Seven strings, an Intent, a binder and a flag describing what an ad overlay opens.
 * MultiParcelCreator kind 0 rebuilds it.
 */
public final class IntentInfo extends BaseParcelable {

    /**
     * Uses MultiParcelCreator with kind 0; ClientInfo and CodedName use kinds 3 and 4 of the same
     * class.
     */
    public static final Parcelable.Creator<IntentInfo> CREATOR = new MultiParcelCreator(0);
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String sixth;
    public final String seventh;
    public final Intent intent;
    public final IBinder binder;
    public final boolean flag;

    /**
     * Arguments map to fields in order: first to seventh are fields 2 to 8, intent is 9, binder is
     * 10 and flag is 11.
     */
    public IntentInfo(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, Intent intent, IBinder binder, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.intent = intent;
        this.binder = binder;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, second);
        ParcelWriter.writeString(parcel, 4, third);
        ParcelWriter.writeString(parcel, 5, fourth);
        ParcelWriter.writeString(parcel, 6, fifth);
        ParcelWriter.writeString(parcel, 7, sixth);
        ParcelWriter.writeString(parcel, 8, seventh);
        // The Intent goes through writeParcelable with the caller's flags. The binder at field 10
        // uses writeBinder instead, since it is an IBinder rather than a Parcelable.
        ParcelWriter.writeParcelable(parcel, 9, intent, flags);
        ParcelWriter.writeBinder(parcel, 10, binder);
        ParcelWriter.writeHeader(parcel, 11, 4);
        // flag is written as a 4-byte int of 1 or 0, the last field before the header closes.
        parcel.writeInt(flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
