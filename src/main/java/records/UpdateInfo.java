/*
 * Holds an update's name, its ParamsBundle, its origin and its time. Writing is handed to
 * SwitchingParcelCreator.writeUpdateInfo, which, unlike writeDataPoint, also receives the write
 * flags.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;

/**
 * A named update with its parameters, origin and time. SwitchingParcelCreator type 10 rebuilds
 * it; writeUpdateInfo writes it.
 */
public final class UpdateInfo extends BaseParcelable {
    public static final Parcelable.Creator<UpdateInfo> CREATOR = new SwitchingParcelCreator(10);
    public final String name;
    public final ParamsBundle params;
    public final String origin;
    public final long timestamp;

    /**
     * Keeps the ParamsBundle reference exactly as passed in; nothing is copied or checked.
     */
    public UpdateInfo(String name, ParamsBundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        SwitchingParcelCreator.writeUpdateInfo(this, parcel, flags);
    }
}
