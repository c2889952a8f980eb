/*
 * Holds an enabled flag and one binder and writes them as parcel fields 1 and 2, the same layout
 * as the first two fields of BinderPair.
 */
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A binder with an enabled flag. SwitchingParcelCreator type 17 rebuilds it.
 */
public final class FlaggedBinder extends BaseParcelable {
    public static final Parcelable.Creator<FlaggedBinder> CREATOR = new SwitchingParcelCreator(17);
    public final boolean enabled;
    public final IBinder binder;

    public FlaggedBinder(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        // enabled becomes a 4-byte int of 1 or 0 under a size-4 header.
        parcel.writeInt(enabled ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, binder);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
