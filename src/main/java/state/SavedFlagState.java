package state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel2.SwitchingParcelCreator;

/**
 * A view's saved state with one flag, written after the super state. SwitchingParcelCreator
 * type 4 rebuilds it.
 */
public final class SavedFlagState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedFlagState> CREATOR = new SwitchingParcelCreator(4);
    public boolean flag;

    public SavedFlagState(Parcelable superState) {
        super(superState);
    }

    public SavedFlagState(Parcel parcel) {
        super(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeByte((byte) (flag ? 1 : 0));
    }
}
