/*
 * Rebuilds GoogleSignInOptions from a Parcel written in the SafeParcelable format. The object
 * header gives the end position, each field header gives a field id and length, and the loop reads
 * fields by id until it reaches that end. Values start as null, zero or false, so a field missing
 * from the parcel keeps its default in the constructor call. newArray supplies typed arrays for
 * Parcelable arrays.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList scopes = null;
        Account account = null;
        String firstString = null;
        String secondString = null;
        ArrayList extensions = null;
        String thirdString = null;
        int version = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        // Fields may come in any order, and a repeated id overwrites the earlier value. Ids
        // outside 1 to 10 are skipped by their length, so a parcel with extra fields still parses.
        // For example, a parcel holding only ids 1 and 2 yields an instance with that version and
        // scope list, a null account, false flags and null strings.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
                }
                case 1: {
                    version = SafeParcelReader.readInt(parcel, readHeader);
                    continue;
                }
                case 2: {
                    scopes = SafeParcelReader.createTypedList(parcel, readHeader, Scope.CREATOR);
                    continue;
                }
                case 3: {
                    account = SafeParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
                    continue;
                }
                case 4: {
                    firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                }
                case 5: {
                    secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                }
                case 6: {
                    thirdFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                    continue;
                }
                case 7: {
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                }
                case 8: {
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                }
                case 9: {
                    extensions = SafeParcelReader.createTypedList(parcel, readHeader,
                            GoogleSignInOptionsExtensionParcelable.CREATOR);
                    continue;
                }
                case 10: {
                    thirdString = SafeParcelReader.createString(parcel, readHeader);
                    continue;
                }
            }
        }
        // Confirms that the loop stopped exactly at the end offset taken from the header before
        // the object is built.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new GoogleSignInOptions(version, scopes, account, firstFlag, secondFlag, thirdFlag, firstString, secondString, extensions, thirdString);
    }

    @Override
    public final Object[] newArray(int n) {
        return new GoogleSignInOptions[n];
    }
}
