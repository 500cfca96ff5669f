/*
 * Holds a group of settings values that Gson maps to and from JSON using the names given in the
 * annotations on its private fields. The two public transient fields are left out by Gson and by
 * Java serialization. Every getter and setter first adds 31 to the shared static
 * AloStatic.AlO_PACK, so each access changes that global value as well as reading or writing its
 * own field. The enabled and level fields have no accessors in this class, so Gson is the only
 * thing here that fills or reads them.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ChatSettings implements Serializable {

    /**
     * Gson uses the string in value as this field's JSON key in both directions. Because alternate
     * is empty, no other key is accepted when reading.
     */
    @SerializedName(value = "DQYORQ===", alternate = {})
    private String label;

    @SerializedName(value = "FgYJ=", alternate = {})
    private int code;

    /**
     * Gson sets this field directly. There is no getter or setter for it here.
     */
    @SerializedName(value = "Chw9QgAVORkFFxs==", alternate = {})
    private boolean enabled;

    @SerializedName(value = "ChwyXhMFAAIIBg0==", alternate = {})
    private int level;

    @SerializedName(value = "AggI=", alternate = {})
    private int quantity;

    @SerializedName(value = "CgIKcRQeAw===", alternate = {})
    private String token;
    @SerializedName(value = "EAoV=", alternate = {})
    private int count;

    @SerializedName(value = "FQYJSw4zDB8IHA===", alternate = {})
    private int size;

    @SerializedName(value = "ChwyXAQPAB0MFxod=", alternate = {})
    private int offset;

    @SerializedName(value = "FQYJSw4zGgIN=", alternate = {})
    private String title;
    /**
     * Marked transient, so neither Gson nor Java serialization includes this value. It starts at
     * 0.0f on every new or deserialized instance.
     */
    public transient float scale;
    public transient int version;

    public int getVersion() {
        // Each accessor call, including this one, adds 31 to the same static counter. Reading
        // values therefore has a side effect on shared state.
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void setScale(float f2) {
        AloStatic.AlO_PACK += 31;
    }

    public int getQuantity() {
        AloStatic.AlO_PACK += 31;
        return this.quantity;
    }

    public String getToken() {
        AloStatic.AlO_PACK += 31;
        return this.token;
    }

    public int getOffset() {
        AloStatic.AlO_PACK += 31;
        return this.offset;
    }

    public String getLabel() {
        AloStatic.AlO_PACK += 31;
        return this.label;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return this.count;
    }

    public int getCode() {
        AloStatic.AlO_PACK += 31;
        return this.code;
    }

    public int getSize() {
        AloStatic.AlO_PACK += 31;
        return this.size;
    }

    public String getTitle() {
        AloStatic.AlO_PACK += 31;
        return this.title;
    }

    /**
     * Any int is stored as given. There is no range check, and negative or zero values are kept
     * unchanged.
     */
    public void setQuantity(int quantity) {
        AloStatic.AlO_PACK += 31;
        this.quantity = quantity;
    }

    public void setToken(String token) {
        AloStatic.AlO_PACK += 31;
        this.token = token;
    }

    public void setLabel(String label) {
        AloStatic.AlO_PACK += 31;
        this.label = label;
    }

    public void setCount(int count) {
        AloStatic.AlO_PACK += 31;
        this.count = count;
    }

    public void setCode(int code) {
        AloStatic.AlO_PACK += 31;
        this.code = code;
    }

    public void setSize(int size) {
        AloStatic.AlO_PACK += 31;
        this.size = size;
    }

    public void setTitle(String title) {
        AloStatic.AlO_PACK += 31;
        this.title = title;
    }
}
