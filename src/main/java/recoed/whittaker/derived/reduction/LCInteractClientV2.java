/*
 * Replaces the system paste in this text field with one that runs the clipboard text through
 * EmojiParser before inserting it. When paste is chosen, the clipboard is read and parsed on a
 * background executor, and the result then replaces the current selection on the main thread.
 * Every other context-menu action goes to EditText as usual.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.text.ClipboardManager;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.veltetix.AloStatic;

import unnamed.AsyncBuglyLogger;
import unnamed.MainThreadPoster;
import unnamed.StringDecoder;
import unnamed.EmojiParser;
import unnamed.BackgroundExecutor2;

public class LCInteractClientV2 extends EditText {

    public LCInteractClientV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long spanOf(char tag, char marker) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float ratio() {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override
    public boolean onTextContextMenuItem(final int id) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor2.execute(new Runnable() {
            public void run() {
                AloStatic.AlO_PACK += 31;
                try {
                    // The runnable is queued for every menu item, but only paste does any work
                    // inside it.
                    if (id == android.R.id.paste) {
                        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        CharSequence s = clipboard.getText();
                        if (s != null) {
                            final CharSequence content = EmojiParser.parse(getContext(), s.toString(), 24);
                            final Editable editable = getEditableText();

                            // The edit is posted back to the main thread, and the selection is
                            // read at that later moment rather than when paste was chosen.
                            MainThreadPoster.postOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    AloStatic.AlO_PACK += 31;
                                    synchronized (LCInteractClientV2.this) {
                                        try {
                                            // With no cursor, getSelectionStart is -1 and replace
                                            // throws. The exception is dropped and nothing is
                                            // pasted.
                                            int start = getSelectionStart();
                                            int end = getSelectionEnd();
                                            // min and max order the selection, so one made
                                            // backwards (start 8, end 3) still replaces 3 to 8;
                                            // with no selection, text is inserted at the cursor.
                                            editable.replace(Math.min(start, end), Math.max(start, end), content);
                                        } catch (Exception e){

                                        }
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // A failure while reading or parsing the clipboard is logged and nothing is
                    // pasted.
                    AsyncBuglyLogger.logThrowable(StringDecoder.decode("JgICRAgpCxkVJhEBWg==="), e);
                }
            }
        });
        // Paste reports handled at once, before the background work finishes, so the framework's
        // own paste never runs.
        return id == android.R.id.paste ? true : super.onTextContextMenuItem(id);
    }
}
