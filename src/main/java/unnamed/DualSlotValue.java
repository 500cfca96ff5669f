/*
 * Holds two int slots that get their values either from defaults or from overrides, and can be
 * flipped so that each override feeds the other slot. getPrimary and getSecondary read the slots
 * in swapped order depending on flipped.
 */
package unnamed;

// Integer.MIN_VALUE marks a value that was not set.
public final class DualSlotValue {
    public int first = 0;
    public int second = 0;
    public int firstOverride = Integer.MIN_VALUE;
    public int secondOverride = Integer.MIN_VALUE;
    public int firstDefault = 0;
    public int secondDefault = 0;
    public boolean flipped = false;
    public boolean hasOverrides = false;

    /**
     * When not flipped, primary is second: with first 3 and second 7 this returns 7, and after
     * flipping it returns the recomputed first.
     */
    public int getPrimary() {
        return this.flipped ? this.first : this.second;
    }

    public int getSecondary() {
        return this.flipped ? this.second : this.first;
    }

    /**
     * Clears hasOverrides, so a later setFlipped falls back to the defaults. A MIN_VALUE argument
     * leaves that slot and its default as they were.
     */
    public void setDefaults(int firstValue, int secondValue) {
        this.hasOverrides = false;
        if (firstValue != Integer.MIN_VALUE) {
            this.firstDefault = firstValue;
            this.first = firstValue;
        }
        if (secondValue != Integer.MIN_VALUE) {
            this.secondDefault = secondValue;
            this.second = secondValue;
        }
    }

    /**
     * Rebuilds both slots only when the flag changes. Example: firstOverride 5, secondOverride
     * unset, defaults 1 and 2; flipping on gives first 1, from the default, and second 5.
     */
    public void setFlipped(boolean value) {
        if (value == this.flipped) {
            return;
        }
        this.flipped = value;
        if (this.hasOverrides) {
            if (value) {
                int flippedFirst = this.secondOverride;
                this.first = flippedFirst == Integer.MIN_VALUE ? this.firstDefault : flippedFirst;
                int flippedSecond = this.firstOverride;
                this.second = flippedSecond == Integer.MIN_VALUE ? this.secondDefault : flippedSecond;
                return;
            }
            int plainFirst = this.firstOverride;
            this.first = plainFirst == Integer.MIN_VALUE ? this.firstDefault : plainFirst;
            int plainSecond = this.secondOverride;
            this.second = plainSecond == Integer.MIN_VALUE ? this.secondDefault : plainSecond;
            return;
        }
        this.first = this.firstDefault;
        this.second = this.secondDefault;
    }

    /**
     * Overrides replace the stored ones even when unset, but an unset value leaves its slot's
     * current value as it is instead of resetting it to the default.
     */
    public void setOverrides(int firstValue, int secondValue) {
        this.firstOverride = firstValue;
        this.secondOverride = secondValue;
        this.hasOverrides = true;
        if (this.flipped) {
            if (secondValue != Integer.MIN_VALUE) {
                this.first = secondValue;
            }
            if (firstValue != Integer.MIN_VALUE) {
                this.second = firstValue;
                return;
            }
            return;
        }
        if (firstValue != Integer.MIN_VALUE) {
            this.first = firstValue;
        }
        if (secondValue != Integer.MIN_VALUE) {
            this.second = secondValue;
        }
    }
}
