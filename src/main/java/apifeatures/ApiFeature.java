package apifeatures;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

/**
 * A feature named in a ServiceRequest: carried along, none of its fields read.
 */
public final class ApiFeature extends EmptyParcelable {
    public static final Parcelable.Creator<ApiFeature> CREATOR = new EmptyParcelCreator<>(ApiFeature::new, ApiFeature[]::new);
}
