/*
 * Message class with a singleton default instance registered with ProtoMessage2 at class load.
 * Presence of optional fields is tracked in bitField0_, read by the has methods and set by
 * setName. The items list is copied on first write through setItem. dynamicMethod dispatches
 * numbered requests to build new instances or builders, return the default, or supply message
 * metadata.
 */
package unnamed;

import java.util.List;

public final class ProtoConfig extends ProtoMessage2 implements MessageBuilderOwner {
    private static final ProtoConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 for version, 2 for name, 8 for config, 64 for the field checked by
     * hasExtra.
     */
    private int bitField0_;
    private ConfigMessage config_;
    private boolean enabled_;
    private boolean flagged_;
    /**
     * Starts as the shared empty list, so it must not be written before setItem copies it.
     */
    private ListCopy items_ = emptyList();
    private boolean locked_;
    private String name_ = "";
    private int version_;
    private boolean visible_;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        ProtoMessage2.registerDefault(ProtoConfig.class, protoConfig);
    }

    private ProtoConfig() {
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    @Override
    public final Object dynamicMethod(int methodId, Object input, Object extra) {
        // Shifted by one: methodId 4 reaches case 3, which returns a new instance, and methodId 5
        // returns a builder.
        switch (methodId - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return ProtoMessage2.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ProtoItem.class, "", "", "", "", ""});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ProtoConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static ProtoConfigBuilder newBuilder() {
        return (ProtoConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets presence bit 2 together with the value.
     */
    public static void setName(ProtoConfig config, String name) {
        config.bitField0_ |= 2;
        config.name_ = name;
    }

    public static void setItem(ProtoConfig config, int index, ProtoItem item) {
        // getClass() throws NullPointerException for a null item before any state changes.
        item.getClass();
        ListCopy items = config.items_;
        // An unmodifiable list is first replaced by the result of ProtoMessage2.mutableCopy, so
        // writes never reach a list shared with other messages.
        if (!items.isModifiable()) {
            config.items_ = ProtoMessage2.mutableCopy(items);
        }
        // index must already exist in the list, so this replaces an entry and cannot append.
        config.items_.set(index, item);
    }

    public final boolean hasConfig() {
        return (this.bitField0_ & 8) != 0;
    }

    public final boolean hasVersion() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField0_ & 64) != 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ProtoItem getItem(int index) {
        return (ProtoItem) this.items_.get(index);
    }

    public final ConfigMessage getConfig() {
        ConfigMessage config = this.config_;
        // An unset config reads as ConfigMessage's default instance, so this method never returns
        // null.
        return config == null ? ConfigMessage.getDefaultInstance() : config;
    }

    public final String getName() {
        return this.name_;
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isVisible() {
        return this.visible_;
    }

    public final boolean isLocked() {
        return this.locked_;
    }
}
