/*
 * Keeps IME action codes as plain ints in the shape of a Kotlin inline value class. The eight
 * codes live in static fields, the Companion getters read them through the access$ bridges, and
 * the static *Impl methods give equality, hashing and names on the raw int. box wraps an int in an
 * object only where an object is needed, and unboxImpl reads it back.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImeAction {
    public static final Companion Companion = new Companion(null);
    /**
     * constructorImpl returns its argument unchanged, so None is 0, Default 1, and so on up to
     * Done at 7; the order of the fields does not set the values.
     */
    public static final int Default = constructorImpl(1);
    public static final int None = constructorImpl(0);
    public static final int Go = constructorImpl(2);
    public static final int Search = constructorImpl(3);
    public static final int Send = constructorImpl(4);
    public static final int Previous = constructorImpl(5);
    public static final int Next = constructorImpl(6);
    public static final int Done = constructorImpl(7);
    public final int value;

    public static final class Companion {
        private Companion() {
        }

        public final int getDefault() {
            return ImeAction.access$getDefault$cp();
        }

        public final int getDone() {
            return ImeAction.access$getDone$cp();
        }

        public final int getGo() {
            return ImeAction.access$getGo$cp();
        }

        public final int getNext() {
            return ImeAction.access$getNext$cp();
        }

        public final int getNone() {
            return ImeAction.access$getNone$cp();
        }

        public final int getPrevious() {
            return ImeAction.access$getPrevious$cp();
        }

        public final int getSearch() {
            return ImeAction.access$getSearch$cp();
        }

        public final int getSend() {
            return ImeAction.access$getSend$cp();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Private, so in the shown code instances come only from box.
     */
    private ImeAction(int value) {
        this.value = value;
    }

    public static final int access$getDefault$cp() {
        return Default;
    }

    public static final int access$getDone$cp() {
        return Done;
    }

    public static final int access$getGo$cp() {
        return Go;
    }

    public static final int access$getNext$cp() {
        return Next;
    }

    public static final int access$getNone$cp() {
        return None;
    }

    public static final int access$getPrevious$cp() {
        return Previous;
    }

    public static final int access$getSearch$cp() {
        return Search;
    }

    public static final int access$getSend$cp() {
        return Send;
    }

    public static final ImeAction box(int value) {
        return new ImeAction(value);
    }

    public static int constructorImpl(int value) {
        return value;
    }

    /**
     * Only a boxed ImeAction can be equal. Example: equalsImpl(3, box(3)) is true, but
     * equalsImpl(3, Integer.valueOf(3)) is false.
     */
    public static boolean equalsImpl(int value, Object other) {
        if (!(other instanceof ImeAction)) {
            return false;
        }
        return value == ((ImeAction) other).unboxImpl();
    }

    public static final boolean equalsImpl0(int value, int other) {
        return value == other;
    }

    /**
     * The hash is the code itself, so box(4).hashCode() is 4, which agrees with equalsImpl.
     */
    public static int hashCodeImpl(int value) {
        return value;
    }

    /**
     * Checks each known code in turn; any value outside 0–7, such as 9, yields "Invalid".
     */
    public static String toStringImpl(int value) {
        if (equalsImpl0(value, None)) {
            return "None";
        }
        if (equalsImpl0(value, Default)) {
            return "Default";
        }
        if (equalsImpl0(value, Go)) {
            return "Go";
        }
        if (equalsImpl0(value, Search)) {
            return "Search";
        }
        if (equalsImpl0(value, Send)) {
            return "Send";
        }
        if (equalsImpl0(value, Previous)) {
            return "Previous";
        }
        if (equalsImpl0(value, Next)) {
            return "Next";
        }
        return equalsImpl0(value, Done) ? "Done" : "Invalid";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.value);
    }

    public final int unboxImpl() {
        return this.value;
    }

    @Override
    public String toString() {
        return toStringImpl(this.value);
    }
}
