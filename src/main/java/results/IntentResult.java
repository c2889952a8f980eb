/*
 * Holds a result code, a status and an Intent, and writes them into a Parcel as one object with
 * fields 1, 2 and 3. The static CREATOR rebuilds it from that layout.
 */
package results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A result code and status with an Intent. SwitchingParcelCreator type 20 rebuilds it.
 */
public final class IntentResult extends BaseParcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new SwitchingParcelCreator(20);
    public final int code;
    public final int status;
    public final Intent intent;

    public IntentResult(int code, int status, Intent intent) {
        this.code = code;
        this.status = status;
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each int field is written as a field header followed by the raw value, so code is field
        // 1 and status is field 2.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(status);
        // The Intent goes through writeParcelable as field 3, and the caller's flags are passed on
        // to it.
        ParcelWriter.writeParcelable(parcel, 3, intent, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
