package apifeatures;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

/**
 * The status part of a StatusResult: carried along, none of its fields read.
 */
public final class ResultStatus extends EmptyParcelable {
    public static final Parcelable.Creator<ResultStatus> CREATOR = new EmptyParcelCreator<>(ResultStatus::new, ResultStatus[]::new);
}
