package overlay;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

/**
 * The options of an ad overlay; the parcels here only carry it, reading none of its fields.
 */
public final class OverlayOptions extends EmptyParcelable {
    public static final Parcelable.Creator<OverlayOptions> CREATOR = new EmptyParcelCreator<>(OverlayOptions::new, OverlayOptions[]::new);
}
