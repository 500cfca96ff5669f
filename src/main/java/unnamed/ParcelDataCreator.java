/*
 * Rebuilds a ParcelData from a Parcel of tagged fields. readEnd returns the position where this
 * object's data stops. Inside the loop, each header gives a field id, and the matching reader
 * consumes that field. Fields that never appear keep the defaults set below. checkEnd runs once
 * after the loop against the same end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * ParcelData 的 CREATOR，按字段编号从 Parcel 中逐个读取。
 */
public final class ParcelDataCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop runs until the read position reaches this value rather than the end of the
        // whole parcel, so data after this object is left unread.
        int validateObjectHeader = ParcelReader.readEnd(parcel);

        // 各字段的默认值
        long versionCode = 0L;
        long flags = 0L;
        String method = null;
        String scheme = null;
        String host = null;
        String path = null;
        String description = null;
        // timeout defaults to Integer.MIN_VALUE widened to long, not 0, so a missing field 11 can
        // be told apart from an explicit zero.
        long timeout = -2147483648L;
        // debug and onlyHttps default to true, so missing fields 9 and 16 read as true, not false.
        boolean debug = true;
        boolean release = false;
        long startTime = 0L;
        String cacheDir = null;
        long connectTime = 0L;
        long readTime = 0L;
        int level = 0;
        boolean onlyHttps = true;
        boolean useProxy = false;
        // allowed is a nullable Boolean: when field 21 is absent it stays null, a third state
        // besides true and false.
        Boolean allowed = null;
        ArrayList<String> tags = null;
        // authorities and queryParams default to empty strings, while the other string fields
        // default to null.
        String authorities = "";
        String queryParams = "";
        String fragment = null;
        String suffix = null;
        String file = null;
        boolean nativeLibs = false;
        long contentLength = 0L;

        while (parcel.dataPosition() < validateObjectHeader) {
            // Each header carries the field id together with what the readers and skipField need
            // to consume exactly that field's payload.
            int readHeader = ParcelReader.readHeader(parcel);

            // Ids 1, 17 and 20, and any id above 29, have no case and go to skipField, so unknown
            // fields are passed over rather than causing a failure.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    method = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    scheme = ParcelReader.readString(parcel, readHeader);
                    break;
                case 4:
                    host = ParcelReader.readString(parcel, readHeader);
                    break;
                case 5:
                    path = ParcelReader.readString(parcel, readHeader);
                    break;
                case 6:
                    versionCode = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 7:
                    flags = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 8:
                    description = ParcelReader.readString(parcel, readHeader);
                    break;
                case 9:
                    debug = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 10:
                    release = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 11:
                    timeout = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    file = ParcelReader.readString(parcel, readHeader);
                    break;
                case 13:
                    startTime = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 14:
                    connectTime = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 15:
                    level = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 16:
                    onlyHttps = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                // Id 17 is absent from this switch, so useProxy follows directly after onlyHttps.
                case 18:
                    useProxy = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 19:
                    cacheDir = ParcelReader.readString(parcel, readHeader);
                    break;
                // Field 21 is read as a nullable Boolean, unlike the plain boolean fields.
                case 21:
                    allowed = ParcelReader.readBooleanObject(parcel, readHeader);
                    break;
                case 22:
                    readTime = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 23:
                    // The tags list is only created when field 23 is present, and stays null
                    // otherwise.
                    tags = ParcelReader.readStringList(parcel, readHeader);
                    break;
                case 24:
                    fragment = ParcelReader.readString(parcel, readHeader);
                    break;
                case 25:
                    authorities = ParcelReader.readString(parcel, readHeader);
                    break;
                case 26:
                    queryParams = ParcelReader.readString(parcel, readHeader);
                    break;
                case 27:
                    suffix = ParcelReader.readString(parcel, readHeader);
                    break;
                case 28:
                    nativeLibs = ParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 29:
                    contentLength = ParcelReader.readLong(parcel, readHeader);
                    break;
                default:
                    // Skipping moves the position past the unknown field's payload so the next
                    // header is read correctly.
                    ParcelReader.skipField(parcel, readHeader);
                    break;
            }
        }

        // The object's end position is checked once more here, after every field has been read.
        ParcelReader.checkEnd(parcel, validateObjectHeader);

        // Constructor arguments follow ascending field id from 2 to 29, without the unused ids,
        // not the order of the local declarations above.
        return new ParcelData(method, scheme, host, path, versionCode, flags, description,
            debug, release, timeout, file, startTime, connectTime, level, onlyHttps,
            useProxy, cacheDir, allowed, readTime, tags, fragment, authorities,
            queryParams, suffix, nativeLibs, contentLength);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is sized to the request, and its entries start as null.
        return new ParcelData[size];
    }
}
