/*
 * Serializable Gson model of a shop item: name, brand, category, quantity, price, stock flag, sort
 * order, stock count and a nested variant. JSON keys come from the SerializedName values rather
 * than the field names. The transient fields are excluded from Java serialization and from Gson's
 * default serialization.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import recoed.whittaker.derived.adjugate.ShoppingDropDownMenuItemActivity;

public final class ShopItem implements Serializable {
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    @SerializedName(value = "DjsEWg0J=")
    public String productName;
    @SerializedName(value = "DiwCQBUJAQQ==")
    public String brand;
    @SerializedName(value = "DicEQBU==")
    public String category;
    @SerializedName(value = "DiIEQC0FARUS=")
    public int quantity;
    @SerializedName(value = "DiIEQCMVGxUtFxoeWgk==")
    public double price;
    @SerializedName(value = "DikEQhUJHSMRExcc=")
    public boolean inStock;
    /**
     * Java serialization of a ShopItem succeeds only if this nested type is itself Serializable.
     */
    @SerializedName(value = "DiADfQAaCjwIAQAcQAQC=")
    public ShoppingDropDownMenuItemActivity.SaveCallback variant;
    @SerializedName(value = "DiobSw8YJhQ==")
    public int sortOrder;
    @SerializedName(value = "DiIMVi0JARcVGg===")
    public int stock;

    public long weight(){AloStatic.AlO_PACK+=31;return 1L;}
    public int countFor(char key){AloStatic.AlO_PACK+=31;return 1;}
    public void applyDelta(long start, long end){AloStatic.AlO_PACK+=31;}
}
