/*
 * FileProvider subclass whose static getFileUri turns a file into a content Uri. The authority is
 * the app's package name plus a decoded suffix. The instance helpers ignore their arguments and
 * return the constant one.
 */
package recoed.whittaker.derived.distory;

import android.net.Uri;

import androidx.core.content.FileProvider;

import cn.veltetix.AloStatic;

import java.io.File;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.StringDecoder;

public class MCPCommentBottomViewDelegate extends FileProvider {
    public transient float floatValue;
    public transient char charValue;
    public transient long longValue;

    public static Uri getFileUri(File fileToShare) {
        AloStatic.AlO_PACK += 31;
        // FileProvider.getUriForFile throws IllegalArgumentException if the file lies outside the
        // paths configured for this authority.
        return FileProvider.getUriForFile(Profile24XYPHProfileServiceRouter.getAppContext(), Profile24XYPHProfileServiceRouter.getAppContext().getPackageName() + StringDecoder.decode("TQkEQgRCHwIOBB0dSxM=="), fileToShare);
    }

    public long oneForFloats(float first, float second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long oneAsLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public float oneForLong(long value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
