package unnamed;

import com.aloparty.app.R;

/** The ten placeholder avatars shown before real ones load, by index 0 to 9. */
public final class DefaultAvatars {
    private static final int[] AVATARS = {
            R.drawable.default_avatar_0, R.drawable.default_avatar_1, R.drawable.default_avatar_2,
            R.drawable.default_avatar_3, R.drawable.default_avatar_4, R.drawable.default_avatar_5,
            R.drawable.default_avatar_6, R.drawable.default_avatar_7, R.drawable.default_avatar_8,
            R.drawable.default_avatar_9
    };

    private DefaultAvatars() {
    }

    public static int get(int index) {
        return AVATARS[index % AVATARS.length];
    }
}
