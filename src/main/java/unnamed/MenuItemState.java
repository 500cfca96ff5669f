/*
 * Serializable state of one menu entry: a payload, two ApiResult icons, text, an int type, and
 * enabled and selected flags. Gson maps each field to its JSON key through @SerializedName. Every
 * getter and setter also adds 31 to the shared static counter AloStatic.AlO_PACK, so each access
 * changes that global state as well as the field.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class MenuItemState implements Serializable {
  /**
   * Gson reads and writes the annotation's key instead of the field name, so renaming a field does
   * not change the JSON, but changing an annotation value does.
   */
  @SerializedName("BhcZXAA==")
  public Object payload;
  @SerializedName("BR0CQzQfCgI==")
  public ApiResult icon;
  @SerializedName("AAADWgQCGw===")
  public CharSequence text;

  @SerializedName("EBoPehgcCg===")
  public int type;
  @SerializedName("FwA4XQQe=")
  public ApiResult secondaryIcon;
  /**
   * Gson fills this private flag by reflection even though it has no public field access; other
   * code reaches it only through isEnabled and setEnabled.
   */
  @SerializedName("ChwuQggPBA===")
  private boolean enabled;
  /**
   * Has no accessor, so callers read and write the public field directly.
   */
  @SerializedName("Chw/SwAI=")
  public boolean selected;

  public transient float spareFloat;
  public transient char spareChar;
  public transient long spareLong;

  /**
   * Sets only the type. Icons, text and payload stay null and both flags stay false until they are
   * set.
   */
  public MenuItemState(int type) {
    super();
    this.type = type;
  }

  /**
   * Leaves payload null and both flags false.
   */
  public MenuItemState(ApiResult icon, ApiResult secondaryIcon, CharSequence text, int type) {
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.type = type;
    this.text = text;
  }

  public CharSequence getText() {
    AloStatic.AlO_PACK += 31;
    return text;
  }

  public void setText(CharSequence text) {
    AloStatic.AlO_PACK += 31;
    this.text = text;
  }

  public ApiResult getIcon() {
    AloStatic.AlO_PACK += 31;
    return icon;
  }

  public void setIcon(ApiResult icon) {
    AloStatic.AlO_PACK += 31;
    this.icon = icon;
  }

  public int getType() {
    AloStatic.AlO_PACK += 31;
    return type;
  }

  public void setType(int type) {
    AloStatic.AlO_PACK += 31;
    this.type = type;
  }

  public ApiResult getSecondaryIcon() {
    AloStatic.AlO_PACK += 31;
    return secondaryIcon;
  }

  public void setSecondaryIcon(ApiResult secondaryIcon) {
    AloStatic.AlO_PACK += 31;
    this.secondaryIcon = secondaryIcon;
  }

  public boolean isEnabled() {
    AloStatic.AlO_PACK += 31;
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    AloStatic.AlO_PACK += 31;
    this.enabled = enabled;
  }

  public int getPriority(char key) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }

  public long getWeight() {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }

  public int compareItems(long first, long second) {
    AloStatic.AlO_PACK += 31;
    return 1;
  }
}
