/*
 * Rebuilds objects from an Android Parcel for one of thirty types, picked by the integer kind
 * given when the creator is made, and also allocates arrays of that type. Kinds 0 to 27 and the
 * default kind share one loop: they take an end value from d.S, then, while the parcel's data
 * position is below it, read one int per field, switch on its low 16 bits as a field number, hand
 * the full int to a d helper and keep the result in a local. Locals start at null, zero or false,
 * with a single -1 in the kind 27 branch, so fields missing from the stream keep those values.
 * After the loop, d.u gets the same end value and the locals go to the target's constructor or
 * fields. Kind 28 skips the loop: it hands the parcel to the SavedIntState constructor and then
 * reads one int. Many branches pass a nested type's CREATOR to d.o or d.t, so one stream can carry
 * objects inside objects, for example a media item inside a playlist entry inside a playback
 * state.
 */
package app.parcel;

import options.BooleanOption;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.leanback.transition.d;

import assets.AssetInfo;
import client.ClientInfo;
import coded.CodedName;
import common.DataParser;
import common.DeviceDetails;
import media.ApplicationData;
import media.BreakInfo;
import media.ClipInfo;
import media.GroupInfo;
import media.IntTriple;
import media.KeyValueInfo;
import media.MediaRequestInfo;
import media.MetadataInfo;
import media.OptionsInfo;
import media.PlaybackState;
import media.PlaylistInfo;
import media.PlaylistItem;
import media.ProgressInfo;
import media.RequestInfo;
import media.StyleInfo;
import media.TimeRangeInfo;
import media.Vector3;
import media.VectorPair;
import named.NamedInt;
import overlay.OverlayOptions;
import state.SavedIntState;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/**
 * Each instance is tied to one result type through kind, and both methods switch on that same
 * value. An instance made with kind 13 therefore builds MediaInfo objects and MediaInfo arrays,
 * and the two methods stay in step. The raw Parcelable.Creator type is used, so both methods
 * return plain Object values and callers must cast.
 */
public final class MultiParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int kind;

    /**
     * The value is not checked against any range. An unknown kind is not rejected; it reaches the
     * default branches and yields BooleanOption objects and arrays.
     */
    public MultiParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Allocates an array of the type this instance builds, with every slot null. For kind 8 and i
     * = 4 the result is a Vector3[4]; for kind 40 it is a BooleanOption[4]. A negative i throws
     * NegativeArraySizeException from the array creation itself.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new IntentInfo[i];
            case 1:
                return new AdOverlayInfoParcel[i];
            case 2:
                return new NamedInt[i];
            case 3:
                return new ClientInfo[i];
            case 4:
                return new CodedName[i];
            case 5:
                return new GoogleSignInAccount[i];
            case 6:
                return new ClipInfo[i];
            case 7:
                return new KeyValueInfo[i];
            case 8:
                return new Vector3[i];
            case 9:
                return new VectorPair[i];
            case 10:
                return new BreakInfo[i];
            case 11:
                return new OptionsInfo[i];
            case 12:
                return new MediaError[i];
            case 13:
                return new MediaInfo[i];
            case 14:
                return new TimeRangeInfo[i];
            case 15:
                return new ProgressInfo[i];
            case 16:
                return new MediaRequestInfo[i];
            case 17:
                return new MetadataInfo[i];
            case 18:
                return new GroupInfo[i];
            case 19:
                return new PlaylistInfo[i];
            case 20:
                return new PlaylistItem[i];
            case 21:
                return new PlaybackState[i];
            case 22:
                return new MediaTrack[i];
            case 23:
                return new ApplicationData[i];
            case 24:
                return new StyleInfo[i];
            case 25:
                return new RequestInfo[i];
            case 26:
                return new IntTriple[i];
            case 27:
                return new CastDevice[i];
            case 28:
                return new SavedIntState[i];
            // Reached for every kind outside 0 to 28, matching the default branch of
            // createFromParcel, which also builds BooleanOption.
            default:
                return new BooleanOption[i];
        }
    }

    /**
     * Branches 0 to 27 and the default read tagged fields until the data position reaches the end
     * value from d.S, so fields may come in any order. If a field number appears twice, the later
     * value overwrites the earlier one, because each case is a plain assignment. If a field number
     * is missing, its local keeps its starting value. A field number with no case goes to d.Q and
     * its value is dropped. Constructor arguments come from locals, not in the order the parcel
     * held them.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The loop condition compares the parcel's current data position with this value,
                // so the loop ends only once reading has reached or passed it.
                int end = d.S(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                Intent intent = null;
                IBinder binder = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only the low 16 bits of the int choose the field, through the char cast,
                    // while the whole int goes on to the helper. For example, 0x00100009 casts to
                    // 9 and lands in the Intent case, and the helper still receives 0x00100009.
                    switch ((char) readInt) {
                        case 2:
                            // Field number 1 has no case in this branch, so a field 1 in the
                            // stream takes the default path and is not stored.
                            first = d.p(parcel, readInt);
                            break;
                        case 3:
                            second = d.p(parcel, readInt);
                            break;
                        case 4:
                            third = d.p(parcel, readInt);
                            break;
                        case 5:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 6:
                            fifth = d.p(parcel, readInt);
                            break;
                        case 7:
                            sixth = d.p(parcel, readInt);
                            break;
                        case 8:
                            seventh = d.p(parcel, readInt);
                            break;
                        case 9:
                            // The result of d.o is cast to Intent; if it were some other type, a
                            // ClassCastException would be thrown here before the object is built.
                            intent = (Intent) d.o(parcel, readInt, Intent.CREATOR);
                            break;
                        case 10:
                            binder = d.J(parcel, readInt);
                            break;
                        case 11:
                            flag = d.E(parcel, readInt);
                            break;
                        default:
                            // Any field number without a case, including 0 and 1, goes here with
                            // the full int, and no local is changed.
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                // Called once, after the loop, with the same end value the loop compared against.
                // The constructor below runs only if this call returns normally.
                d.u(parcel, end);
                // The ten arguments follow field numbers 2 to 11 in ascending order. A field
                // missing from the parcel reaches IntentInfo as null, or as false for the flag
                // from field 11.
                return new IntentInfo(first, second, third, fourth, fifth, sixth, seventh, intent, binder, flag);
            }
            case 1: {
                // This is the widest record in the file, with twenty-four stored fields. The
                // locals are declared in an order that matches neither the field numbers nor the
                // constructor; only the switch cases tie each field number to its local.
                int end = d.S(parcel);
                long time = 0;
                boolean firstFlag = false;
                int firstInt = 0;
                int secondInt = 0;
                boolean secondFlag = false;
                OverlayOptions overlayOptions = null;
                IBinder firstBinder = null;
                IBinder secondBinder = null;
                IBinder thirdBinder = null;
                IBinder fourthBinder = null;
                String firstString = null;
                String secondString = null;
                IBinder fifthBinder = null;
                String thirdString = null;
                ClientInfo clientInfo = null;
                String fourthString = null;
                IntentInfo intentInfo = null;
                IBinder sixthBinder = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                IBinder seventhBinder = null;
                IBinder eighthBinder = null;
                IBinder ninthBinder = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // Field 2 is a nested IntentInfo rebuilt through IntentInfo.CREATOR.
                            // It becomes the first constructor argument and stays null when field
                            // 2 is absent.
                            intentInfo = (IntentInfo) d.o(parcel, readInt, IntentInfo.CREATOR);
                            break;
                        case 3:
                            // Field numbers 3 to 6 hold four binder references, kept in the order
                            // firstBinder to fourthBinder. Each is passed on exactly as d.J
                            // returns it.
                            firstBinder = d.J(parcel, readInt);
                            break;
                        case 4:
                            secondBinder = d.J(parcel, readInt);
                            break;
                        case 5:
                            thirdBinder = d.J(parcel, readInt);
                            break;
                        case 6:
                            fourthBinder = d.J(parcel, readInt);
                            break;
                        case 7:
                            firstString = d.p(parcel, readInt);
                            break;
                        case 8:
                            firstFlag = d.E(parcel, readInt);
                            break;
                        case 9:
                            secondString = d.p(parcel, readInt);
                            break;
                        case 10:
                            fifthBinder = d.J(parcel, readInt);
                            break;
                        case 11:
                            firstInt = d.L(parcel, readInt);
                            break;
                        case 12:
                            secondInt = d.L(parcel, readInt);
                            break;
                        case 13:
                            thirdString = d.p(parcel, readInt);
                            break;
                        case 14:
                            // ClientInfo and OverlayOptions, at fields 14 and 17, are the other
                            // two nested objects in this record. Each is rebuilt through its own
                            // type's CREATOR.
                            clientInfo = (ClientInfo) d.o(parcel, readInt, ClientInfo.CREATOR);
                            break;
                        case 16:
                            fourthString = d.p(parcel, readInt);
                            break;
                        case 17:
                            overlayOptions = (OverlayOptions) d.o(parcel, readInt, OverlayOptions.CREATOR);
                            break;
                        case 18:
                            sixthBinder = d.J(parcel, readInt);
                            break;
                        case 19:
                            fifthString = d.p(parcel, readInt);
                            break;
                        case 24:
                            sixthString = d.p(parcel, readInt);
                            break;
                        case 25:
                            seventhString = d.p(parcel, readInt);
                            break;
                        case 26:
                            seventhBinder = d.J(parcel, readInt);
                            break;
                        case 27:
                            eighthBinder = d.J(parcel, readInt);
                            break;
                        case 28:
                            ninthBinder = d.J(parcel, readInt);
                            break;
                        case 29:
                            secondFlag = d.E(parcel, readInt);
                            break;
                        case 30:
                            // The one long field sits at the highest handled number, 30, and is
                            // the last constructor argument. It stays 0 when absent.
                            time = d.N(parcel, readInt);
                            break;
                        // Field numbers 1, 15 and 20 to 23, and anything above 30, have no case
                        // and are skipped here.
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The twenty-four arguments follow ascending field number: 2 to 14, then 16 to 19,
                // then 24 to 30. For example, secondFlag from field 29 is the twenty-third
                // argument and time from field 30 is the last.
                return new AdOverlayInfoParcel(intentInfo, firstBinder, secondBinder, thirdBinder, fourthBinder, firstString, firstFlag, secondString, fifthBinder, firstInt, secondInt, thirdString, clientInfo, fourthString, overlayOptions, sixthBinder, fifthString, sixthString, seventhString, seventhBinder, eighthBinder, ninthBinder, secondFlag, time);
            }
            // Builds NamedInt from two fields: field 1 is a string and field 2 an int.
            case 2: {
                int end = d.S(parcel);
                int value = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // The if chain tests c != 2 before the final else, so only field 2 reaches the
                    // int read, field 1 reaches the string read, and every other number is
                    // skipped.
                    if (c == 1) {
                        name = d.p(parcel, readInt);
                    } else if (c != 2) {
                        d.Q(parcel, readInt);
                    } else {
                        value = d.L(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // The name from field 1 comes before the int from field 2. With no fields at all,
                // the result is NamedInt(null, 0).
                return new NamedInt(name, value);
            }
            // Builds ClientInfo from fields 2 to 6: one string, two ints and two flags.
            case 3: {
                int end = d.S(parcel);
                int firstInt = 0;
                int secondInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    // Field 2 is the string, fields 3 and 4 the ints and fields 5 and 6 the flags.
                    // The last test, c != 6, sends everything else to d.Q before the field 6 read
                    // is reached.
                    if (c == 2) {
                        name = d.p(parcel, readInt);
                    } else if (c == 3) {
                        firstInt = d.L(parcel, readInt);
                    } else if (c == 4) {
                        secondInt = d.L(parcel, readInt);
                    } else if (c == 5) {
                        firstFlag = d.E(parcel, readInt);
                    } else if (c != 6) {
                        d.Q(parcel, readInt);
                    } else {
                        secondFlag = d.E(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // Arguments follow field numbers 2 to 6. The name goes first and the two flags
                // last, in the same order as their fields.
                return new ClientInfo(name, firstInt, secondInt, firstFlag, secondFlag);
            }
            // The same two-field layout as kind 2, with the string at field 1 and the int at field
            // 2, but the result is a CodedName.
            case 4: {
                int end = d.S(parcel);
                String name = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        name = d.p(parcel, readInt);
                    } else if (c != 2) {
                        d.Q(parcel, readInt);
                    } else {
                        value = d.L(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // A parcel with only field 2 set yields CodedName(null, value), because name keeps
                // its starting null.
                return new CodedName(name, value);
            }
            // Builds GoogleSignInAccount from fields 1 to 12. This is one of the few branches that
            // stores field 1.
            case 5: {
                int end = d.S(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                Uri uri = null;
                String fifth = null;
                String sixth = null;
                ArrayList scopes = null;
                String seventh = null;
                String eighth = null;
                long time = 0;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            // The int from field 1 becomes the first constructor argument. It
                            // stays 0 when absent.
                            number = d.L(parcel, readInt);
                            break;
                        case 2:
                            first = d.p(parcel, readInt);
                            break;
                        case 3:
                            second = d.p(parcel, readInt);
                            break;
                        case 4:
                            third = d.p(parcel, readInt);
                            break;
                        case 5:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 6:
                            // The Uri at field 6 is rebuilt through Uri.CREATOR, and the cast to
                            // Uri expects that type back.
                            uri = (Uri) d.o(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            fifth = d.p(parcel, readInt);
                            break;
                        case 8:
                            time = d.N(parcel, readInt);
                            break;
                        case 9:
                            sixth = d.p(parcel, readInt);
                            break;
                        case 10:
                            // Field 10 is a list built element by element with Scope.CREATOR. It
                            // stays null, not empty, when the field is missing.
                            scopes = d.t(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            seventh = d.p(parcel, readInt);
                            break;
                        case 12:
                            eighth = d.p(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The twelve arguments run in ascending field order from 1 to 12. The long from
                // field 8 sits between the strings from fields 7 and 9.
                return new GoogleSignInAccount(number, first, second, third, fourth, uri, fifth, time, sixth, scopes, seventh, eighth);
            }
            // Builds ClipInfo from fields 2 to 13: nine strings, two longs and one nested
            // RequestInfo.
            case 6: {
                int end = d.S(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                String eighth = null;
                String ninth = null;
                RequestInfo requestInfo = null;
                // secondTime is declared before firstTime, but firstTime comes from field 4 and
                // secondTime from field 11; the names follow field order, not declaration order.
                long secondTime = 0;
                long firstTime = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            first = d.p(parcel, readInt);
                            break;
                        case 3:
                            second = d.p(parcel, readInt);
                            break;
                        case 4:
                            firstTime = d.N(parcel, readInt);
                            break;
                        case 5:
                            third = d.p(parcel, readInt);
                            break;
                        case 6:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 7:
                            fifth = d.p(parcel, readInt);
                            break;
                        case 8:
                            sixth = d.p(parcel, readInt);
                            break;
                        case 9:
                            seventh = d.p(parcel, readInt);
                            break;
                        case 10:
                            eighth = d.p(parcel, readInt);
                            break;
                        case 11:
                            secondTime = d.N(parcel, readInt);
                            break;
                        case 12:
                            ninth = d.p(parcel, readInt);
                            break;
                        case 13:
                            // Field 13 is rebuilt through RequestInfo.CREATOR and stays null if
                            // the parcel omits it.
                            requestInfo = (RequestInfo) d.o(parcel, readInt, RequestInfo.CREATOR);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // Arguments follow ascending field number 2 to 13. firstTime from field 4 is the
                // third argument and secondTime from field 11 the tenth.
                return new ClipInfo(first, second, firstTime, third, fourth, fifth, sixth, seventh, eighth, secondTime, ninth, requestInfo);
            }
            // Builds KeyValueInfo from two strings: the key at field 1 and the value at field 2.
            case 7: {
                int end = d.S(parcel);
                String key = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        key = d.p(parcel, readInt);
                    } else if (c != 2) {
                        d.Q(parcel, readInt);
                    } else {
                        value = d.p(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                return new KeyValueInfo(key, value);
            }
            // Builds Vector3 from three floats at fields 2, 3 and 4. Each component stays 0.0f
            // when absent.
            case 8: {
                int end = d.S(parcel);
                float x = 0.0f;
                float y = 0.0f;
                float z = 0.0f;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        x = d.H(parcel, readInt);
                    } else if (c == 3) {
                        y = d.H(parcel, readInt);
                    } else if (c != 4) {
                        d.Q(parcel, readInt);
                    } else {
                        z = d.H(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // Components are passed in field order. A parcel holding only field 4 with 1.5f
                // gives Vector3(0.0f, 0.0f, 1.5f).
                return new Vector3(x, y, z);
            }
            // Builds VectorPair from two nested Vector3 records at fields 2 and 3. Each is rebuilt
            // through Vector3.CREATOR.
            case 9: {
                int end = d.S(parcel);
                Vector3 first = null;
                Vector3 second = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        first = (Vector3) d.o(parcel, readInt, Vector3.CREATOR);
                    } else if (c != 3) {
                        d.Q(parcel, readInt);
                    } else {
                        second = (Vector3) d.o(parcel, readInt, Vector3.CREATOR);
                    }
                }
                d.u(parcel, end);
                // Either half is null when its field is missing; the pair is built anyway, with no
                // check that both are present.
                return new VectorPair(first, second);
            }
            // Builds BreakInfo from fields 2 to 8: two longs, a string, a string array and three
            // flags.
            case 10: {
                int end = d.S(parcel);
                long firstTime = 0;
                String name = null;
                long secondTime = 0;
                boolean firstFlag = false;
                String[] names = null;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            firstTime = d.N(parcel, readInt);
                            break;
                        case 3:
                            name = d.p(parcel, readInt);
                            break;
                        case 4:
                            secondTime = d.N(parcel, readInt);
                            break;
                        case 5:
                            firstFlag = d.E(parcel, readInt);
                            break;
                        case 6:
                            // Field 6 is stored as a String[] from d.q. It stays null when absent,
                            // not an empty array.
                            names = d.q(parcel, readInt);
                            break;
                        case 7:
                            secondFlag = d.E(parcel, readInt);
                            break;
                        case 8:
                            thirdFlag = d.E(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The seven arguments follow ascending field number 2 to 8.
                return new BreakInfo(firstTime, name, secondTime, firstFlag, names, secondFlag, thirdFlag);
            }
            // Builds OptionsInfo from two flags, a string and a nested KeyValueInfo.
            case 11: {
                int end = d.S(parcel);
                boolean firstFlag = false;
                String name = null;
                KeyValueInfo keyValue = null;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        firstFlag = d.E(parcel, readInt);
                    } else if (c == 3) {
                        name = d.p(parcel, readInt);
                    } else if (c == 4) {
                        secondFlag = d.E(parcel, readInt);
                    } else if (c != 5) {
                        d.Q(parcel, readInt);
                    } else {
                        // The nested KeyValueInfo comes from field 5 through KeyValueInfo.CREATOR.
                        // It is declared before secondFlag but passed after it.
                        keyValue = (KeyValueInfo) d.o(parcel, readInt, KeyValueInfo.CREATOR);
                    }
                }
                d.u(parcel, end);
                // Arguments follow field numbers 2, 3, 4 and 5. The keyValue local is declared
                // third but passed last.
                return new OptionsInfo(firstFlag, name, secondFlag, keyValue);
            }
            // Builds MediaError. Unlike the other branches, the finish step and the return sit
            // inside the loop.
            case 12: {
                int end = d.S(parcel);
                String firstString = null;
                long time = 0;
                // A boxed Integer, so a missing field 4 reaches MediaError as null rather than 0.
                Integer number = null;
                String secondString = null;
                String rawData = null;
                // The loop has no exit of its own. Leaving it depends on the position check below
                // reaching the end value, at which point the branch returns.
                while (true) {
                    if (parcel.dataPosition() >= end) {
                        d.u(parcel, end);
                        // The string from field 6 is never passed on directly; only the result of
                        // DataParser.parse on it is. parse is called even when field 6 was absent,
                        // with rawData still null.
                        return new MediaError(firstString, time, number, secondString, DataParser.parse(rawData));
                    }
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        firstString = d.p(parcel, readInt);
                    } else if (c == 3) {
                        time = d.N(parcel, readInt);
                    } else if (c == 4) {
                        // d.M yields the boxed Integer stored in number, unlike the primitive int
                        // reads done elsewhere through d.L.
                        number = d.M(parcel, readInt);
                    } else if (c == 5) {
                        secondString = d.p(parcel, readInt);
                    } else if (c != 6) {
                        d.Q(parcel, readInt);
                    } else {
                        rawData = d.p(parcel, readInt);
                    }
                }
            }
            // Builds MediaInfo from fields 2 to 18, including three nested lists and three nested
            // single objects.
            case 13: {
                int end = d.S(parcel);
                String first = null;
                String second = null;
                MetadataInfo metadata = null;
                ArrayList tracks = null;
                StyleInfo style = null;
                String third = null;
                ArrayList breaks = null;
                ArrayList clips = null;
                String fourth = null;
                RequestInfo requestInfo = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                String eighth = null;
                long firstTime = 0;
                long secondTime = 0;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            first = d.p(parcel, readInt);
                            break;
                        case 3:
                            // The int from field 3 is the second constructor argument, between the
                            // strings from fields 2 and 4.
                            number = d.L(parcel, readInt);
                            break;
                        case 4:
                            second = d.p(parcel, readInt);
                            break;
                        case 5:
                            metadata = (MetadataInfo) d.o(parcel, readInt, MetadataInfo.CREATOR);
                            break;
                        case 6:
                            firstTime = d.N(parcel, readInt);
                            break;
                        case 7:
                            // Fields 7, 10 and 11 are lists built with the MediaTrack, BreakInfo
                            // and ClipInfo CREATORs. Each stays null when its field is missing.
                            tracks = d.t(parcel, readInt, MediaTrack.CREATOR);
                            break;
                        case 8:
                            style = (StyleInfo) d.o(parcel, readInt, StyleInfo.CREATOR);
                            break;
                        case 9:
                            third = d.p(parcel, readInt);
                            break;
                        case 10:
                            breaks = d.t(parcel, readInt, BreakInfo.CREATOR);
                            break;
                        case 11:
                            clips = d.t(parcel, readInt, ClipInfo.CREATOR);
                            break;
                        case 12:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 13:
                            requestInfo = (RequestInfo) d.o(parcel, readInt, RequestInfo.CREATOR);
                            break;
                        case 14:
                            secondTime = d.N(parcel, readInt);
                            break;
                        case 15:
                            fifth = d.p(parcel, readInt);
                            break;
                        case 16:
                            sixth = d.p(parcel, readInt);
                            break;
                        case 17:
                            seventh = d.p(parcel, readInt);
                            break;
                        case 18:
                            eighth = d.p(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The seventeen arguments run in ascending field order from 2 to 18. For example,
                // requestInfo from field 13 is the twelfth argument and secondTime from field 14
                // the thirteenth.
                return new MediaInfo(first, number, second, metadata, firstTime, tracks, style, third, breaks, clips, fourth, requestInfo, secondTime, fifth, sixth, seventh, eighth);
            }
            // Builds TimeRangeInfo from two longs at fields 2 and 3 and two flags at fields 4 and
            // 5.
            case 14: {
                int end = d.S(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                long firstTime = 0;
                long secondTime = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        firstTime = d.N(parcel, readInt);
                    } else if (c == 3) {
                        secondTime = d.N(parcel, readInt);
                    } else if (c == 4) {
                        firstFlag = d.E(parcel, readInt);
                    } else if (c != 5) {
                        d.Q(parcel, readInt);
                    } else {
                        secondFlag = d.E(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // Arguments follow field order. The flags are declared before the longs but passed
                // after them, and a parcel with no fields gives TimeRangeInfo(0, 0, false, false).
                return new TimeRangeInfo(firstTime, secondTime, firstFlag, secondFlag);
            }
            // Builds ProgressInfo from three longs and two strings.
            case 15: {
                int end = d.S(parcel);
                long firstTime = 0;
                long secondTime = 0;
                long thirdTime = 0;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        firstTime = d.N(parcel, readInt);
                    } else if (c == 3) {
                        secondTime = d.N(parcel, readInt);
                    } else if (c == 4) {
                        first = d.p(parcel, readInt);
                    } else if (c == 5) {
                        second = d.p(parcel, readInt);
                    } else if (c != 6) {
                        d.Q(parcel, readInt);
                    } else {
                        // Field 6 holds the third long, which is read after the two strings and
                        // passed last.
                        thirdTime = d.N(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // Arguments follow ascending field number 2 to 6: the longs from fields 2 and 3,
                // the strings from fields 4 and 5, then the long from field 6.
                return new ProgressInfo(firstTime, secondTime, first, second, thirdTime);
            }
            // Builds MediaRequestInfo. Its nested MediaInfo and PlaylistInfo can each hold further
            // nested records.
            case 16: {
                int end = d.S(parcel);
                String rawData = null;
                long firstTime = 0;
                long secondTime = 0;
                MediaInfo mediaInfo = null;
                PlaylistInfo playlist = null;
                // A boxed Boolean from d.F, so an absent field 4 stays null rather than false.
                Boolean flag = null;
                long[] values = null;
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                double number = 0.0d;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) d.o(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            playlist = (PlaylistInfo) d.o(parcel, readInt, PlaylistInfo.CREATOR);
                            break;
                        case 4:
                            flag = d.F(parcel, readInt);
                            break;
                        case 5:
                            firstTime = d.N(parcel, readInt);
                            break;
                        case 6:
                            number = d.G(parcel, readInt);
                            break;
                        case 7:
                            // Field 7 is stored as a long[] from d.n and stays null when absent.
                            values = d.n(parcel, readInt);
                            break;
                        case 8:
                            rawData = d.p(parcel, readInt);
                            break;
                        case 9:
                            first = d.p(parcel, readInt);
                            break;
                        case 10:
                            second = d.p(parcel, readInt);
                            break;
                        case 11:
                            third = d.p(parcel, readInt);
                            break;
                        case 12:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 13:
                            secondTime = d.N(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // Arguments follow ascending field number 2 to 13. The seventh argument is
                // DataParser.parse applied to the string from field 8, which is called with null
                // when field 8 is missing.
                return new MediaRequestInfo(mediaInfo, playlist, flag, firstTime, number, values, DataParser.parse(rawData), first, second, third, fourth, secondTime);
            }
            // Builds MetadataInfo from a list of AssetInfo records, a Bundle and an int.
            case 17: {
                int end = d.S(parcel);
                ArrayList assets = null;
                Bundle bundle = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        assets = d.t(parcel, readInt, AssetInfo.CREATOR);
                    } else if (c == 3) {
                        // Field 3 is stored as a Bundle from d.j and stays null when absent.
                        bundle = d.j(parcel, readInt);
                    } else if (c != 4) {
                        d.Q(parcel, readInt);
                    } else {
                        number = d.L(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // Arguments follow fields 2, 3 and 4. The int stays 0 when field 4 is missing.
                return new MetadataInfo(assets, bundle, number);
            }
            // Builds GroupInfo. Here the fields are set after construction rather than passed to a
            // constructor.
            case 18: {
                int end = d.S(parcel);
                double value = 0.0d;
                String name = null;
                ArrayList metadata = null;
                int type = 0;
                ArrayList assets = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        type = d.L(parcel, readInt);
                    } else if (c == 3) {
                        name = d.p(parcel, readInt);
                    } else if (c == 4) {
                        // Field 4 is a list rebuilt with MetadataInfo.CREATOR and field 5 a list
                        // rebuilt with AssetInfo.CREATOR. Both stay null when missing.
                        metadata = d.t(parcel, readInt, MetadataInfo.CREATOR);
                    } else if (c == 5) {
                        assets = d.t(parcel, readInt, AssetInfo.CREATOR);
                    } else if (c != 6) {
                        d.Q(parcel, readInt);
                    } else {
                        value = d.G(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // The no-argument constructor runs only after d.u has returned. The five fields
                // are then set from the locals, so a half-read record is never exposed.
                GroupInfo group = new GroupInfo();
                group.type = type;
                group.name = name;
                group.metadata = metadata;
                group.assets = assets;
                group.value = value;
                return group;
            }
            // Builds PlaylistInfo from fields 2 to 11, with a nested GroupInfo and a list of
            // PlaylistItem records.
            case 19: {
                int end = d.S(parcel);
                String id = null;
                String name = null;
                String text = null;
                GroupInfo group = null;
                ArrayList items = null;
                long time = 0;
                int type = 0;
                int mode = 0;
                int index = 0;
                boolean enabled = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            id = d.p(parcel, readInt);
                            break;
                        case 3:
                            name = d.p(parcel, readInt);
                            break;
                        case 4:
                            type = d.L(parcel, readInt);
                            break;
                        case 5:
                            text = d.p(parcel, readInt);
                            break;
                        case 6:
                            // Field 6 is rebuilt through GroupInfo.CREATOR. That nested record
                            // holds its own MetadataInfo and AssetInfo lists.
                            group = (GroupInfo) d.o(parcel, readInt, GroupInfo.CREATOR);
                            break;
                        case 7:
                            mode = d.L(parcel, readInt);
                            break;
                        case 8:
                            items = d.t(parcel, readInt, PlaylistItem.CREATOR);
                            break;
                        case 9:
                            index = d.L(parcel, readInt);
                            break;
                        case 10:
                            time = d.N(parcel, readInt);
                            break;
                        case 11:
                            enabled = d.E(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // As with GroupInfo, the object is built empty after d.u and its ten fields are
                // set one by one. A field missing from the parcel leaves its field at the local's
                // starting value.
                PlaylistInfo playlist = new PlaylistInfo();
                playlist.id = id;
                playlist.name = name;
                playlist.type = type;
                playlist.text = text;
                playlist.group = group;
                playlist.mode = mode;
                playlist.items = items;
                playlist.index = index;
                playlist.time = time;
                playlist.enabled = enabled;
                return playlist;
            }
            // Builds PlaylistItem from a nested MediaInfo, an int, a flag, three doubles, a long
            // array and a string.
            case 20: {
                int end = d.S(parcel);
                MediaInfo mediaInfo = null;
                long[] values = null;
                String text = null;
                double firstValue = 0.0d;
                double secondValue = 0.0d;
                double thirdValue = 0.0d;
                int number = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) d.o(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            number = d.L(parcel, readInt);
                            break;
                        case 4:
                            flag = d.E(parcel, readInt);
                            break;
                        case 5:
                            // Fields 5, 6 and 7 are three doubles, kept in that order as
                            // firstValue, secondValue and thirdValue. Each is 0.0 when absent.
                            firstValue = d.G(parcel, readInt);
                            break;
                        case 6:
                            secondValue = d.G(parcel, readInt);
                            break;
                        case 7:
                            thirdValue = d.G(parcel, readInt);
                            break;
                        case 8:
                            values = d.n(parcel, readInt);
                            break;
                        case 9:
                            text = d.p(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The eight arguments follow ascending field number 2 to 9.
                return new PlaylistItem(mediaInfo, number, flag, firstValue, secondValue, thirdValue, values, text);
            }
            // Builds PlaybackState, the largest media record here, with twenty-one fields. It
            // nests MediaInfo, a list of PlaylistItem records, ProgressInfo, IntTriple,
            // TimeRangeInfo and PlaylistInfo.
            case 21: {
                int end = d.S(parcel);
                MediaInfo mediaInfo = null;
                long[] values = null;
                String text = null;
                ArrayList items = null;
                ProgressInfo progress = null;
                IntTriple triple = null;
                TimeRangeInfo range = null;
                PlaylistInfo playlist = null;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                boolean firstFlag = false;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                boolean secondFlag = false;
                double firstValue = 0.0d;
                double secondValue = 0.0d;
                long firstTime = 0;
                long secondTime = 0;
                long thirdTime = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            mediaInfo = (MediaInfo) d.o(parcel, readInt, MediaInfo.CREATOR);
                            break;
                        case 3:
                            // Longs, ints, doubles and flags are interleaved across field numbers.
                            // For example, firstTime is field 3, secondTime field 8 and thirdTime
                            // field 9, so the name suffixes follow field order within each type.
                            firstTime = d.N(parcel, readInt);
                            break;
                        case 4:
                            firstInt = d.L(parcel, readInt);
                            break;
                        case 5:
                            firstValue = d.G(parcel, readInt);
                            break;
                        case 6:
                            secondInt = d.L(parcel, readInt);
                            break;
                        case 7:
                            thirdInt = d.L(parcel, readInt);
                            break;
                        case 8:
                            secondTime = d.N(parcel, readInt);
                            break;
                        case 9:
                            thirdTime = d.N(parcel, readInt);
                            break;
                        case 10:
                            secondValue = d.G(parcel, readInt);
                            break;
                        case 11:
                            firstFlag = d.E(parcel, readInt);
                            break;
                        case 12:
                            values = d.n(parcel, readInt);
                            break;
                        case 13:
                            fourthInt = d.L(parcel, readInt);
                            break;
                        case 14:
                            fifthInt = d.L(parcel, readInt);
                            break;
                        case 15:
                            text = d.p(parcel, readInt);
                            break;
                        case 16:
                            sixthInt = d.L(parcel, readInt);
                            break;
                        case 17:
                            items = d.t(parcel, readInt, PlaylistItem.CREATOR);
                            break;
                        case 18:
                            secondFlag = d.E(parcel, readInt);
                            break;
                        case 19:
                            // Fields 19 to 22 are four nested single records, each rebuilt through
                            // its own type's CREATOR and each null when absent.
                            progress = (ProgressInfo) d.o(parcel, readInt, ProgressInfo.CREATOR);
                            break;
                        case 20:
                            triple = (IntTriple) d.o(parcel, readInt, IntTriple.CREATOR);
                            break;
                        case 21:
                            range = (TimeRangeInfo) d.o(parcel, readInt, TimeRangeInfo.CREATOR);
                            break;
                        case 22:
                            playlist = (PlaylistInfo) d.o(parcel, readInt, PlaylistInfo.CREATOR);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The twenty-one arguments run in ascending field order from 2 to 22. For example,
                // firstFlag from field 11 is the tenth argument and playlist from field 22 is the
                // last.
                return new PlaybackState(mediaInfo, firstTime, firstInt, firstValue, secondInt, thirdInt, secondTime, thirdTime, secondValue, firstFlag, values, fourthInt, fifthInt, text, sixthInt, items, secondFlag, progress, triple, range, playlist);
            }
            // Builds MediaTrack from a long, two ints, four strings, a list of names and a parsed
            // data string.
            case 22: {
                int end = d.S(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String rawData = null;
                ArrayList names = null;
                int firstInt = 0;
                int secondInt = 0;
                long number = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // The long from field 2 is held in a local called number and becomes
                            // the first constructor argument. It stays 0 when absent.
                            number = d.N(parcel, readInt);
                            break;
                        case 3:
                            firstInt = d.L(parcel, readInt);
                            break;
                        case 4:
                            first = d.p(parcel, readInt);
                            break;
                        case 5:
                            second = d.p(parcel, readInt);
                            break;
                        case 6:
                            third = d.p(parcel, readInt);
                            break;
                        case 7:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 8:
                            secondInt = d.L(parcel, readInt);
                            break;
                        case 9:
                            // Field 9 is a list taken from d.r and stored in an untyped ArrayList.
                            names = d.r(parcel, readInt);
                            break;
                        case 10:
                            rawData = d.p(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // Arguments follow ascending field number 2 to 10. The last one is
                // DataParser.parse applied to the field 10 string, which is called even when that
                // string is null.
                return new MediaTrack(number, firstInt, first, second, third, fourth, secondInt, names, DataParser.parse(rawData));
            }
            // Builds ApplicationData. One field is read here but never passed on.
            case 23: {
                int end = d.S(parcel);
                // Two boxed Booleans read with d.F, so fields 10 and 11 reach the constructor as
                // null when missing, not false.
                Boolean firstOption = null;
                Boolean secondOption = null;
                int number = 0;
                String first = null;
                String second = null;
                ArrayList names = null;
                String third = null;
                Uri uri = null;
                String fourth = null;
                String fifth = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            first = d.p(parcel, readInt);
                            break;
                        case 3:
                            second = d.p(parcel, readInt);
                            break;
                        case 4:
                            // Read to advance the parcel; the list is not kept.
                            d.t(parcel, readInt, AssetInfo.CREATOR);
                            break;
                        case 5:
                            names = d.r(parcel, readInt);
                            break;
                        case 6:
                            third = d.p(parcel, readInt);
                            break;
                        case 7:
                            uri = (Uri) d.o(parcel, readInt, Uri.CREATOR);
                            break;
                        case 8:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 9:
                            fifth = d.p(parcel, readInt);
                            break;
                        case 10:
                            firstOption = d.F(parcel, readInt);
                            break;
                        case 11:
                            secondOption = d.F(parcel, readInt);
                            break;
                        case 12:
                            number = d.L(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The ten arguments follow field order 2 to 12 without field 4. For example, names
                // from field 5 is the third argument.
                return new ApplicationData(first, second, names, third, uri, fourth, fifth, firstOption, secondOption, number);
            }
            // Builds StyleInfo from a float, nine ints and two strings.
            case 24: {
                int end = d.S(parcel);
                // sixthInt is declared first but holds field 8. The numbered int names follow
                // field order, not declaration order.
                int sixthInt = 0;
                int firstInt = 0;
                float number = 0.0f;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                int seventhInt = 0;
                int eighthInt = 0;
                int ninthInt = 0;
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            // Field 2 is the one float, read with d.H. It is the first constructor
                            // argument and stays 0.0f when absent.
                            number = d.H(parcel, readInt);
                            break;
                        case 3:
                            firstInt = d.L(parcel, readInt);
                            break;
                        case 4:
                            secondInt = d.L(parcel, readInt);
                            break;
                        case 5:
                            thirdInt = d.L(parcel, readInt);
                            break;
                        case 6:
                            fourthInt = d.L(parcel, readInt);
                            break;
                        case 7:
                            fifthInt = d.L(parcel, readInt);
                            break;
                        case 8:
                            sixthInt = d.L(parcel, readInt);
                            break;
                        case 9:
                            seventhInt = d.L(parcel, readInt);
                            break;
                        case 10:
                            first = d.p(parcel, readInt);
                            break;
                        case 11:
                            eighthInt = d.L(parcel, readInt);
                            break;
                        case 12:
                            ninthInt = d.L(parcel, readInt);
                            break;
                        case 13:
                            second = d.p(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The twelve arguments run in ascending field order from 2 to 13. The strings from
                // fields 10 and 13 are the ninth and twelfth arguments.
                return new StyleInfo(number, firstInt, secondInt, thirdInt, fourthInt, fifthInt, sixthInt, seventhInt, first, eighthInt, ninthInt, second);
            }
            // Builds RequestInfo from two strings at fields 2 and 3. Either one is null when
            // missing.
            case 25: {
                int end = d.S(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        first = d.p(parcel, readInt);
                    } else if (c != 3) {
                        d.Q(parcel, readInt);
                    } else {
                        second = d.p(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                return new RequestInfo(first, second);
            }
            // Builds IntTriple from three ints at fields 2, 3 and 4.
            case 26: {
                int end = d.S(parcel);
                int first = 0;
                int second = 0;
                int third = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        first = d.L(parcel, readInt);
                    } else if (c == 3) {
                        second = d.L(parcel, readInt);
                    } else if (c != 4) {
                        d.Q(parcel, readInt);
                    } else {
                        third = d.L(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // A parcel holding only field 3 with 7 gives IntTriple(0, 7, 0).
                return new IntTriple(first, second, third);
            }
            // Builds CastDevice from fields 2 to 20. It is the only branch here whose locals do
            // not all start at null, zero or false.
            case 27: {
                int end = d.S(parcel);
                int secondInt = 0;
                // thirdInt starts at -1, not 0. When field 10 is missing, CastDevice receives -1
                // as its ninth argument.
                int thirdInt = -1;
                Boolean option = null;
                boolean flag = false;
                byte[] bytes = null;
                String ninth = null;
                DeviceDetails details = null;
                // number and option are boxed types from d.M and d.F. Fields 19 and 20 therefore
                // reach the constructor as null when missing.
                Integer number = null;
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                ArrayList assets = null;
                String sixth = null;
                String seventh = null;
                int fourthInt = 0;
                String eighth = null;
                int firstInt = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 2:
                            first = d.p(parcel, readInt);
                            break;
                        case 3:
                            second = d.p(parcel, readInt);
                            break;
                        case 4:
                            third = d.p(parcel, readInt);
                            break;
                        case 5:
                            fourth = d.p(parcel, readInt);
                            break;
                        case 6:
                            fifth = d.p(parcel, readInt);
                            break;
                        case 7:
                            firstInt = d.L(parcel, readInt);
                            break;
                        case 8:
                            assets = d.t(parcel, readInt, AssetInfo.CREATOR);
                            break;
                        case 9:
                            secondInt = d.L(parcel, readInt);
                            break;
                        case 10:
                            thirdInt = d.L(parcel, readInt);
                            break;
                        case 11:
                            sixth = d.p(parcel, readInt);
                            break;
                        case 12:
                            seventh = d.p(parcel, readInt);
                            break;
                        case 13:
                            fourthInt = d.L(parcel, readInt);
                            break;
                        case 14:
                            eighth = d.p(parcel, readInt);
                            break;
                        case 15:
                            // Field 15 is stored as a byte array from d.k and passed on as it is.
                            // It stays null when absent.
                            bytes = d.k(parcel, readInt);
                            break;
                        case 16:
                            ninth = d.p(parcel, readInt);
                            break;
                        case 17:
                            flag = d.E(parcel, readInt);
                            break;
                        case 18:
                            // Field 18 is a nested DeviceDetails rebuilt through
                            // DeviceDetails.CREATOR.
                            details = (DeviceDetails) d.o(parcel, readInt, DeviceDetails.CREATOR);
                            break;
                        case 19:
                            number = d.M(parcel, readInt);
                            break;
                        case 20:
                            option = d.F(parcel, readInt);
                            break;
                        default:
                            d.Q(parcel, readInt);
                            break;
                    }
                }
                d.u(parcel, end);
                // The nineteen arguments follow ascending field number 2 to 20. For example,
                // firstInt from field 7 is the sixth argument and thirdInt from field 10 the
                // ninth.
                return new CastDevice(first, second, third, fourth, fifth, firstInt, assets, secondInt, thirdInt, sixth, seventh, fourthInt, eighth, bytes, ninth, flag, details, number, option);
            }
            // The only branch with no field loop and no d.S or d.u calls. The parcel is read
            // strictly in sequence.
            case 28: {
                // The constructor receives the parcel before the int below is read. Anything it
                // takes from the parcel is therefore taken first, and the writing side must place
                // the int after that data.
                SavedIntState savedState = new SavedIntState(parcel);
                // A plain Parcel.readInt with no field number. The value overwrites whatever the
                // constructor may have set in value.
                savedState.value = parcel.readInt();
                return savedState;
            }
            // Reached for any kind outside 0 to 28, matching the default of newArray. It builds
            // BooleanOption from a single flag at field 2.
            default: {
                int end = d.S(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The low 16 bits are compared with 2 directly instead of through a switch.
                    // Every other field number is skipped with d.Q.
                    if ((char) readInt != 2) {
                        d.Q(parcel, readInt);
                    } else {
                        flag = d.E(parcel, readInt);
                    }
                }
                d.u(parcel, end);
                // The flag is false when field 2 is absent. If field 2 appears twice, the later
                // value is the one kept.
                return new BooleanOption(flag);
            }
        }
    }
}
