package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.MultiParcelCreator;

/**
 * A view's saved state with one int, written after the super state. MultiParcelCreator kind 28
 * rebuilds it.
 */
public final class SavedIntState extends View.BaseSavedState {

    public static final Parcelable.Creator<SavedIntState> CREATOR = new MultiParcelCreator(28);
    public int value;

    public SavedIntState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(value);
    }
}
