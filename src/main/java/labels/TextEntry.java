package labels;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;

/**
 * A label and a text; only the text travels in a Parcel. SwitchingParcelCreator type 3 rebuilds
 * it with an empty label.
 */
public final class TextEntry extends BaseParcelable {
    public static final Parcelable.Creator<TextEntry> CREATOR = new SwitchingParcelCreator(3);
    public String label;
    public String text;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}
