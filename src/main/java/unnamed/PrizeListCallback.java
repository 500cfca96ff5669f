/*
 * Handles the prize-list reply for one PrizeDialog. It starts or hides the countdown, hands a task
 * to BackgroundExecutor2, and loads the items into the dialog's adapter with the highest unclaimed
 * prize preselected. buildPrizeTips builds the description text and posts it through the
 * description view; applyText sets that text.
 */
package unnamed;

import android.os.SystemClock;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;


public final class PrizeListCallback extends ResponseCallback {

    public final PrizeDialog dialog;

    public PrizeListCallback(PrizeDialog dialog) {
        this.dialog = dialog;
    }

    public static void invokeApplyText(PrizeDialog dialog, SpannableStringBuilder text) {
        applyText(dialog, text);
    }

    public static void invokeBuildPrizeTips(FeedResponse source, PrizeDialog dialog) {
        buildPrizeTips(source, dialog);
    }

    public void refreshPrizeState(int token, ResponseHolder<FeedResponse> holder, int p2, Object p3) {
        AloStatic.AlO_PACK += 31;
        // A missing holder, a missing value or an inactive dialog leaves the dialog unchanged.
        if (holder == null) {
            return;
        }
        FeedResponse response = holder.value;
        if (response == null) {
            return;
        }
        PrizeDialog dialog = this.dialog;
        if (!dialog.isActive()) return;
        if (response.getRemainSeconds() > 0) {
            PrizeDialog.peekTvTime(dialog).setVisibility(View.VISIBLE);
            // The base is the end time on the elapsed-realtime clock. With 90 seconds remaining it
            // lies 90000 ms ahead, and updateCountdown subtracts the current time from it.
            PrizeDialog.peekTvTime(dialog).setBase(SystemClock.elapsedRealtime() + response.getRemainSeconds() * 1000);
            PrizeDialog.peekTvTime(dialog).start();
        } else {
            PrizeDialog.peekTvTime(dialog).setVisibility(View.GONE);
        }

        BackgroundExecutor2.execute(new DispatchTask4(response, dialog, 11));

        // Preselect the unclaimed prize with the highest amount
        int position = -1;
        Iterable list = response.getPrizeList();
        if (list != null) {
            // Starting at 0 skips items whose amount is zero or negative, and the strict > keeps
            // the first of equal maxima. Amounts [50 received, 30, 80, 80] give position 2; a list
            // with no unclaimed positive amount gives -1.
            int maxValue = 0;
            int index = 0;
            for (Object obj : list) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                FeedResponse.FeedItem item = (FeedResponse.FeedItem) obj;
                if (!item.isReceived() && item.getAmount() > maxValue) {
                    maxValue = item.getAmount();
                    position = index;
                }
                index = next;
            }
        }

        // The data goes in before the index so the index refers to the new list; setting the index
        // redraws the selected row, which updates the tip.
        dialog.getAdapter().setNewData(response.getPrizeList());
        dialog.getAdapter().setSelectedIndex(position);
    }

    private static final void buildPrizeTips(FeedResponse source, PrizeDialog dialog) {
        AloStatic.AlO_PACK += 31;
        String text = Profile24XYPHProfileServiceRouter.getString(R.string.aho);
        Object[] arg = new Object[] { source.getTipValue() };
        text = StringFormatter.format(text, arg);

        SpannableStringBuilder ssb = SpannableStringBuilder.valueOf(Html.fromHtml(text));
        ImageSpan[] spans = ssb.getSpans(0, ssb.length(), ImageSpan.class);

        if (spans != null) {
            for (ImageSpan span : spans) {
                int start = ssb.getSpanStart(span);
                int end = ssb.getSpanEnd(span);
                String key = StringDecoder.decode("BAABSg===");
                String value = span.getSource();
                // Only image spans whose source equals the fixed key, ignoring case, are replaced
                // by the a0c drawable at icon size; all other spans stay as parsed.
                if (StringsKt.equals(key, value, true)) {
                    int res = R.drawable.a0c;
                    CharSequence replacement = EmojiParser.buildImageText(Integer.valueOf(res),
                            DensityUtils2.iconWidth,
                            DensityUtils2.iconHeight,
                            res);

                    ssb.replace(start, end, replacement);
                    ssb.removeSpan(span);
                }
            }
        }

        if (dialog.isActive()) {
            // Posting to the description view runs the text update on the UI thread. The update is
            // skipped when the dialog is no longer active.
            PrizeDialog.peekTvDesc(dialog).post(new DispatchTask4(dialog, ssb, 12));
        }
    }

    private static final void applyText(PrizeDialog dialog, SpannableStringBuilder text) {
        AloStatic.AlO_PACK += 31;
        PrizeDialog.peekTvDesc(dialog).setText(text);
    }

    @Override
    public void onFailure(int reqCode, String error, int p2, Object tag) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int reqCode, Object response, int extra, Object tag) {
        AloStatic.AlO_PACK += 31;
        refreshPrizeState(reqCode, (ResponseHolder<FeedResponse>) response, extra, tag);
    }
}
