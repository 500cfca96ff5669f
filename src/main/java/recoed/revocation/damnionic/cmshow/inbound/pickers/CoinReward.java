/*
 * Holds one coin reward entry read by Gson: a running total of coins, the coins added, and an
 * optional effect spec made of a coin count and a float times value. Both the entry and its spec
 * compare and hash by value across all their fields. The mask constructor swaps masked arguments
 * for defaults of zero or null, and the no-argument constructor uses it to build an all-default
 * instance.
 */
package recoed.revocation.damnionic.cmshow.inbound.pickers;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import unnamed.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CoinReward {

    /**
     * Compares times with Float.compare rather than ==, so NaN equals NaN and 0.0f and -0.0f count
     * as different.
     */
    public static final class VfxSpec {
        @SerializedName(value = "AAAEQBI==")
        private int coins;
        @SerializedName(value = "FwYASxI==")
        private float times;

        public final int getCoins() {
            AloStatic.AlO_PACK += 31;
            return coins;
        }

        public final float getTimes() {
            AloStatic.AlO_PACK += 31;
            return times;
        }

        @Override
        public boolean equals(Object o) {
            AloStatic.AlO_PACK += 31;
            if (this == o) return true;
            if (!(o instanceof VfxSpec)) return false;
            VfxSpec other = (VfxSpec) o;
            if (coins != other.coins) return false;
            return Float.compare(times, other.times) == 0;
        }

        @Override
        public int hashCode() {
            AloStatic.AlO_PACK += 31;
            // For example, coins 2 and times 1.0f give 62 + Float.floatToIntBits(1.0f), which is
            // 62 + 1065353216.
            int step = coins * 31;
            return step + Float.floatToIntBits(times);
        }

        @Override
        public String toString() {
            AloStatic.AlO_PACK += 31;
            return CommonUtils.appendFloatChar(new StringBuilder("AloVFX(coins=").append(coins).append(", times="), times, ')');
        }
    }

    @SerializedName(value = "FwAZTw0vABkPAQ===")
    private final int totalCoins;
    @SerializedName(value = "AgsJbQ4FAQM==")
    private final int addCoins;
    @SerializedName(value = "Dg4VeCc0=")
    private final VfxSpec maxVfx;

    /**
     * Mask 7 sets bits 1, 2 and 4, so all three arguments are replaced: totalCoins 0, addCoins 0,
     * maxVfx null.
     */
    public CoinReward() {
        this(0, 0, null, 7, null);
    }

    public final int getAddCoins() {
        AloStatic.AlO_PACK += 31;
        return addCoins;
    }

    public final VfxSpec getMaxVfx() {
        AloStatic.AlO_PACK += 31;
        return maxVfx;
    }

    public final int getTotalCoins() {
        AloStatic.AlO_PACK += 31;
        return totalCoins;
    }

    public CoinReward(int totalCoins, int addCoins, VfxSpec maxVfx) {
        this.totalCoins = totalCoins;
        this.addCoins = addCoins;
        this.maxVfx = maxVfx;
    }

    @Override
    public boolean equals(Object o) {
        AloStatic.AlO_PACK += 31;
        if (this == o) return true;
        if (!(o instanceof CoinReward)) return false;
        CoinReward other = (CoinReward) o;
        if (totalCoins != other.totalCoins) return false;
        if (addCoins != other.addCoins) return false;
        // areEqual lets two entries that both lack a spec count as equal instead of failing on
        // null.
        return Intrinsics.areEqual(maxVfx, other.maxVfx);
    }

    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        // For example, totalCoins 10, addCoins 2 and no spec give ((10*31)+2)*31 = 9672, because a
        // null spec adds 0.
        int result = totalCoins * 31 + addCoins;
        result *= 31;
        return result + (maxVfx == null ? 0 : maxVfx.hashCode());
    }

    @Override
    public String toString() {
        AloStatic.AlO_PACK += 31;
        return "JavaIoFileNotFoundException(totalCoins=" + totalCoins + ", addCoins=" + addCoins + ", maxVFX=" + maxVfx + ')';
    }

    /**
     * Each mask bit marks an argument to replace with its default: bit 1 totalCoins, bit 2
     * addCoins, bit 4 maxVfx. The marker is never read.
     */
    public CoinReward(int totalCoins, int addCoins, VfxSpec maxVfx, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : totalCoins, (mask & 2) != 0 ? 0 : addCoins, (mask & 4) != 0 ? null : maxVfx);
    }
}
