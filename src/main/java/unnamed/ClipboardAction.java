/*
 * Lists four clipboard actions, each with a numeric code from 0 to 3 and the platform string
 * resource for its label.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

public enum ClipboardAction {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3);

    public final int alternateCode;

    public final int code;

    ClipboardAction(int code) {
        this.code = code;
        // alternateCode always equals code, since the constructor sets both from one argument.
        this.alternateCode = code;
    }

    public final int getCode() {
        return this.code;
    }

    public final int getAlternateCode() {
        return this.alternateCode;
    }

    public final int getStringResId() {
        int resId;
        switch (this) {
            case Copy:
                resId = android.R.string.copy;
                break;
            case Paste:
                resId = android.R.string.paste;
                break;
            case Cut:
                resId = android.R.string.cut;
                break;
            case SelectAll:
                resId = android.R.string.selectAll;
                break;
            // Cannot be reached with the four constants; the switch only needs it to have a
            // default.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }
}
