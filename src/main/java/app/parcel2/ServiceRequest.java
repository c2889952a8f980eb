/*
 * Stores fourteen request values as final fields and leaves their parcel layout to
 * SwitchingParcelCreator. Its static writeServiceRequest receives this object together with the
 * parcel and flags. The same class, built with type 1, serves as the CREATOR, so both writing and
 * rebuilding this type go through that one class.
 */
package app.parcel2;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import apifeatures.ApiFeature;
import parcelable.BaseParcelable;

/**
 * A request for a service: ids, the caller's package, binder, scopes, extras, account and
 * features. SwitchingParcelCreator type 1 rebuilds it; writeServiceRequest writes it.
 */
public final class ServiceRequest extends BaseParcelable {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new SwitchingParcelCreator(1);
    /**
     * These zero-length arrays are static finals, so each exists once and is shared by every user;
     * with no elements, there is nothing in them to change.
     */
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final ApiFeature[] DEFAULT_FEATURES = new ApiFeature[0];
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final ApiFeature[] defaultFeatures;
    public final ApiFeature[] apiFeatures;
    public final boolean infoSupported;
    public final int requestId;
    public final boolean telemetryRequested;
    public final String attributionTag;

    /**
     * Every argument is stored as passed, arrays included, so scopes and the two feature arrays
     * are the caller's arrays, not copies; final fixes only the references.
     */
    public ServiceRequest(int version, int serviceId, int clientVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account,
            ApiFeature[] defaultFeatures, ApiFeature[] apiFeatures, boolean infoSupported, int requestId, boolean telemetryRequested, String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.infoSupported = infoSupported;
        this.requestId = requestId;
        this.telemetryRequested = telemetryRequested;
        this.attributionTag = attributionTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // All field numbering for this type lives in writeServiceRequest, so this method adds
        // nothing of its own to the parcel.
        SwitchingParcelCreator.writeServiceRequest(this, parcel, flags);
    }
}
