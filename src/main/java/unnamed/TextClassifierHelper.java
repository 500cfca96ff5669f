/*
 * Holds an optional TextClassifier for one TextView and falls back to the system classifier when
 * none is set. getTextClassifier checks the custom field first, and setting it back to null
 * restores the fallback, which DefaultClassifierProvider looks up from the view's context on every
 * call.
 */
package unnamed;

import androidx.core.util.Preconditions;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHelper {
    public TextClassifier customClassifier;

    public final TextView textView;

    public TextClassifierHelper(TextView textView) {
        this.textView = Preconditions.checkNotNull(textView);
    }

    public TextClassifier getTextClassifier() {
        return customClassifier == null ? DefaultClassifierProvider.resolveDefault(textView) : customClassifier;
    }

    public void setTextClassifier(TextClassifier customClassifier) {
        this.customClassifier = customClassifier;
    }
    public static final class DefaultClassifierProvider {

        public static TextClassifier resolveDefault(TextView textView) {
            TextClassificationManager manager = textView.getContext().getSystemService(TextClassificationManager.class);
            // Without a TextClassificationManager service, TextClassifier.NO_OP is returned, so a
            // missing service still yields a classifier.
            return manager != null ? manager.getTextClassifier() : TextClassifier.NO_OP;
        }
    }
}
