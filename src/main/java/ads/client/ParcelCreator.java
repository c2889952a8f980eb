/*
 * Rebuilds this package's parcelables from a Parcel, with the type number given at construction
 * choosing which one; AdSessionInfo's CREATOR uses 11 and IntParcel's uses 12. Each branch of
 * createFromParcel follows one pattern: it takes an end position from d.S, reads int headers while
 * the parcel's position is below it, dispatches on each header's low 16 bits as a field id, stores
 * the value in a local, calls d.u with the end and finally calls the target constructor. newArray
 * applies the same type-to-class mapping to typed arrays.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects which parcelable of this package the creator builds.
    public final int type;

    /**
     * There is no range check: any int is accepted, and every value outside 0 to 11, negatives
     * included, reaches the IntParcel branch in both createFromParcel and newArray.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * An id absent from the parcel leaves its local at the initial null, 0 or false, so an empty
     * object still builds; for example, type 1 with no fields returns SingleIntParcel(0). When an
     * id appears twice, the later value overwrites the earlier one. Ids a branch does not list are
     * handed to d.Q together with their header.
     */
    @Override
    public final Object createFromParcel(android.os.Parcel parcel) {
        switch (type) {
            case 0: {
                int end = androidx.leanback.transition.d.S(parcel);
                String first = null;
                String second = null;
                // Each pass consumes at least the 4-byte header through readInt, so the loop moves
                // forward even for ids the branch does not use.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits, so the upper half of the header
                    // never affects which field is chosen, though the full header is still what
                    // each d call receives.
                    char field = (char) header;
                    if (field == 1) {
                        first = androidx.leanback.transition.d.p(parcel, header);
                    } else if (field != 2) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        second = androidx.leanback.transition.d.p(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                // Id 1 becomes the first constructor argument and id 2 the second.
                return new StringPairParcel(first, second);
            }
            // Reads exactly like the default branch, taking id 2 as an int. Only the class built
            // differs, so the type number alone decides between SingleIntParcel and IntParcel.
            case 1: {
                int end = androidx.leanback.transition.d.S(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        value = androidx.leanback.transition.d.L(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new SingleIntParcel(value);
            }
            // Id 1 is the int code, ids 2 and 3 are strings, id 4 is a nested ParcelableError
            // passed to d.o with ParcelableError.CREATOR, and id 5 is an IBinder. The constructor
            // takes them in id order 1 to 5.
            case 2: {
                int end = androidx.leanback.transition.d.S(parcel);
                String message = null;
                String domain = null;
                ParcelableError cause = null;
                IBinder binder = null;
                int code = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        code = androidx.leanback.transition.d.L(parcel, header);
                    } else if (field == 2) {
                        message = androidx.leanback.transition.d.p(parcel, header);
                    } else if (field == 3) {
                        domain = androidx.leanback.transition.d.p(parcel, header);
                    } else if (field == 4) {
                        cause = (ParcelableError) androidx.leanback.transition.d.o(parcel, header, ParcelableError.CREATOR);
                    } else if (field != 5) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        binder = androidx.leanback.transition.d.J(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new ParcelableError(code, message, domain, cause, binder);
            }
            // Ids 1 and 2 are ints and id 3 is a string, and LiteSdkVersion receives them in id
            // order.
            case 3: {
                int end = androidx.leanback.transition.d.S(parcel);
                int first = 0;
                int second = 0;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = androidx.leanback.transition.d.L(parcel, header);
                    } else if (field == 2) {
                        second = androidx.leanback.transition.d.L(parcel, header);
                    } else if (field != 3) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        text = androidx.leanback.transition.d.p(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new LiteSdkVersion(first, second, text);
            }
            // Ids do not follow constructor order by name: id 1 is the string, id 2 goes to the
            // local named first, id 3 is the nested AdRequestOptions and id 4 goes to second. The
            // call is therefore AdSlotConfig(id1, id2, id3, id4); for example, "x", 5, options, 7
            // yields AdSlotConfig("x", 5, options, 7). The declaration of second before first has
            // no effect.
            case 4: {
                int end = androidx.leanback.transition.d.S(parcel);
                int second = 0;
                int first = 0;
                String text = null;
                AdRequestOptions adRequestOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        text = androidx.leanback.transition.d.p(parcel, header);
                    } else if (field == 2) {
                        first = androidx.leanback.transition.d.L(parcel, header);
                    } else if (field == 3) {
                        adRequestOptions = (AdRequestOptions) androidx.leanback.transition.d.o(parcel, header, AdRequestOptions.CREATOR);
                    } else if (field != 4) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        second = androidx.leanback.transition.d.L(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new AdSlotConfig(text, first, adRequestOptions, second);
            }
            // Ids 1 and 2 are ints that PairedIntParcel receives in id order, and any other id
            // goes to d.Q.
            case 5: {
                int end = androidx.leanback.transition.d.S(parcel);
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = androidx.leanback.transition.d.L(parcel, header);
                    } else if (field != 2) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        second = androidx.leanback.transition.d.L(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new PairedIntParcel(first, second);
            }
            // The only id read is 15, not 1, so a string stored under any other id is handed to
            // d.Q, and the StringParcel gets a null text.
            case 6: {
                int end = androidx.leanback.transition.d.S(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 15) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        text = androidx.leanback.transition.d.p(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new StringParcel(text);
            }
            // The booleans sit at ids 2, 3 and 4, with no id 1, and reach BooleanFlagsParcel in
            // that order; a missing id leaves its flag false.
            case 7: {
                int end = androidx.leanback.transition.d.S(parcel);
                boolean first = false;
                boolean second = false;
                boolean third = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = androidx.leanback.transition.d.E(parcel, header);
                    } else if (field == 3) {
                        second = androidx.leanback.transition.d.E(parcel, header);
                    } else if (field != 4) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        third = androidx.leanback.transition.d.E(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new BooleanFlagsParcel(first, second, third);
            }
            // AdRequestOptions uses ids 1 to 26 with no gaps. Each kind of local is numbered in id
            // order, so firstInt is id 1, secondInt id 4, thirdInt id 7, and firstString is id 9.
            // The constructor takes all 26 locals in id order, so argument n holds id n: argument
            // 10 is the nested StringParcel, argument 11 the Location, and argument 26 secondLong.
            case 8: {
                Bundle firstBundle = null;
                int end = androidx.leanback.transition.d.S(parcel);
                long firstLong = 0L;
                long secondLong = 0;
                boolean thirdFlag = false;
                int firstInt = 0;
                boolean secondFlag = false;
                int secondInt = 0;
                boolean firstFlag = false;
                int fourthInt = 0;
                int fifthInt = 0;
                int sixthInt = 0;
                int thirdInt = 0;
                ArrayList firstList = null;
                ArrayList secondList = null;
                Bundle secondBundle = null;
                Bundle thirdBundle = null;
                ArrayList thirdList = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                StringPairParcel stringPairParcel = null;
                String fourthString = null;
                String fifthString = null;
                String sixthString = null;
                StringParcel stringParcel = null;
                Location location = null;
                // Only the low 16 bits of the header pick the case, as in the other branches, and
                // unlisted ids reach the default.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 2:
                            firstLong = androidx.leanback.transition.d.N(parcel, header);
                            break;
                        case 3:
                            firstBundle = androidx.leanback.transition.d.j(parcel, header);
                            break;
                        case 4:
                            secondInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 5:
                            firstList = androidx.leanback.transition.d.r(parcel, header);
                            break;
                        case 6:
                            firstFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case 7:
                            thirdInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 8:
                            secondFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        // '\t', '\n', '\f' and '\r' are char literals for 9, 10, 12 and 13, so the
                        // labels still run 1 to 26 in order; case 9 below uses the same literals.
                        case '\t':
                            firstString = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case '\n':
                            stringParcel = (StringParcel) androidx.leanback.transition.d.o(parcel, header, StringParcel.CREATOR);
                            break;
                        case 11:
                            // Id 11 is decoded with the platform's Location.CREATOR, the only
                            // nested type in this branch that comes from outside this package.
                            location = (Location) androidx.leanback.transition.d.o(parcel, header, Location.CREATOR);
                            break;
                        case '\f':
                            secondString = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case '\r':
                            secondBundle = androidx.leanback.transition.d.j(parcel, header);
                            break;
                        case 14:
                            thirdBundle = androidx.leanback.transition.d.j(parcel, header);
                            break;
                        case 15:
                            secondList = androidx.leanback.transition.d.r(parcel, header);
                            break;
                        case 16:
                            thirdString = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 17:
                            fourthString = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 18:
                            thirdFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case 19:
                            stringPairParcel = (StringPairParcel) androidx.leanback.transition.d.o(parcel, header, StringPairParcel.CREATOR);
                            break;
                        case 20:
                            fourthInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 21:
                            fifthString = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 22:
                            thirdList = androidx.leanback.transition.d.r(parcel, header);
                            break;
                        case 23:
                            fifthInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 24:
                            sixthString = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 25:
                            sixthInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 26:
                            secondLong = androidx.leanback.transition.d.N(parcel, header);
                            break;
                        default:
                            androidx.leanback.transition.d.Q(parcel, header);
                            break;
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                // Because argument n is id n, a new id has to be added both as a case label and at
                // the matching argument position.
                return new AdRequestOptions(firstInt, firstLong, firstBundle, secondInt, firstList, firstFlag, thirdInt, secondFlag, firstString, stringParcel, location, secondString, secondBundle, thirdBundle, secondList, thirdString, fourthString, thirdFlag, stringPairParcel, fourthInt, fifthString, thirdList, fifthInt, sixthString, sixthInt, secondLong);
            }
            // AdSizeParcel reads ids 2 to 16, with no id 1, and passes them to the constructor in
            // id order, so text is id 2, firstInt id 3, secondInt id 4 and firstFlag id 5.
            case 9: {
                int end = androidx.leanback.transition.d.S(parcel);
                String text = null;
                int firstInt = 0;
                boolean firstFlag = false;
                int secondInt = 0;
                int thirdInt = 0;
                int fourthInt = 0;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                boolean fifthFlag = false;
                boolean sixthFlag = false;
                boolean seventhFlag = false;
                boolean eighthFlag = false;
                boolean ninthFlag = false;
                AdSizeParcel[] adSizeParcelArr = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 3:
                            firstInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 4:
                            secondInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 5:
                            firstFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case 6:
                            thirdInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 7:
                            fourthInt = androidx.leanback.transition.d.L(parcel, header);
                            break;
                        case 8:
                            // Id 8 is an array of nested AdSizeParcel objects decoded with
                            // AdSizeParcel.CREATOR; when the id is absent, the array stays null
                            // rather than empty.
                            adSizeParcelArr = (AdSizeParcel[]) androidx.leanback.transition.d.s(parcel, header, AdSizeParcel.CREATOR);
                            break;
                        case '\t':
                            secondFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case '\n':
                            thirdFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case 11:
                            fourthFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case '\f':
                            fifthFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case '\r':
                            sixthFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case 14:
                            seventhFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case 15:
                            eighthFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        case 16:
                            ninthFlag = androidx.leanback.transition.d.E(parcel, header);
                            break;
                        default:
                            androidx.leanback.transition.d.Q(parcel, header);
                            break;
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new AdSizeParcel(text, firstInt, secondInt, firstFlag, thirdInt, fourthInt, adSizeParcelArr, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, seventhFlag, eighthFlag, ninthFlag);
            }
            // Ids 1 and 2 are ints, id 3 is a string and id 4 is a long, but the constructor takes
            // the ints, then the long, then the string: TimedStringParcel(id1, id2, id4, id3). For
            // example, 3, 4, "a", 100L yields TimedStringParcel(3, 4, 100L, "a").
            case 10: {
                int end = androidx.leanback.transition.d.S(parcel);
                long timeMillis = 0;
                String text = null;
                int first = 0;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = androidx.leanback.transition.d.L(parcel, header);
                    } else if (field == 2) {
                        second = androidx.leanback.transition.d.L(parcel, header);
                    } else if (field == 3) {
                        text = androidx.leanback.transition.d.p(parcel, header);
                    } else if (field != 4) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        timeMillis = androidx.leanback.transition.d.N(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new TimedStringParcel(first, second, timeMillis, text);
            }
            // Mirrors AdSessionInfo.writeToParcel: ids 1 to 8 fill the same eight constructor
            // arguments in the same order, so the id written for each field there must match the
            // label here. Id 2 is the long, id 3 a nested ParcelableError and id 4 a Bundle; the
            // rest are strings.
            case 11: {
                int end = androidx.leanback.transition.d.S(parcel);
                String adUnit = null;
                ParcelableError request = null;
                Bundle extras = null;
                String sessionId = null;
                String token = null;
                String mediationId = null;
                String clientId = null;
                long timeMillis = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            adUnit = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 2:
                            timeMillis = androidx.leanback.transition.d.N(parcel, header);
                            break;
                        case 3:
                            request = (ParcelableError) androidx.leanback.transition.d.o(parcel, header, ParcelableError.CREATOR);
                            break;
                        case 4:
                            extras = androidx.leanback.transition.d.j(parcel, header);
                            break;
                        case 5:
                            sessionId = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 6:
                            token = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 7:
                            mediationId = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        case 8:
                            clientId = androidx.leanback.transition.d.p(parcel, header);
                            break;
                        default:
                            androidx.leanback.transition.d.Q(parcel, header);
                            break;
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new AdSessionInfo(adUnit, timeMillis, request, extras, sessionId, token, mediationId, clientId);
            }
            // Reached for type 12, which IntParcel's CREATOR uses, and for every other unlisted
            // number. It reads id 2 as the value, the id that IntParcel.writeToParcel writes.
            default: {
                int end = androidx.leanback.transition.d.S(parcel);
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 2) {
                        androidx.leanback.transition.d.Q(parcel, header);
                    } else {
                        value = androidx.leanback.transition.d.L(parcel, header);
                    }
                }
                androidx.leanback.transition.d.u(parcel, end);
                return new IntParcel(value);
            }
        }
    }

    /**
     * Lists the same types as createFromParcel, and the two switches must stay in step, or a type
     * would build objects of one class and arrays of another. The size i is used unchecked, so a
     * negative value throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (type) {
            case 0:
                return new StringPairParcel[i];
            case 1:
                return new SingleIntParcel[i];
            case 2:
                return new ParcelableError[i];
            case 3:
                return new LiteSdkVersion[i];
            case 4:
                return new AdSlotConfig[i];
            case 5:
                return new PairedIntParcel[i];
            case 6:
                return new StringParcel[i];
            case 7:
                return new BooleanFlagsParcel[i];
            case 8:
                return new AdRequestOptions[i];
            case 9:
                return new AdSizeParcel[i];
            case 10:
                return new TimedStringParcel[i];
            case 11:
                return new AdSessionInfo[i];
            default:
                return new IntParcel[i];
        }
    }
}
