/*
 * Holds one ad session's values and writes them to a Parcel as numbered fields 1 through 8.
 * Reading goes through ParcelCreator type 11, whose field ids match these one for one, so the two
 * sides must change together.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

public final class AdSessionInfo extends BaseParcelable {

    /**
     * Type 11 selects the AdSessionInfo branch of ParcelCreator for both createFromParcel and
     * newArray.
     */
    public static final Parcelable.Creator<AdSessionInfo> CREATOR = new ParcelCreator(11);
    public final String adUnit;
    /**
     * timeMillis and request are the only non-final fields, so they can change after construction,
     * and writeToParcel sends whatever values they hold at that moment.
     */
    public long timeMillis;
    public ParcelableError request;
    public final Bundle extras;
    public final String sessionId;
    public final String token;
    public final String mediationId;
    public final String clientId;

    public AdSessionInfo(String adUnit, long timeMillis, ParcelableError request, Bundle extras, String sessionId, String token, String mediationId, String clientId) {
        this.adUnit = adUnit;
        this.timeMillis = timeMillis;
        this.request = request;
        this.extras = extras;
        this.sessionId = sessionId;
        this.token = token;
        this.mediationId = mediationId;
        this.clientId = clientId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, adUnit);
        // The long is written without a helper: the header for field 2 is given 8, the byte count
        // of a long, and the raw value follows, so these two lines must stay together.
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeLong(timeMillis);
        ParcelWriter.writeParcelable(parcel, 3, request, flags);
        ParcelWriter.writeBundle(parcel, 4, extras);
        ParcelWriter.writeString(parcel, 5, sessionId);
        ParcelWriter.writeString(parcel, 6, token);
        ParcelWriter.writeString(parcel, 7, mediationId);
        ParcelWriter.writeString(parcel, 8, clientId);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
