/*
 * A protobuf-lite style message that holds a name and a millisecond timestamp, with a bit field
 * recording which of the two has been set. The static setters change a given instance, setting bit
 * 1 for the name and bit 2 for the timestamp. dynamicMethod answers the runtime's requests for an
 * initialization marker, message info, new instances, builders and the shared default instance,
 * which the static block registers.
 */
package unnamed;

public final class SettingsMessage2 extends ProtoMessage implements ProtoMessageOrBuilder {
    private SettingsMessage2() {
        this.timestampMillis = 0L;
        this.name = "";
    }

    public static SettingsMessage2Builder newBuilder() {
        return (SettingsMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * It is declared before the static block, so it is already built when registerDefaultInstance
     * receives it.
     */
    private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();

    private String name;
    private long timestampMillis;
    private int bitField;

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one: i of 1 returns the byte 1, 3 returns the
        // message info, 4 a new instance, 5 a builder and 6 the default instance; any other code
        // returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return ProtoMessage.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage2();
            case 4:
                return new SettingsMessage2Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
    }

    public static SettingsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(SettingsMessage2 settingsMessage2, String str) {
        // getClass() throws NullPointerException for a null name before the bit or the field
        // changes.
        str.getClass();
        settingsMessage2.bitField |= 1;
        settingsMessage2.name = str;
    }

    public static void setTimestampMillis(SettingsMessage2 settingsMessage2, long j) {
        settingsMessage2.bitField |= 2;
        settingsMessage2.timestampMillis = j;
    }
}
