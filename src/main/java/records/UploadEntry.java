/*
 * Holds one upload entry and writes its seven values as fields 1 to 7 in order. The two longs and
 * the code are always written. The byte array, both texts and the extras Bundle are
 * length-prefixed fields that are left out when null.
 */
package records;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.SwitchingParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * One entry to upload: times, bytes, texts, extras and a code. SwitchingParcelCreator type 12
 * rebuilds it.
 */
public final class UploadEntry extends BaseParcelable {
    public static final Parcelable.Creator<UploadEntry> CREATOR = new SwitchingParcelCreator(12);
    public final long time1;
    public final byte[] bytes;
    public final String text3;
    public final Bundle extras;
    public final int code;
    public final long time6;
    public final String text7;

    /**
     * Stores the byte array and Bundle references as given, so later changes the caller makes to
     * them show up here.
     */
    public UploadEntry(long time1, byte[] bytes, String text3, Bundle extras, int code, long time6, String text7) {
        this.time1 = time1;
        this.bytes = bytes;
        this.text3 = text3;
        this.extras = extras;
        this.code = code;
        this.time6 = time6;
        this.text7 = text7;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(time1);
        // Parcel.writeByteArray puts its own length before the bytes, all inside a field whose
        // outer size is patched afterwards.
        ParcelWriter.writeByteArray(parcel, 2, bytes);
        ParcelWriter.writeString(parcel, 3, text3);
        ParcelWriter.writeBundle(parcel, 4, extras);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // The code goes out as a 4-byte int between the Bundle field and the second time.
        parcel.writeInt(code);
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(time6);
        ParcelWriter.writeString(parcel, 7, text7);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
