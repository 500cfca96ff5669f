package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The stored user profiles, one row per uid in the profile database that AppDatabaseManager's
 * ProfileDbHelper opens. The row keeps the whole profile as JSON; the lettered columns are the
 * ones that AppDatabaseManager's upgrade steps add to older files.
 */
public final class ProfileStore {
    public static final String tableName = "user_profile";
    private static final String uidColumn = "uid";
    private static final String dataColumn = "data";
    private static final String levelColumn = "level";
    public static final String columnC = "col_c";
    public static final String columnD = "col_d";
    public static final String columnE = "col_e";
    public static final String columnF = "col_f";
    public static final String columnG = "col_g";
    public static final String columnH = "col_h";
    public static final String columnI = "col_i";
    public static final String columnJ = "col_j";
    public static final String columnK = "col_k";
    public static final String columnL = "col_l";
    public static final String columnM = "col_m";
    public static final String columnN = "col_n";
    public static final String columnP = "col_p";
    public static final String columnQ = "col_q";
    public static final String columnR = "col_r";
    public static final String columnS = "col_s";
    public static final String columnT = "col_t";
    public static final String columnU = "col_u";
    public static final String columnV = "col_v";
    public static final String columnW = "col_w";
    public static final String columnX = "col_x";
    public static final String columnY = "col_y";
    public static final String columnZ = "col_z";
    public static final String columnA0 = "col_a0";
    public static final String columnB0 = "col_b0";
    public static final String columnC0 = "col_c0";
    public static final String columnD0 = "col_d0";
    public static final String columnE0 = "col_e0";
    public static final String columnF0 = "col_f0";
    public static final String columnG0 = "col_g0";
    public static final String columnH0 = "col_h0";
    public static final String columnI0 = "col_i0";
    public static final String columnJ0 = "col_j0";
    public static final String columnK0 = "col_k0";
    public static final String columnL0 = "col_l0";
    public static final String columnM0 = "col_m0";
    public static final String columnN0 = "col_n0";
    public static final String createTableSql = "CREATE TABLE IF NOT EXISTS " + tableName + " ("
            + uidColumn + " INTEGER PRIMARY KEY, " + dataColumn + " TEXT, " + levelColumn + " INTEGER DEFAULT 0)";

    private static ProfileStore sInstance;
    private final Context context;

    private ProfileStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ProfileStore getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ProfileStore(context);
        }
        return sInstance;
    }

    private SQLiteDatabase db() {
        return AppDatabaseManager.getInstance(context).getWritableDatabase();
    }

    public UserProfile2 query(int uid) {
        Cursor c = null;
        try {
            c = db().query(tableName, new String[]{dataColumn}, uidColumn + "=?",
                    new String[]{String.valueOf(uid)}, null, null, null);
            if (c.moveToFirst()) {
                return JsonUtils.fromJson(c.getString(0), UserProfile2.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return null;
    }

    public boolean exists(int uid) {
        Cursor c = null;
        try {
            c = db().query(tableName, new String[]{uidColumn}, uidColumn + "=?",
                    new String[]{String.valueOf(uid)}, null, null, null);
            return c.moveToFirst();
        } catch (Exception e) {
            return false;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    public void insert(UserProfile2 profile) {
        ContentValues v = new ContentValues();
        v.put(uidColumn, profile.getUid());
        v.put(dataColumn, JsonUtils.toJson(profile));
        db().insertWithOnConflict(tableName, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void update(UserProfile2 profile) {
        ContentValues v = new ContentValues();
        v.put(dataColumn, JsonUtils.toJson(profile));
        db().update(tableName, v, uidColumn + "=?", new String[]{String.valueOf(profile.getUid())});
    }

    public void updateLevelNumber(int uid, int level) {
        ContentValues v = new ContentValues();
        v.put(levelColumn, level);
        db().update(tableName, v, uidColumn + "=?", new String[]{String.valueOf(uid)});
    }

    public void release() {
        sInstance = null;
    }
}
