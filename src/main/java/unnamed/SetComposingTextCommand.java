/*
 * Edit command that writes its text into a buffer and then sets a cursor value relative to that
 * text. a picks one of two ranges through buffer.l() and replaces it with getText() via m. For
 * non-empty text it then calls n with the inserted start and end, and finally computes the value
 * passed to o.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class SetComposingTextCommand implements lt0 {
    public final int newCursorPosition;
    public final pe annotatedString;

    public SetComposingTextCommand(pe annotatedString, int newCursorPosition) {
        Intrinsics.checkNotNullParameter(annotatedString, "annotatedString");
        this.annotatedString = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void a(rt0 buffer) {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        if (buffer.l()) {
            // The start is saved before m, so n receives the start from before the replacement;
            // empty text skips n.
            int f = buffer.f();
            buffer.m(buffer.f(), buffer.e(), getText());
            if (getText().length() > 0) {
                buffer.n(f, getText().length() + f);
            }
        } else {
            int k = buffer.k();
            buffer.m(buffer.k(), buffer.j(), getText());
            if (getText().length() > 0) {
                buffer.n(k, getText().length() + k);
            }
        }
        int g = buffer.g();
        int position = this.newCursorPosition;
        // Positive positions count from g() minus one, all others from g() minus the text length.
        // With g() at 10 and a text length of 3, position 1 gives 10 and position 0 gives 7; gn3.l
        // then receives that value together with 0 and buffer.h().
        buffer.o(gn3.l(position > 0 ? (g + position) - 1 : (g + position) - getText().length(), 0, buffer.h()));
    }

    public final int getNewCursorPosition() {
        return this.newCursorPosition;
    }

    public final String getText() {
        return this.annotatedString.h();
    }

    /**
     * Compares only the plain text and the cursor position, so pe values whose h() text is equal
     * count as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingTextCommand)) {
            return false;
        }
        String text = getText();
        SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) obj;
        if (!Intrinsics.areEqual(text, setComposingTextCommand.getText())) {
            return false;
        }
        return this.newCursorPosition == setComposingTextCommand.newCursorPosition;
    }

    public int hashCode() {
        return (getText().hashCode() * 31) + this.newCursorPosition;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SetComposingTextCommand(text='");
        sb.append(getText());
        sb.append("', newCursorPosition=");
        return StringBuilderUtil.appendIntAndChar(sb, this.newCursorPosition, ')');
    }

    /**
     * The null check can only follow this(...), since Java requires the delegation to come first.
     */
    public SetComposingTextCommand(String text, int newCursorPosition) {
        this(new pe(text, null, null, 6, null), newCursorPosition);
        Intrinsics.checkNotNullParameter(text, "text");
    }
}
