package app.parcel2;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

/**
 * The response part of a StatusResult: carried along, none of its fields read.
 */
public final class ResponseInfo extends EmptyParcelable {
    public static final Parcelable.Creator<ResponseInfo> CREATOR = new EmptyParcelCreator<>(ResponseInfo::new, ResponseInfo[]::new);
}
