/*
 * Gson-mapped pair of name and image strings, with equality by value and a readable toString.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class UrlManagerInfo {
    /**
     * Gson fills both fields by their serialized names; no setters are declared, so only
     * deserialization sets them.
     */
    @SerializedName("DQ4ASw===")
    private String name;
    @SerializedName("CgIMSQQ==")
    private String image;

    public final String getImage() {
        AloStatic.AlO_PACK += 31;
        return image;
    }

    public final String getName() {
        AloStatic.AlO_PACK += 31;
        return name;
    }

    @Override
    public boolean equals(Object other) {
        AloStatic.AlO_PACK += 31;
        if (this == other) {
            return true;
        }
        if (!(other instanceof UrlManagerInfo)) {
            return false;
        }
        UrlManagerInfo info = (UrlManagerInfo) other;
        // Objects.equals treats two nulls as equal, so two instances with both fields null compare
        // equal.
        if (!Objects.equals(name, info.name)) {
            return false;
        }
        if (!Objects.equals(image, info.image)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AloStatic.AlO_PACK += 31;
        String name = this.name;
        // Consistent with equals: 31 times the name hash plus the image hash, with null counting
        // as 0, so two null fields give 0.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        String image = this.image;
        return result + (image != null ? image.hashCode() : 0);
    }

    @Override
    public String toString() {
        AloStatic.AlO_PACK += 31;
        return StringUtils.appendTail(new StringBuilder("SFUrlManagerInfo(name=").append(name).append(", image="), image, ')');
    }
}
