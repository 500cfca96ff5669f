/*
 * Builds a vm1 colour set for icon buttons, replacing each argument whose bit is set in $default:
 * 1 for container, 2 for content, 4 for disabled container and 8 for disabled content. The work
 * sits in a composer group opened with e and closed with L. Tracing runs only when o80.O() is
 * true.
 */
package unnamed;

public final class IconButtonDefaults {
    public static final IconButtonDefaults INSTANCE = new IconButtonDefaults();

    private IconButtonDefaults() {
    }

    public final vm1 iconButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, m80 $composer, int $changed, int $default) {
        $composer.e(999008085);
        long containerColor2 = ($default & 1) != 0 ? n30.b.d() : containerColor;
        if (($default & 2) != 0) {
            // The composer lookup through yc0.a() happens only when the content colour is
            // defaulted.
            contentColor = $composer.A(yc0.a()).u();
        }
        long disabledContainerColor2 = ($default & 4) != 0 ? n30.b.d() : disabledContainerColor;
        // Evaluated after contentColor is resolved, so a defaulted disabled content colour is
        // derived by n30.k with 0.38F from the final content colour.
        long disabledContentColor2 = ($default & 8) != 0 ? n30.k(contentColor, 0.38F, 0.0F, 0.0F, 0.0F, 14, null) : disabledContentColor;
        if (o80.O()) {
            o80.Z(999008085, $changed, -1, "androidx.compose.material3.IconButtonDefaults.iconButtonColors (IconButton.kt:553)");
        }
        vm1 colors = new vm1(containerColor2, contentColor, disabledContainerColor2, disabledContentColor2, null);
        if (o80.O()) {
            o80.Y();
        }
        $composer.L();
        return colors;
    }
}
