/*
 * Writes an error as parcel fields 1 to 5: the int code under a size-4 header, the message and
 * domain as strings, the cause through writeParcelable, and the binder through writeBinder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * An error with a code, message, domain, an optional cause of its own type and a binder. ParcelCreator type 2 rebuilds it.
 */
public final class ParcelableError extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableError> CREATOR = new ParcelCreator(2);
    public final int code;
    public final String message;
    public final String domain;
    /**
     * A cause is itself a ParcelableError, so a chain of causes is handed to writeParcelable at
     * field 4, one level for each cause in the chain.
     */
    public final ParcelableError cause;
    public final IBinder binder;

    public ParcelableError(int code, String message, String domain, ParcelableError cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeString(parcel, 2, message);
        ParcelWriter.writeString(parcel, 3, domain);
        // flags passes on unchanged to the cause.
        ParcelWriter.writeParcelable(parcel, 4, cause, flags);
        ParcelWriter.writeBinder(parcel, 5, binder);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
