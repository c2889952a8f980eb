/*
 * Holds a list of upload entries and writes it into a Parcel as one object: a header is opened,
 * the list goes in as typed field 1, and the header is closed. The static CREATOR reads it back.
 */
package records;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A list of UploadEntry. SwitchingParcelCreator type 14 rebuilds it.
 */
public final class UploadEntryList extends BaseParcelable {
    public static final Parcelable.Creator<UploadEntryList> CREATOR = new SwitchingParcelCreator(14);
    public final ArrayList<UploadEntry> entries;

    public UploadEntryList(ArrayList<UploadEntry> entries) {
        this.entries = entries;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The handle returned here must be passed to finishObjectHeader, and every field has to be
        // written between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeTypedList(parcel, 1, entries);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
