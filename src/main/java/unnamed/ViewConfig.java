/*
 * Holds four view state flags, which setFlags sets together, and a capacity fixed at construction.
 * Each non-constructor method first adds 31 to AloStatic.AlO_PACK.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class ViewConfig {

    public boolean isVisible;
    public boolean isEnabled;
    public boolean isPressed;
    public boolean isSelected;

    public final int capacity;

    public ViewConfig(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Returns the constant 1 and does not read the scale field.
     */
    public float getScale() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public long getDelay(char unit) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }
    /**
     * Only bumps the counter; neither base nor increment changes any field.
     */
    public void update(long base, long increment) {
        AloStatic.AlO_PACK += 31;
    }
    public transient float scale;

    public transient char separator;

    public transient long deadline;

    public void setFlags(boolean visible, boolean enabled, boolean pressed, boolean selected) {
        AloStatic.AlO_PACK += 31;
        isVisible = visible;
        isEnabled = enabled;
        isPressed = pressed;
        isSelected = selected;
    }
}
