/*
 * Wraps a text view's input connection so that deleting surrounding text first goes through
 * EmojiCompat, which can remove an emoji sequence as one unit. Only when EmojiCompat reports it
 * did not handle the deletion does the wrapped connection's normal deletion run. The helper can be
 * injected through the four-argument constructor. Construction also updates the editor info
 * through EmojiCompat when it is configured.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EmojiHelper emojiHelper;
    public final TextView view;

    public static final class EmojiHelper {
        public boolean deleteEmojiAware(InputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
            return EmojiCompat.handleDeleteSurroundingText(inputConnection, editable, beforeLength, afterLength, inCodePoints);
        }

        public void initEmoji(EditorInfo editorInfo) {
            // EmojiCompat.get fails when no instance is configured, hence this guard; without
            // configuration the editor info is left untouched.
            if (EmojiCompat.isConfigured()) {
                EmojiCompat.get().updateEditorInfo(editorInfo);
            }
        }
    }

    public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo) {
        this(textView, inputConnection, editorInfo, new EmojiHelper());
    }

    private Editable getEditable() {
        return this.view.getEditableText();
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Passes this wrapper as the connection and counts lengths in chars (false). The
        // short-circuit || means super runs only when EmojiCompat returned false.
        return this.emojiHelper.deleteEmojiAware(this, getEditable(), beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same flow as deleteSurroundingText, but true tells EmojiCompat that both lengths count
        // code points rather than chars.
        return this.emojiHelper.deleteEmojiAware(this, getEditable(), beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }

    public EmojiInputConnection(TextView textView, InputConnection inputConnection, EditorInfo editorInfo, EmojiHelper emojiHelper) {
        // false makes the wrapper non-mutable; every call not overridden here is forwarded to the
        // given connection.
        super(inputConnection, false);
        this.view = textView;
        this.emojiHelper = emojiHelper;
        // Runs after both fields are assigned; editorInfo is only updated here, not stored.
        emojiHelper.initEmoji(editorInfo);
    }
}
