/*
 * Holds a name, two ints and two flags and writes them as parcel fields 2 to 6; no field 1 is
 * written.
 */
package client;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

/**
 * A client name, two ints and two flags. MultiParcelCreator kind 3 rebuilds it.
 */
public final class ClientInfo extends BaseParcelable {

    public static final Parcelable.Creator<ClientInfo> CREATOR = new MultiParcelCreator(3);
    public final String name;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Argument order is field order: name is 2, firstInt 3, secondInt 4, firstFlag 5 and
     * secondFlag 6.
     */
    public ClientInfo(String name, int firstInt, int secondInt, boolean firstFlag, boolean secondFlag) {
        this.name = name;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, name);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(firstInt);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(secondInt);
        ParcelWriter.writeHeader(parcel, 5, 4);
        // Each flag is written as a 4-byte int, 1 for true and 0 for false, under its own size-4
        // header.
        parcel.writeInt(firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(secondFlag ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
