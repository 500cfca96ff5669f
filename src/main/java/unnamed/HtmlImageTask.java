/*
 * Builds the tip's text off the UI thread. A resource string formatted with the result's count is
 * parsed as HTML. Each embedded image whose source matches one fixed name becomes a drawable span,
 * DensityUtils2.iconSize on each side. The finished text reaches the TextView through post, so
 * only the view's thread writes it.
 */
package unnamed;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class HtmlImageTask implements Runnable {
	public final RequestInfo.Result result;
	public final TextView textView;

	public HtmlImageTask(AdImageLoader loader, RequestInfo.Result result, TextView textView) {
		this.result = result;
		this.textView = textView;
	}

	@Override
    public void run() {
        Spanned spanned = Html.fromHtml(StringFormatter.format(Profile24XYPHProfileServiceRouter.resString(R.string.j6), new Object[]{result.getCount()}));
		SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(spanned);

		ImageSpan[] imageSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ImageSpan.class);
		if (imageSpans != null) {
			for (ImageSpan span : imageSpans) {
				// Offsets are read for each span because an earlier replacement may have shifted
				// them; the span array was taken before the loop.
				int start = spannableStringBuilder.getSpanStart(span);
				int end = spannableStringBuilder.getSpanEnd(span);
                if (StringDecoder.decode(("BAABSg===")).equalsIgnoreCase(span.getSource())) {
                    spannableStringBuilder.replace(start, end, EmojiParser.buildImageSpan(R.drawable.ho, DensityUtils2.iconSize, DensityUtils2.iconSize, R.drawable.ho));
                    spannableStringBuilder.removeSpan(span);
                }
            }
        }
		textView.post(new TextUpdater(this, spannableStringBuilder));
	}
}
