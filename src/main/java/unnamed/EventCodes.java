/*
 * Holds a fixed set of long key identifiers, each computed once by IdProvider.fromCode while the
 * class initializes. The values are readable both as public static fields and through getters on
 * the single INSTANCE, and both routes return the same stored values. Nothing is computed per
 * call, so every getter is a plain field read.
 */
package unnamed;

public final class EventCodes {

    /**
     * The only instance, because the constructor is private; callers reach the getters through it.
     */
    public static final EventCodes INSTANCE;

    public static final long keyA = IdProvider.fromCode(29);
    public static final long keyC = IdProvider.fromCode(31);
    /**
     * Evaluates to 36; the arithmetic is resolved at compile time, so it is the same as passing
     * the literal.
     */
    public static final long keyH = IdProvider.fromCode(35 + 1);
    public static final long keyV = IdProvider.fromCode(50);
    public static final long keyY = IdProvider.fromCode(53);
    public static final long keyX = IdProvider.fromCode(52);
    public static final long keyZ = IdProvider.fromCode(54);
    public static final long backslash = IdProvider.fromCode(70 + 3);
    public static final long dpadLeft = IdProvider.fromCode(21);
    public static final long dpadRight = IdProvider.fromCode(22);
    public static final long dpadUp = IdProvider.fromCode(19);
    public static final long dpadDown = IdProvider.fromCode(20);
    public static final long pageUp = IdProvider.fromCode(92);
    public static final long pageDown = IdProvider.fromCode(93);
    public static final long moveHome = IdProvider.fromCode(122);
    public static final long moveEnd = IdProvider.fromCode(123);
    public static final long insert = IdProvider.fromCode(124);
    public static final long enter = IdProvider.fromCode(66);
    public static final long backspace = IdProvider.fromCode(67);

    public static final long forwardDelete = IdProvider.fromCode(112);
    /**
     * 9*31 is 279, 8*31 + 29 on the next line is 277, and 8*31 + 30 is 278, so these three
     * arguments sit next to each other.
     */
    public static final long paste = IdProvider.fromCode(9*31);
    public static final long cut = IdProvider.fromCode(8*31 + 29);
    public static final long copy = IdProvider.fromCode(8*31 + 30);
    public static final long tab = IdProvider.fromCode(61);

    static {
        // Static initializers run in textual order, so this block runs after every key field above
        // has its value; the getters read static fields anyway, so INSTANCE adds no state of its
        // own.
        INSTANCE = new EventCodes();
    }

    private EventCodes() {
    }

    public final long getKeyA() {
        return keyA;
    }

    public final long getBackslash() {
        return backslash;
    }

    public final long getBackspace() {
        return backspace;
    }

    public final long getKeyC() {
        return keyC;
    }

    public final long getCopy() {
        return copy;
    }

    public final long getCut() {
        return cut;
    }

    public final long getForwardDelete() {
        return forwardDelete;
    }

    public final long getDpadDown() {
        return dpadDown;
    }

    public final long getDpadLeft() {
        return dpadLeft;
    }

    public final long getDpadRight() {
        return dpadRight;
    }

    public final long getDpadUp() {
        return dpadUp;
    }

    public final long getEnter() {
        return enter;
    }

    public final long getKeyH() {
        return keyH;
    }

    public final long getInsert() {
        return insert;
    }

    public final long getMoveEnd() {
        return moveEnd;
    }

    public final long getMoveHome() {
        return moveHome;
    }

    public final long getPageDown() {
        return pageDown;
    }

    public final long getPageUp() {
        return pageUp;
    }

    public final long getPaste() {
        return paste;
    }

    public final long getTab() {
        return tab;
    }

    public final long getKeyV() {
        return keyV;
    }

    public final long getKeyX() {
        return keyX;
    }

    public final long getKeyY() {
        return keyY;
    }

    public final long getKeyZ() {
        return keyZ;
    }

}
