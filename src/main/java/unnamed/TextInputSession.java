/*
 * Handle for one text-input session. It forwards keyboard, focus-rect and state updates to a
 * PlatformTextInputService only while the TextInputService's a() result equals this session. Each
 * forwarding method checks isActiveSession first, does nothing when it is false, and returns
 * whether it forwarded, so calls on a replaced session become no-ops. stopInput skips that check
 * and asks the TextInputService to end this session.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TextInputSession {

    public final PlatformTextInputService platformTextInputService;

    public final TextInputService textInputService;

    public TextInputSession(final TextInputService textInputService, final PlatformTextInputService platformTextInputService) {
        Intrinsics.checkNotNullParameter(textInputService, "textInputService");
        Intrinsics.checkNotNullParameter(platformTextInputService, "platformTextInputService");
        this.textInputService = textInputService;
        this.platformTextInputService = platformTextInputService;
    }

    public final boolean hideKeyboard() {
        final boolean active = isActiveSession();
        if (active) {
            this.platformTextInputService.hideSoftwareKeyboard();
        }
        return active;
    }

    public final boolean isActiveSession() {
        // Intrinsics.areEqual compares with equals and tolerates a null result, which gives false.
        return Intrinsics.areEqual(this.textInputService.a(), this);
    }

    public final boolean notifyFocusedRect(final BoundingRect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        final boolean active = isActiveSession();
        if (active) {
            this.platformTextInputService.notifyFocusedRect(rect);
        }
        return active;
    }

    public final boolean showKeyboard() {
        final boolean active = isActiveSession();
        if (active) {
            this.platformTextInputService.showSoftwareKeyboard();
        }
        return active;
    }

    public final void stopInput() {
        this.textInputService.stopInput(this);
    }

    public final boolean updateState(final TextFieldValue oldValue, final TextFieldValue newValue) {
        // Only newValue is null-checked; oldValue may be null and is passed through as is.
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        final boolean active = isActiveSession();
        if (active) {
            this.platformTextInputService.updateState(oldValue, newValue);
        }
        return active;
    }
}
