/*
 * Rebuilds one of 24 record types from a Parcel, choosing the type by the kind fixed at
 * construction, and writes ServiceRequest, UpdateInfo and DataPoint records back out. Most read
 * branches share one shape. A limit from d.S bounds a loop that reads an int header and switches
 * on its low 16 bits, which act as a field id. Each id stores a value into a local that started at
 * a default, and any unlisted id is handed to d.Q. After the loop, d.u receives the same limit and
 * the constructor runs. newArray switches on the same kind, so array element types match the
 * created objects, and the three write methods emit the field ids that the matching read branches
 * expect.
 */
package app.parcel2;

import android.accounts.Account;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.leanback.transition.d;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.api.Scope;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectStreamConstants;
import java.util.ArrayList;

import apifeatures.ApiFeature;
import apifeatures.ResultStatus;
import binders.BinderPair;
import binders.FlaggedBinder;
import labels.TextEntry;
import lists.NamedList;
import options.OptionsRecord;
import parcelio.ParcelWriter;
import records.AppInfo;
import records.BundleHolder;
import records.DataPoint;
import records.IdList;
import records.ParamsBundle;
import records.PendingRecord;
import records.StatusEntry;
import records.TimedValue;
import records.UpdateInfo;
import records.UploadEntry;
import records.UploadEntryList;
import results.IntentResult;
import results.StatusResult;
import results.StringListResult;
import state.SavedFlagState;
import app.parcel3.ParcelableTriple;

/**
 * Parcelable creator whose produced type is chosen by {@code kind}.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator{
    /**
     * Selects the branch in both createFromParcel and newArray. Values 0 to 22 each map to one
     * record type, and every other value, negatives included, falls to the ParcelableTriple
     * branch. Because the field is final, one instance always produces the same type.
     */
    public final int kind;

    /**
     * Accepts any int without checking it; an out-of-range kind is not rejected and simply lands
     * in the default branches.
     */
    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns its record directly, so no case falls through into the next. The record
     * is built only after its reading is done.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Worked case: kind 7 reads the field loop that ends in a PendingRecord, and newArray with
        // kind 7 returns a PendingRecord array, so both methods must be kept in step when a kind
        // is added or moved.
        switch (this.kind) {
            case 0: {
                // The value from d.S is the position the field loop runs up to. Fields are
                // consumed in the order they appear in the parcel, not in the order of the switch
                // below.
                int limit = d.S(parcel);
                SettingsSource source = null;
                int[] values4 = null;
                int[] values6 = null;
                boolean flag2 = false;
                boolean flag3 = false;
                int count5 = 0;
                // If an id appears twice before the limit, the later read overwrites the earlier
                // one, since each case is a plain assignment.
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    // Casting the int header to char keeps only its low 16 bits. For example, a
                    // header of 0x00140002 becomes 2 and selects the flag2 case, whatever its
                    // upper bits hold.
                    switch ((char) header) {
                        case 1:
                            source = (SettingsSource) d.o(parcel, header, SettingsSource.CREATOR);
                            break;
                        case 2:
                            flag2 = d.E(parcel, header);
                            break;
                        case 3:
                            flag3 = d.E(parcel, header);
                            break;
                        case 4:
                            values4 = d.l(parcel, header);
                            break;
                        case 5:
                            count5 = d.L(parcel, header);
                            break;
                        case 6:
                            values6 = d.l(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                // Constructor arguments follow field ids 1 to 6. Any id absent from the parcel
                // leaves the source and arrays null, the flags false and the count 0.
                return new SettingsRecord(source, flag2, flag3, values4, count5, values6);
            }
            case 1: {
                int limit = d.S(parcel);
                // When field 6 is absent, scopes keeps this shared default array rather than null.
                Scope[] scopes = ServiceRequest.DEFAULT_SCOPES;
                // When field 7 is absent, extras is a fresh empty Bundle rather than null, unlike
                // the Bundle fields in other branches.
                Bundle extras = new Bundle();
                ApiFeature[] defaultFeatures = ServiceRequest.DEFAULT_FEATURES;
                // Both feature arrays start from the same DEFAULT_FEATURES reference. Field 10
                // replaces only defaultFeatures and field 11 only apiFeatures, so with just field
                // 11 present, defaultFeatures still points at the shared default.
                ApiFeature[] apiFeatures = defaultFeatures;
                String packageName = null;
                IBinder binder = null;
                Account account = null;
                String attributionTag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean infoSupported = false;
                int requestId = 0;
                boolean telemetryRequested = false;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    // No case handles id 9, so a header with that id goes to d.Q;
                    // writeServiceRequest never writes id 9 either.
                    switch ((char) header) {
                        case 1:
                            version = d.L(parcel, header);
                            break;
                        case 2:
                            serviceId = d.L(parcel, header);
                            break;
                        case 3:
                            clientVersion = d.L(parcel, header);
                            break;
                        case 4:
                            packageName = d.p(parcel, header);
                            break;
                        case 5:
                            binder = d.J(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) d.s(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            extras = d.j(parcel, header);
                            break;
                        case 8:
                            account = (Account) d.o(parcel, header, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (ApiFeature[]) d.s(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 11:
                            apiFeatures = (ApiFeature[]) d.s(parcel, header, ApiFeature.CREATOR);
                            break;
                        case 12:
                            infoSupported = d.E(parcel, header);
                            break;
                        case 13:
                            requestId = d.L(parcel, header);
                            break;
                        case 14:
                            telemetryRequested = d.E(parcel, header);
                            break;
                        case 15:
                            attributionTag = d.p(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                // The argument order matches the field ids of writeServiceRequest, so a record
                // written there and read here keeps each value in its own slot.
                return new ServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, defaultFeatures, apiFeatures, infoSupported, requestId, telemetryRequested, attributionTag);
            }
            case 2:
                // The whole parcel goes to ParcelImpl's constructor; this branch has no limit,
                // field loop or d.u call.
                return new ParcelImpl(parcel);
            case 3: {
                // The label is always the empty string here; only the text comes from the parcel.
                // Parcel.readString yields null when a null string was written, so text can be
                // null.
                TextEntry entry = new TextEntry();
                entry.label = "";
                entry.text = parcel.readString();
                return entry;
            }
            case 4: {
                // The constructor consumes its part of the parcel first. The single byte read next
                // must therefore sit right after that data, and any nonzero byte becomes true.
                SavedFlagState savedState = new SavedFlagState(parcel);
                savedState.flag = parcel.readByte() != 0;
                return savedState;
            }
            case 5: {
                // The layout read here is fixed: a name string, a marker byte, an int, and then
                // the list only when the marker is exactly 1.
                NamedList namedList = new NamedList();
                namedList.name = parcel.readString();
                byte hasItems = parcel.readByte();
                // The int is read whatever the marker holds, and it serves only as the initial
                // capacity of the ArrayList, not as a count that limits how many elements are
                // read.
                int size = parcel.readInt();
                if (hasItems == 1) {
                    // the element class is written just before the list and supplies its class loader
                    parcel.readList(namedList.items = new ArrayList(size),
                            readElementClass(parcel).getClassLoader());
                } else {
                    // Any marker other than 1, for example 0 or 2, leaves items null and reads
                    // nothing more.
                    namedList.items = null;
                }
                return namedList;
            }
            case 6: {
                // Reads three fields with ids 1 to 3. Absent fields leave both times and the count
                // at 0.
                int limit = d.S(parcel);
                long firstTime = 0;
                long secondTime = 0;
                int count = 0;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstTime = d.N(parcel, header);
                            break;
                        case 2:
                            count = d.L(parcel, header);
                            break;
                        case 3:
                            secondTime = d.N(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                // The constructor takes the count first, although its field id is 2, followed by
                // the times with ids 1 and 3.
                return new TimedValue(count, firstTime, secondTime);
            }
            case 7: {
                // Field ids start at 2 here, so a header with id 1 goes to d.Q along with any
                // other unlisted id.
                int limit = d.S(parcel);
                String text2 = null;
                String text3 = null;
                DataPoint dataPoint = null;
                String text7 = null;
                // The three UpdateInfo fields, ids 8, 10 and 12, are each rebuilt through
                // UpdateInfo.CREATOR and stay null when absent. Each pairs with the long of the
                // next id: 9, 11 and, for the DataPoint at 4, the time at 5.
                UpdateInfo update8 = null;
                UpdateInfo update10 = null;
                UpdateInfo update12 = null;
                long time5 = 0;
                long time9 = 0;
                long time11 = 0;
                boolean flag6 = false;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            text2 = d.p(parcel, header);
                            break;
                        case 3:
                            text3 = d.p(parcel, header);
                            break;
                        case 4:
                            dataPoint = (DataPoint) d.o(parcel, header, DataPoint.CREATOR);
                            break;
                        case 5:
                            time5 = d.N(parcel, header);
                            break;
                        case 6:
                            flag6 = d.E(parcel, header);
                            break;
                        case 7:
                            text7 = d.p(parcel, header);
                            break;
                        case 8:
                            update8 = (UpdateInfo) d.o(parcel, header, UpdateInfo.CREATOR);
                            break;
                        case 9:
                            time9 = d.N(parcel, header);
                            break;
                        case 10:
                            update10 = (UpdateInfo) d.o(parcel, header, UpdateInfo.CREATOR);
                            break;
                        case 11:
                            time11 = d.N(parcel, header);
                            break;
                        case 12:
                            update12 = (UpdateInfo) d.o(parcel, header, UpdateInfo.CREATOR);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                // Arguments follow the field ids 2 through 12 in ascending order.
                return new PendingRecord(text2, text3, dataPoint, time5, flag6, text7, update8, time9, update10, time11, update12);
            }
            case 8: {
                // Reads a single Bundle field with id 1. Any other id goes to d.Q, and the bundle
                // stays null if id 1 never appears.
                int limit = d.S(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        d.Q(parcel, header);
                    } else {
                        bundle = d.j(parcel, header);
                    }
                }
                d.u(parcel, limit);
                return new BundleHolder(bundle);
            }
            case 9: {
                // Same shape as the BundleHolder branch, but the Bundle sits under field id 2, so
                // a parcel written with id 1 would leave this bundle null.
                int limit = d.S(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        d.Q(parcel, header);
                    } else {
                        bundle = d.j(parcel, header);
                    }
                }
                d.u(parcel, limit);
                return new ParamsBundle(bundle);
            }
            case 10: {
                // Field ids 2 to 5 match those emitted by writeUpdateInfo: name, params, origin
                // and then the timestamp written as a long.
                int limit = d.S(parcel);
                long timestamp = 0;
                String name = null;
                ParamsBundle params = null;
                String origin = null;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            name = d.p(parcel, header);
                            break;
                        case 3:
                            // The nested params record is rebuilt through ParamsBundle.CREATOR, so
                            // its own Bundle is expected under id 2 inside that nested record.
                            params = (ParamsBundle) d.o(parcel, header, ParamsBundle.CREATOR);
                            break;
                        case 4:
                            origin = d.p(parcel, header);
                            break;
                        case 5:
                            timestamp = d.N(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new UpdateInfo(name, params, origin, timestamp);
            }
            case 11: {
                // Reads text, time and code under ids 1, 2 and 3.
                int limit = d.S(parcel);
                int code = 0;
                long time = 0;
                String text = null;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            text = d.p(parcel, header);
                            break;
                        case 2:
                            time = d.N(parcel, header);
                            break;
                        case 3:
                            code = d.L(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                // The constructor order is the reverse of the field ids: code (id 3), time (id 2),
                // text (id 1).
                return new StatusEntry(code, time, text);
            }
            case 12: {
                // Seven fields with ids 1 to 7. The byte array at id 2 and the Bundle at id 4 stay
                // null when absent, and the longs and code default to 0.
                int limit = d.S(parcel);
                byte[] bytes = null;
                String text3 = null;
                Bundle extras = null;
                String text7 = null;
                long time1 = 0;
                long time6 = 0;
                int code = 0;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            time1 = d.N(parcel, header);
                            break;
                        case 2:
                            bytes = d.k(parcel, header);
                            break;
                        case 3:
                            text3 = d.p(parcel, header);
                            break;
                        case 4:
                            extras = d.j(parcel, header);
                            break;
                        case 5:
                            code = d.L(parcel, header);
                            break;
                        case 6:
                            time6 = d.N(parcel, header);
                            break;
                        case 7:
                            text7 = d.p(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new UploadEntry(time1, bytes, text3, extras, code, time6, text7);
            }
            case 13: {
                // A single list field under id 1. The list stays null, not empty, when that id is
                // absent.
                int limit = d.S(parcel);
                ArrayList items = null;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        d.Q(parcel, header);
                    } else {
                        items = d.m(parcel, header);
                    }
                }
                d.u(parcel, limit);
                return new IdList(items);
            }
            case 14: {
                // The list under id 1 is rebuilt element by element through UploadEntry.CREATOR,
                // so each element follows the layout of the kind 12 branch.
                int limit = d.S(parcel);
                ArrayList entries = null;
                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        d.Q(parcel, header);
                    } else {
                        entries = d.t(parcel, header, UploadEntry.CREATOR);
                    }
                }
                d.u(parcel, limit);
                return new UploadEntryList(entries);
            }
            case 15: {
                // Field ids 1 to 8 match those emitted by writeDataPoint. The long, float and
                // double values are boxed so that an absent field stays null instead of becoming
                // 0.
                int limit = d.S(parcel);
                String name = null;
                Long longValue = null;
                Float floatValue = null;
                String stringValue = null;
                String origin = null;
                Double doubleValue = null;
                long timestamp = 0;
                int version = 0;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = d.L(parcel, header);
                            break;
                        case 2:
                            name = d.p(parcel, header);
                            break;
                        case 3:
                            timestamp = d.N(parcel, header);
                            break;
                        case 4: {
                            // A value of zero from d.O yields null. Otherwise d.W receives that
                            // value together with the byte width of the long that follows, 8,
                            // before the raw read.
                            int size = d.O(parcel, header);
                            if (size == 0) {
                                longValue = null;
                            } else {
                                // Worked case: writeDataPoint with longValue 5 writes id 4, width
                                // 8 and then the long 5. Here d.O is non-zero for it, so longValue
                                // becomes 5; when longValue was null, id 4 is never written and
                                // this stays null.
                                d.W(parcel, size, 8);
                                longValue = parcel.readLong();
                            }
                            break;
                        }
                        case 5: {
                            int size = d.O(parcel, header);
                            if (size == 0) {
                                floatValue = null;
                            } else {
                                // The width passed here is 4, matching the size of the float read
                                // next, unlike the 8 used for the long and double fields.
                                d.W(parcel, size, 4);
                                floatValue = parcel.readFloat();
                            }
                            break;
                        }
                        case 6:
                            stringValue = d.p(parcel, header);
                            break;
                        case 7:
                            origin = d.p(parcel, header);
                            break;
                        case 8: {
                            int size = d.O(parcel, header);
                            if (size == 0) {
                                doubleValue = null;
                            } else {
                                // Same pattern as field 4: a zero from d.O gives null, otherwise 8
                                // bytes are read as a double.
                                d.W(parcel, size, 8);
                                doubleValue = parcel.readDouble();
                            }
                            break;
                        }
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new DataPoint(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }
            case 16: {
                // Several locals start at non-zero defaults that take effect whenever their field
                // is absent. bool9 and bool16 start true, int30 starts at 100, and long11 starts
                // at Integer.MIN_VALUE widened to long. string25, string26, string31 and string36
                // start empty rather than null.
                int limit = d.S(parcel);
                boolean bool10 = false;
                int int15 = 0;
                boolean bool18 = false;
                boolean bool28 = false;
                int int32 = 0;
                int int38 = 0;
                long long6 = 0;
                long long7 = 0;
                long long14 = 0;
                long long22 = 0;
                long long29 = 0;
                long long34 = 0;
                long long37 = 0;
                String string25 = "";
                String string26 = "";
                String string31 = "";
                String string36 = "";
                String string2 = null;
                String string3 = null;
                String string4 = null;
                String string5 = null;
                String string8 = null;
                String string12 = null;
                String string19 = null;
                // The only boxed Boolean in this branch; it stays null rather than false when
                // field 21 is absent.
                Boolean nullableBool21 = null;
                ArrayList list23 = null;
                String string24 = null;
                String string27 = null;
                String string35 = null;
                int int30 = 100;
                boolean bool9 = true;
                boolean bool16 = true;
                long long11 = -2147483648L;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    // Ids 1, 13, 17, 20 and 33 have no case, so headers carrying them go to d.Q
                    // like any other unlisted id.
                    switch ((char) header) {
                        case 2:
                            string2 = d.p(parcel, header);
                            break;
                        case 3:
                            string3 = d.p(parcel, header);
                            break;
                        case 4:
                            string4 = d.p(parcel, header);
                            break;
                        case 5:
                            string5 = d.p(parcel, header);
                            break;
                        case 6:
                            long6 = d.N(parcel, header);
                            break;
                        case 7:
                            long7 = d.N(parcel, header);
                            break;
                        case 8:
                            string8 = d.p(parcel, header);
                            break;
                        case 9:
                            bool9 = d.E(parcel, header);
                            break;
                        case 10:
                            bool10 = d.E(parcel, header);
                            break;
                        case 11:
                            long11 = d.N(parcel, header);
                            break;
                        case 12:
                            string12 = d.p(parcel, header);
                            break;
                        case 14:
                            long14 = d.N(parcel, header);
                            break;
                        case 15:
                            int15 = d.L(parcel, header);
                            break;
                        case 16:
                            bool16 = d.E(parcel, header);
                            break;
                        case 18:
                            bool18 = d.E(parcel, header);
                            break;
                        case 19:
                            string19 = d.p(parcel, header);
                            break;
                        case 21:
                            nullableBool21 = d.F(parcel, header);
                            break;
                        case 22:
                            long22 = d.N(parcel, header);
                            break;
                        case 23:
                            list23 = d.r(parcel, header);
                            break;
                        case 24:
                            string24 = d.p(parcel, header);
                            break;
                        case 25:
                            string25 = d.p(parcel, header);
                            break;
                        case 26:
                            string26 = d.p(parcel, header);
                            break;
                        case 27:
                            string27 = d.p(parcel, header);
                            break;
                        case 28:
                            bool28 = d.E(parcel, header);
                            break;
                        case 29:
                            long29 = d.N(parcel, header);
                            break;
                        case 30:
                            int30 = d.L(parcel, header);
                            break;
                        case 31:
                            string31 = d.p(parcel, header);
                            break;
                        case 32:
                            int32 = d.L(parcel, header);
                            break;
                        case 34:
                            long34 = d.N(parcel, header);
                            break;
                        case 35:
                            string35 = d.p(parcel, header);
                            break;
                        case 36:
                            string36 = d.p(parcel, header);
                            break;
                        case 37:
                            long37 = d.N(parcel, header);
                            break;
                        case 38:
                            int38 = d.L(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                // Arguments follow the field ids in ascending order, with the unhandled ids simply
                // absent from the list.
                return new AppInfo(string2, string3, string4, string5, long6, long7, string8, bool9, bool10, long11, string12, long14, int15, bool16, bool18, string19, nullableBool21,
                        long22, list23, string24, string25, string26, string27, bool28, long29, int30, string31, int32, long34, string35, string36, long37, int38);
            }
            case 17: {
                // Id 1 is read as the flag and id 2 as the binder; any other id goes to d.Q.
                int limit = d.S(parcel);
                IBinder binder = null;
                boolean enabled = false;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            d.Q(parcel, header);
                        } else {
                            binder = d.J(parcel, header);
                        }
                    } else {
                        enabled = d.E(parcel, header);
                    }
                }
                d.u(parcel, limit);
                // The constructor takes the flag first, then the binder; both keep their defaults,
                // false and null, when absent.
                return new FlaggedBinder(enabled, binder);
            }
            case 18: {
                // The flag is under id 1 and the binders under ids 2 and 3. Both binders are null
                // when their ids are absent.
                int limit = d.S(parcel);
                IBinder firstBinder = null;
                boolean enabled = false;
                IBinder secondBinder = null;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            enabled = d.E(parcel, header);
                            break;
                        case 2:
                            firstBinder = d.J(parcel, header);
                            break;
                        case 3:
                            secondBinder = d.J(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new BinderPair(enabled, firstBinder, secondBinder);
            }
            case 19: {
                // Field ids run from 2 to 10; id 1 has no case. The float at id 6 is read through
                // d.H and defaults to 0.0f.
                int limit = d.S(parcel);
                boolean flag2 = false;
                boolean flag3 = false;
                boolean flag5 = false;
                int count7 = 0;
                boolean flag8 = false;
                boolean flag9 = false;
                boolean flag10 = false;
                float scale6 = 0.0f;
                String text4 = null;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            flag2 = d.E(parcel, header);
                            break;
                        case 3:
                            flag3 = d.E(parcel, header);
                            break;
                        case 4:
                            text4 = d.p(parcel, header);
                            break;
                        case 5:
                            flag5 = d.E(parcel, header);
                            break;
                        case 6:
                            scale6 = d.H(parcel, header);
                            break;
                        case 7:
                            count7 = d.L(parcel, header);
                            break;
                        case 8:
                            flag8 = d.E(parcel, header);
                            break;
                        case 9:
                            flag9 = d.E(parcel, header);
                            break;
                        case 10:
                            flag10 = d.E(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new OptionsRecord(flag2, flag3, text4, flag5, scale6, count7, flag8, flag9, flag10);
            }
            case 20: {
                // The two ints under ids 1 and 2 default to 0. The Intent under id 3 is rebuilt
                // through Intent.CREATOR and stays null when absent.
                int limit = d.S(parcel);
                Intent intent = null;
                int code = 0;
                int status = 0;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            code = d.L(parcel, header);
                            break;
                        case 2:
                            status = d.L(parcel, header);
                            break;
                        case 3:
                            intent = (Intent) d.o(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new IntentResult(code, status, intent);
            }
            case 21: {
                // Id 1 holds the list and id 2 the name, while the constructor takes the name
                // first, so the argument order is the reverse of the field ids.
                int limit = d.S(parcel);
                String name = null;
                ArrayList items = null;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            d.Q(parcel, header);
                        } else {
                            name = d.p(parcel, header);
                        }
                    } else {
                        items = d.r(parcel, header);
                    }
                }
                d.u(parcel, limit);
                return new StringListResult(name, items);
            }
            case 22: {
                // Id 1 holds the version, and ids 2 and 3 hold nested records rebuilt through
                // their own CREATOR objects. Each nested record stays null when its id is absent.
                int limit = d.S(parcel);
                ResultStatus status = null;
                int version = 0;
                ResponseInfo info = null;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = d.L(parcel, header);
                            break;
                        case 2:
                            status = (ResultStatus) d.o(parcel, header, ResultStatus.CREATOR);
                            break;
                        case 3:
                            info = (ResponseInfo) d.o(parcel, header, ResponseInfo.CREATOR);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new StatusResult(version, status, info);
            }
            default: {
                // Reached for any kind outside 0 to 22. It reads three strings under ids 1 to 3,
                // and each stays null when absent.
                int limit = d.S(parcel);
                String first = null;
                String second = null;
                String third = null;

                while (parcel.dataPosition() < limit) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = d.p(parcel, header);
                            break;
                        case 2:
                            second = d.p(parcel, header);
                            break;
                        case 3:
                            third = d.p(parcel, header);
                            break;
                        default:
                            d.Q(parcel, header);
                            break;
                    }
                }
                d.u(parcel, limit);
                return new ParcelableTriple(first, second, third);
            }
        }
    }

    /**
     * Must map each kind to the same type that createFromParcel builds for it. For example, kind
     * 16 gives an AppInfo array and kind 99 gives a ParcelableTriple array.
     */
    @Override
    public final Object[] newArray(int i) {
        // A negative i makes the array creation throw NegativeArraySizeException, as for any Java
        // array.
        switch (this.kind) {
            case 0:
                return new SettingsRecord[i];
            case 1:
                return new ServiceRequest[i];
            case 2:
                return new ParcelImpl[i];
            case 3:
                return new TextEntry[i];
            case 4:
                return new SavedFlagState[i];
            case 5:
                return new NamedList[i];
            case 6:
                return new TimedValue[i];
            case 7:
                return new PendingRecord[i];
            case 8:
                return new BundleHolder[i];
            case 9:
                return new ParamsBundle[i];
            case 10:
                return new UpdateInfo[i];
            case 11:
                return new StatusEntry[i];
            case 12:
                return new UploadEntry[i];
            case 13:
                return new IdList[i];
            case 14:
                return new UploadEntryList[i];
            case 15:
                return new DataPoint[i];
            case 16:
                return new AppInfo[i];
            case 17:
                return new FlaggedBinder[i];
            case 18:
                return new BinderPair[i];
            case 19:
                return new OptionsRecord[i];
            case 20:
                return new IntentResult[i];
            case 21:
                return new StringListResult[i];
            case 22:
                return new StatusResult[i];

            // Mirrors the default branch of createFromParcel, so unknown kinds get
            // ParcelableTriple arrays from both methods.
            default:
                return new ParcelableTriple[i];
        }
    }

    /**
     * Reads a {@link Class} written with {@link Parcel#writeSerializable} by resolving the class
     * name from its serialized descriptor, without deserializing any object.
     */
    private static Class readElementClass(Parcel parcel) {
        // A null name returns null at once, before the byte array is read, so the parcel is left
        // positioned right after the name.
        String name = parcel.readString();
        if (name == null) {
            return null;
        }
        // Parcel.createByteArray returns null when a null array was written. Either a null array
        // or a name other than java.lang.Class is rejected with BadParcelableException.
        byte[] bytes = parcel.createByteArray();
        if (!Class.class.getName().equals(name) || bytes == null) {
            throw new BadParcelableException("Unexpected serialized type " + name);
        }
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
            // Checks the opening of a Java object serialization stream: the magic and version
            // shorts, then the class marker followed by a class-descriptor marker. The || stops
            // reading at the first mismatch, and STREAM_MAGIC is declared as a short, so the
            // signed value from readShort compares directly.
            if (in.readShort() != ObjectStreamConstants.STREAM_MAGIC
                    || in.readShort() != ObjectStreamConstants.STREAM_VERSION
                    || in.readByte() != ObjectStreamConstants.TC_CLASS
                    || in.readByte() != ObjectStreamConstants.TC_CLASSDESC) {
                throw new BadParcelableException("Unexpected serialized class data");
            }
            // In the serialization format a class descriptor begins with the class name in
            // modified UTF-8 behind a two-byte length, which readUTF consumes. The rest of the
            // descriptor is never read.
            String className = in.readUTF();
            // Passing false means the class is loaded but not initialized, so its static
            // initializers do not run here. Lookup goes through this class's own class loader.
            return Class.forName(className, false, SwitchingParcelCreator.class.getClassLoader());
        } catch (IOException | ClassNotFoundException e) {
            throw new BadParcelableException(e);
        }
    }

    /**
     * Writes field ids 1 to 15, skipping 9, in the same pairing the kind 1 branch reads them.
     * parcelableFlags is passed on only to the nested array and Account writes.
     */
    public static void writeServiceRequest(ServiceRequest request, Parcel parcel, int parcelableFlags) {
        // opens the object header; closed by finishObjectHeader with the returned position
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each fixed-width value gets its own writeHeader call with its field id and byte width, 4
        // here, directly before the raw write. String, binder, array, Bundle and Parcelable fields
        // go through ParcelWriter helpers that take the field id themselves.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(request.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        ParcelWriter.writeString(parcel, 4, request.packageName);
        ParcelWriter.writeBinder(parcel, 5, request.binder);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, parcelableFlags);
        ParcelWriter.writeBundle(parcel, 7, request.extras);
        ParcelWriter.writeParcelable(parcel, 8, request.account, parcelableFlags);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, parcelableFlags);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, parcelableFlags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans are written as the ints 1 or 0 under a width of 4, and the reader reads them
        // back through d.E.
        parcel.writeInt(request.infoSupported ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.requestId);
        boolean telemetryRequested = request.telemetryRequested;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(telemetryRequested ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.attributionTag);
        // Must be the last write and must receive the position returned by beginObjectHeader, so
        // that the fields written in between belong to this record.
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Emits ids 2 to 5, matching the kind 10 branch. flags is passed on only to the nested
     * ParamsBundle write.
     */
    public static void writeUpdateInfo(UpdateInfo info, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, info.name);
        ParcelWriter.writeParcelable(parcel, 3, info.params, flags);
        ParcelWriter.writeString(parcel, 4, info.origin);
        // The width 8 precedes the long timestamp, just as 4 precedes the int writes in
        // writeServiceRequest.
        ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(info.timestamp);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes ids 1 to 8 in ascending order, matching the kind 15 branch. This method takes no
     * flags argument because none of its fields is a nested Parcelable.
     */
    public static void writeDataPoint(DataPoint point, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(point.version);
        ParcelWriter.writeString(parcel, 2, point.name);
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(point.timestamp);
        Long longValue = point.longValue;
        // A null longValue writes nothing for id 4, and the reader then keeps its null default;
        // any non-null value, including 0, is written with width 8.
        if (longValue != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(longValue.longValue());
        }
        Float floatValue = point.floatValue;
        // The same omit-when-null rule applies to the float, here with width 4.
        if (floatValue != null) {
            ParcelWriter.writeHeader(parcel, 5, 4);
            parcel.writeFloat(floatValue.floatValue());
        }
        ParcelWriter.writeString(parcel, 6, point.stringValue);
        ParcelWriter.writeString(parcel, 7, point.origin);
        Double doubleValue = point.doubleValue;
        // The same rule applies to the double at id 8. As with the long and float, a null value
        // adds nothing to the parcel.
        if (doubleValue != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(doubleValue.doubleValue());
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
