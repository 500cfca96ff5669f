/*
 * A banner FrameLayout whose contents come from inflating R.layout.q1 into itself once XML
 * inflation finishes. At that point it fills in its texts and keeps the title, action and close
 * views in fields. The first text line is built from an image span, a string and a second image
 * span, separated by spaces. setLoggedOutState and setCloseVisible change the title and visibility
 * afterwards, so onFinishInflate must have run before either is called. The close button tells
 * RoomDialogManager to hide the notice, and click listeners passed in from outside are discarded.
 */
package app.revocation.ui.cmshow.inbound;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ApiResult;
import unnamed.ResizableImageSpan;
import unnamed.RoomDialogManager;

public class NoticeBannerView extends FrameLayout {
    public ImageView closeButton;
    public TextView actionView;
    public transient int intValue;
    public transient float floatValue;
    public TextView titleView;
    public transient long longValue;

    /**
     * The only constructor takes attributes, which matches creation from XML; XML creation is also
     * what triggers onFinishInflate.
     */
    public NoticeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public long getStamp() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getLevel(int value) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void adjust(float x, float y) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onFinishInflate() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        // Passing this as the root attaches the layout's views as children of the banner itself.
        inflate(getContext(), R.layout.q1, this);
        TextView tv = findViewById(R.id.ayh);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The single space is the text the image span draws over; the span covers only that one
        // character.
        ssb.append(" ");
        ssb.setSpan(new ResizableImageSpan(Profile24XYPHProfileServiceRouter.getAppContext(), R.drawable.a96, 4),
                0,
                ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(" ");
        ssb.append(Profile24XYPHProfileServiceRouter.getString(R.string.a51));
        ssb.append(" ");
        // The second icon is built as a separate one-character SpannableString, so appending it
        // carries its span to the end of the line.
        SpannableString placeholder = SpannableString.valueOf(" ");
        placeholder.setSpan(new ResizableImageSpan(Profile24XYPHProfileServiceRouter.getAppContext(), R.drawable.a97, 4),
                0,
                placeholder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(placeholder);
        tv.setText(ssb);


        titleView = findViewById(R.id.aq1);
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a53));

        TextView contentView = findViewById(R.id.aq2);
        contentView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a54));

        actionView = findViewById(R.id.alo_tvAction);
        actionView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a58));

        closeButton = findViewById(R.id.alo_ivClose);
        closeButton.setOnClickListener(new OnClickListener() {
            public transient char marker;
            public transient long stamp;

            public void noopAction() {
                cn.veltetix.AloStatic.AlO_PACK += 31;
            }

            public void comparePair(char first, char second) {
                cn.veltetix.AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                cn.veltetix.AloStatic.AlO_PACK += 31;
                // Hides the banner through RoomDialogManager rather than by changing this view's
                // own visibility.
                RoomDialogManager.getInstance().setNoticeVisible(false);
            }
        });
    }

    /**
     * When logged out, the title switches to string b22 and both the close and action views are
     * hidden. When logged in, the action view is shown and the title restored, but the close
     * button is left as it was; setCloseVisible controls it.
     */
    public void setLoggedOutState(boolean isLoggedOut) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        if (isLoggedOut) {
            titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.b22));
            closeButton.setVisibility(View.GONE);
            actionView.setVisibility(View.GONE);
        } else {
            actionView.setVisibility(View.VISIBLE);
            titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a53));
        }
    }

    /**
     * count is passed to ApiResult.isOkStatus. The close button is shown only when that returns
     * true; otherwise it is set to GONE.
     */
    public void setCloseVisible(int count) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        closeButton.setVisibility(ApiResult.isOkStatus(count) ? View.VISIBLE : View.GONE);
    }

    /**
     * Overridden with an empty body, so any listener passed here is discarded and the banner
     * itself gets no click handler this way.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
    }
}
