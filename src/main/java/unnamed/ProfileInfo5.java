/*
 * Message type with two string fields that default to empty, read through getters. One default
 * instance is built and registered in the static initializer, and dynamicMethod() answers the
 * runtime's requests for that instance, new instances, builders and message info.
 */
package unnamed;

public final class ProfileInfo5 extends ProtoMessage2 implements MessageBuilderOwner {
    private static final ProfileInfo5 DEFAULT_INSTANCE;
    private int bitField;
    private String displayName = "";
    private String description = "";

    private ProfileInfo5() {
    }

    static {
        ProfileInfo5 recipeProfile = new ProfileInfo5();
        DEFAULT_INSTANCE = recipeProfile;
        ProtoMessage2.registerDefaultInstance(ProfileInfo5.class, recipeProfile);
    }

    public static ProfileInfo5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Codes are shifted by one: 1 returns byte 1, 3 returns message info, 4 a new instance, 5
        // a builder and 6 the default instance. Code 2, code 7 and any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            case 6:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProfileInfo5();
            case 4:
                return new ProfileInfo5Builder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getDescription() {
        return this.description;
    }
}
