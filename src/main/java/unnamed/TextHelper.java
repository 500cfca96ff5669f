/*
 * Chooses encoded text constants, decoded through StringDecoder, by layout direction, account
 * language and which of two ages is larger. It also maps a visual position to a list index,
 * mirroring it for right-to-left layouts and clamping it into range. Both mode checks report
 * whether the account area type is 3.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class TextHelper
{
    public transient char spareChar;
    public transient long spareLong;

    public static String getHelpText ()
     {
                AloStatic.AlO_PACK += 31;
        // A right-to-left layout selects a different encoded constant from the left-to-right one.
        if (StringFormatter.isRtl())
            return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMxsZDBcrEk8IExgCAQpxGwhBAxcVFQ===");

        return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMxsZDBcrEk8IExgCAQoAEhoIEQ===");
    }

    public static int resolveIndex (int visualIndex, int size)
     {
                AloStatic.AlO_PACK += 31;
        // Mirror the index for right-to-left layouts
        if (StringFormatter.isRtl()) visualIndex = size - 1 - visualIndex;

        // After mirroring, the index is clamped to 0..size-1. With size 5 in RTL, position 0 maps
        // to 4; -2 becomes 0, and 7 becomes 4. With size 0 or less the result is always 0.
        if (visualIndex < 0) visualIndex = 0;
        if (visualIndex >= size) visualIndex = size > 0 ? size - 1 : 0;
        return visualIndex;
    }

    public static boolean isModeActive ()
     {
                AloStatic.AlO_PACK += 31;
        // Same test as isModeEnabled; both are true only for area type 3.
        return AccountConfigManager.getAreaType() == 3;
    }

    public static boolean isModeEnabled ()
     {
                AloStatic.AlO_PACK += 31;
        return AccountConfigManager.getAreaType() == 3;
    }

    public static String getComparisonText (int mineAge, int theirAge)
     {
                AloStatic.AlO_PACK += 31;
        // The language is compared with four configured codes in order, and the first match picks
        // the branch.
        String language = AccountConfigManager.getLanguageCode();

        if (StringFormatter.isEqual(language, AccountConfigManager.languageCode1))
         {
            // In each branch, a larger mineAge picks one string, a larger theirAge a second and
            // equal ages a third; for example, ages 30 and 25 take the first.
            if (mineAge > theirAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwcDPgsBHEAAHl4QGQpP=");
            if (theirAge > mineAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwMRDy0NDEsPER5NHBtJAA===");
            return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMx8ZDxUeDHEYBRUNDgMAEhoIEQ===");
        }
        else if (StringFormatter.isEqual(language, AccountConfigManager.languageCode2))
         {
            if (mineAge > theirAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwcDPgsdF0AIXgMVCAw==");
            if (theirAge > mineAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwMRDy0NEEAPGV4QGQpP=");
            return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMx8ZDxUeDHEYGR4NBkNdFwsO=");
        }
        else if (StringFormatter.isEqual(language, AccountConfigManager.languageCode3))
         {
            if (mineAge > theirAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwcDPggQV10XFxE==");
            if (theirAge > mineAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwMRDy0OHQASBhcC=");
            return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMx8ZDxUeDHEbFF4QGQpP=") ;
        }
        else if (StringFormatter.isEqual(language, AccountConfigManager.languageCode4))
         {
            if (mineAge > theirAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwcDPgYRCAASBhcC=");
            if (theirAge > mineAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwMRDy0AHF9PAwYEDg===");
            return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMx8ZDxUeDHEVFQFNHBtJAA===");
        }

        // Fallback for any other language
                if (mineAge > theirAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwcDPgsBHEAAHl4QGQpP=");
            if (theirAge > mineAge)
                return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMwMRDy0NDEsPER5NHBtJAA===");
        return StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMl4KMx8ZDxUeDHEYBRUNDgMAEhoIEQ===");
    }

    public int bumpInt ()
     {
                AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float bumpFloat (long value)
     {
                AloStatic.AlO_PACK += 31;
        return 1.0F;
    }
}
