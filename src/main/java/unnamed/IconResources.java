package unnamed;

import com.aloparty.app.R;

/**
 * The ten small round icons that the home tab stacks in a row, by number (0 to 9). The art is
 * not in the code, so each is a plain coloured circle.
 */
public final class IconResources {
    private static final int[] ICONS = {
            R.drawable.home_icon_0, R.drawable.home_icon_1, R.drawable.home_icon_2, R.drawable.home_icon_3,
            R.drawable.home_icon_4, R.drawable.home_icon_5, R.drawable.home_icon_6, R.drawable.home_icon_7,
            R.drawable.home_icon_8, R.drawable.home_icon_9
    };

    private IconResources() {
    }

    /** The icon for a number, taken modulo the ten icons. */
    public static int getIcon(int index) {
        return ICONS[Math.abs(index) % ICONS.length];
    }
}
