/*
 * Message type with key, value and payload fields, wired into ProtoMessage2 through a default
 * instance registered in the static block and a handleMethod dispatcher.
 */
package unnamed;

public final class SettingsMessage extends ProtoMessage2 implements MessageBuilderOwner {
    private int presenceBits;
    private String key;
    private String value;
    private ProtoPayload payload;
    /**
     * Created and registered once in the static block, before getDefaultInstance can return it.
     */
    private static final SettingsMessage DEFAULT_INSTANCE;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefault(SettingsMessage.class, defaultInstance);
    }

    private SettingsMessage() {
        this.key = "";
        this.value = "";
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object handleMethod(int methodId, Object first, Object second) {
        Object[] objects;
        switch(methodId - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                objects = new Object[]{"", "", "", ""};
                return ProtoMessage2.buildMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder(null);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
