package app.parcel2;

import android.os.Parcelable;

import parcelable.EmptyParcelCreator;
import parcelable.EmptyParcelable;

/**
 * The source of a SettingsRecord: carried along, none of its fields read.
 */
public final class SettingsSource extends EmptyParcelable {
    public static final Parcelable.Creator<SettingsSource> CREATOR = new EmptyParcelCreator<>(SettingsSource::new, SettingsSource[]::new);
}
