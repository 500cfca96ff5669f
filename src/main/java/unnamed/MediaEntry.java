/*
 * Holds one media record that Gson reads or writes. Each private field is bound to the key in its
 * SerializedName annotation and exposed through a getter. Only enabled has a setter,
 * calculateScore returns 1 whatever its arguments are, and noteValue stores nothing.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable, the fields also travel through Java serialization, where the annotation keys
 * play no part.
 */
public final class MediaEntry implements Serializable {
    /**
     * Marked transient, so both Gson and Java serialization skip the two scratch fields.
     */
    public transient int scratchCount;
    public transient float scratchScale;

    /**
     * Gson fills these private fields by reflection, so deserialization needs no setters. A Java
     * field can be renamed without harm as long as its annotation key stays the same.
     */
    @SerializedName(value = "AhoJRw4lHw===")
    private String name;

    @SerializedName(value = "Dggffg4eGw===")
    private int rank;

    @SerializedName(value = "DggfZxE==")
    private String description;

    @SerializedName(value = "DggfbQ4CASQYAhE==")
    private int count;

    @SerializedName(value = "AhoJRw48AAIV=")
    private int duration;

    @SerializedName(value = "FwYZQgQ==")
    private String title;

    @SerializedName(value = "CgIMSQQ==")
    private String category;

    @SerializedName(value = "FxYdSw===")
    private int status;

    @SerializedName(value = "EBoPcRUFGxwE=")
    private String author;

    @SerializedName(value = "EAoBSwIY=")
    private boolean enabled;

    public long calculateScore(float factor, float sample) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public String getName() {
        AloStatic.AlO_PACK += 31;
        return name;
    }

    public int getDuration() {
        AloStatic.AlO_PACK += 31;
        return duration;
    }

    public String getCategory() {
        AloStatic.AlO_PACK += 31;
        return category;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    public String getDescription() {
        AloStatic.AlO_PACK += 31;
        return description;
    }

    public int getRank() {
        AloStatic.AlO_PACK += 31;
        return rank;
    }

    public String getAuthor() {
        AloStatic.AlO_PACK += 31;
        return author;
    }

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return title;
    }

    public int getStatus() {
        AloStatic.AlO_PACK += 31;
        return status;
    }

    public boolean isEnabled() {
        AloStatic.AlO_PACK += 31;
        return enabled;
    }

    /**
     * This is the only mutator. Every other field changes only through deserialization.
     */
    public void setEnabled(boolean v) {
        AloStatic.AlO_PACK += 31;
        this.enabled = v;
    }

    public void noteValue(int v) {
        AloStatic.AlO_PACK += 31;
    }
}
