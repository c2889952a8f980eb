/*
 * Carries a receiver application's values in final fields and writes them into a Parcel.
 * writeToParcel opens one object header, writes each field under a rising field number in the
 * order the fields are declared, then closes the header. The Parcel layout therefore depends on
 * both the numbers and the order; rebuilding from a Parcel goes through the shared CREATOR.
 */
package media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.MultiParcelCreator;
import parcelable.BaseParcelable;
import parcelio.ParcelWriter;

import java.util.List;

/**
 * A receiver application: strings, names, icon Uri, two optional flags and a number.
 * MultiParcelCreator kind 23 rebuilds it.
 */
public final class ApplicationData extends BaseParcelable {

    public static final Parcelable.Creator<ApplicationData> CREATOR = new MultiParcelCreator(23);
    public final String first;
    public final String second;
    public final List<String> names;
    public final String third;
    public final Uri uri;
    public final String fourth;
    public final String fifth;
    public final Boolean firstOption;
    public final Boolean secondOption;
    public final int number;

    /**
     * Stores each argument as given. The names list and the uri are kept by reference, with no
     * copy made here.
     */
    public ApplicationData(String first, String second, List<String> names, String third, Uri uri, String fourth, String fifth, Boolean firstOption, Boolean secondOption, int number) {
        this.first = first;
        this.second = second;
        this.names = names;
        this.third = third;
        this.uri = uri;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header opened here is closed by finishObjectHeader at the end of the method, so
        // every field write must stay between the two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, first);
        ParcelWriter.writeString(parcel, 3, second);
        // Field numbers start at 2 and skip 4, so the names list sits under 5 and third under 6.
        ParcelWriter.writeStringList(parcel, 5, names);
        ParcelWriter.writeString(parcel, 6, third);
        ParcelWriter.writeParcelable(parcel, 7, uri, flags);
        ParcelWriter.writeString(parcel, 8, fourth);
        ParcelWriter.writeString(parcel, 9, fifth);
        // A null Boolean writes nothing under 10, so the Parcel holds no field at all rather than
        // a false. For example, true writes a header for 10 with size 4 and then the int 1.
        if (firstOption != null) {
            ParcelWriter.writeHeader(parcel, 10, 4);
            parcel.writeInt(firstOption ? 1 : 0);
        }
        // The same rule applies under 11: null leaves the field out, while false writes a header
        // and then 0.
        if (secondOption != null) {
            ParcelWriter.writeHeader(parcel, 11, 4);
            parcel.writeInt(secondOption ? 1 : 0);
        }
        // Unlike the two options, number is written every time, even when it is 0.
        ParcelWriter.writeHeader(parcel, 12, 4);
        parcel.writeInt(number);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
