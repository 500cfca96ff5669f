/*
 * Value wrapper around a KeyEvent in the shape of a Kotlin inline class. The static Impl methods
 * take the raw event, so boxed instances and code holding only the unboxed KeyEvent compute
 * equality, hash and text the same way. The instance overrides simply delegate to them with the
 * stored event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    /**
     * Equal only to another KeyEventWrapper whose event is equal by Intrinsics.areEqual, which
     * also treats two nulls as equal; a bare KeyEvent argument is never equal.
     */
    public static boolean equalsImpl(KeyEvent receiver, Object other) {
        if (!(other instanceof KeyEventWrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(receiver, ((KeyEventWrapper) other).getNativeKeyEvent())) {
            return false;
        }
        return true;
    }

    public static int hashCodeImpl(KeyEvent receiver) {
        // Throws NullPointerException for a null receiver, unlike equalsImpl.
        return receiver.hashCode();
    }

    public static String toStringImpl(KeyEvent receiver) {
        return "KeyEvent(nativeKeyEvent=" + receiver + ')';
    }

    private KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    /**
     * Performs no null check, unlike unwrap.
     */
    public static final KeyEventWrapper of(KeyEvent nativeKeyEvent) {
        return new KeyEventWrapper(nativeKeyEvent);
    }

    /**
     * Returns the same event it was given, after rejecting null with an exception.
     */
    public static KeyEvent unwrap(KeyEvent nativeKeyEvent) {
        Intrinsics.checkNotNullParameter(nativeKeyEvent, "nativeKeyEvent");
        return nativeKeyEvent;
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.nativeKeyEvent, obj);
    }

    public final KeyEvent getNativeKeyEvent() {
        return this.nativeKeyEvent;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.nativeKeyEvent);
    }

    @Override
    public String toString() {
        return toStringImpl(this.nativeKeyEvent);
    }
}
