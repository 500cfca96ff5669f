package unnamed;

import com.aloparty.app.R;

/**
 * The drawable of an emoticon of the input panel, by its number (0 to 141). The art is not in the
 * code, so every emoticon shows the same placeholder.
 */
public final class IconResolver {
    private IconResolver() {
    }

    public static int getIconRes(int iconId) {
        return R.drawable.emoji_icon;
    }
}
