/*
 * Holds an enabled flag and two binders and writes them as parcel fields 1, 2 and 3. The flag goes
 * out as a 4-byte int of 1 or 0, and the binders go through writeBinder.
 */
package binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * Two binders with an enabled flag. SwitchingParcelCreator type 18 rebuilds it.
 */
public final class BinderPair extends BaseParcelable {
    /**
     * Shares SwitchingParcelCreator with FlaggedBinder (type 17) and the app.parcel2 types; the
     * argument 18 picks this type.
     */
    public static final Parcelable.Creator<BinderPair> CREATOR = new SwitchingParcelCreator(18);
    public final boolean enabled;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public BinderPair(boolean enabled, IBinder firstBinder, IBinder secondBinder) {
        this.enabled = enabled;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(enabled ? 1 : 0);
        // The binders keep their order: firstBinder is field 2 and secondBinder is field 3.
        ParcelWriter.writeBinder(parcel, 2, firstBinder);
        ParcelWriter.writeBinder(parcel, 3, secondBinder);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
