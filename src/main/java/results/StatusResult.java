/*
 * Holds a version number, a ResultStatus and a ResponseInfo, and writes them into a Parcel as one
 * object whose fields 1 to 3 sit between the opened and closed header. The static CREATOR reads
 * the same layout back.
 */
package results;

import android.os.Parcel;
import android.os.Parcelable;

import apifeatures.ResultStatus;
import app.parcel2.ResponseInfo;
import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A version with a ResultStatus and a ResponseInfo. SwitchingParcelCreator type 22 rebuilds it.
 */
public final class StatusResult extends BaseParcelable {
    public static final Parcelable.Creator<StatusResult> CREATOR = new SwitchingParcelCreator(22);
    public final int version;
    public final ResultStatus status;
    public final ResponseInfo info;

    public StatusResult(int version, ResultStatus status, ResponseInfo info) {
        this.version = version;
        this.status = status;
        this.info = info;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // The version is the only raw int, so it gets an explicit field header before writeInt.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        // Both nested parcelables get their own field numbers, 2 and 3, and receive the same write
        // flags.
        ParcelWriter.writeParcelable(parcel, 2, status, flags);
        ParcelWriter.writeParcelable(parcel, 3, info, flags);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
