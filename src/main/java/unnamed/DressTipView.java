/*
 * Shows and hides a tip, with a one-loop animation, inside the view of a single shared
 * DressTipView instance. Companion.obtain creates that instance lazily under a lock on the class
 * and stores it in the volatile sInstance. showTips inflates the tip from a ViewStub in the
 * current view on first use and caches its views in fields; hideTips and later showTips calls work
 * through those fields, so hideTips does nothing before the first successful showTips.
 * hasDressItem and getDressCell look up a DressCell in the same current view.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.revocation.damnionic.cmshow.inbound.DressCell;

public final class DressTipView extends ContentShareHolder {

    public static final Companion Companion = new Companion(null);
    public static volatile DressTipView sInstance;

    public View tipView;

    public UploadCloudHitSuccessView uploadSuccessView;

    public TextView tipText;

    public DressTipView() {
        super(R.layout.sd, createLayoutParams());
    }


    /**
     * Width fills the parent and height wraps content; start, end and bottom margins are set to
     * zero explicitly.
     */
    private static FrameLayout.LayoutParams createLayoutParams() {
        // Placed at the top, 40dp below the top edge.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int topMargin = DensityUtils2.dpToPx(40.0f);
        lp.setMarginStart(0);
        lp.topMargin = topMargin;
        lp.setMarginEnd(0);
        lp.bottomMargin = 0;
        lp.gravity = Gravity.TOP;
        return lp;
    }


    public static final DressTipView getInstance() {
        AloStatic.AlO_PACK += 31;
        return sInstance;
    }

    public static final void setInstance(DressTipView instance) {
        AloStatic.AlO_PACK += 31;
        sInstance = instance;
    }

    public final boolean hasDressItem() {
        AloStatic.AlO_PACK += 31;
        View shareView = currentView();
        DressCell cell;
        DressCell.DressData dressItem;
        // The assignment inside the condition avoids a second lookup; a missing view, a missing
        // cell or a cell with no current data all give false.
        if (shareView != null && (cell = (DressCell) shareView.findViewById(R.id.me)) != null) {
            dressItem = cell.getCurrentData();
        } else {
            dressItem = null;
        }

        return dressItem != null;
    }

    public final DressCell getDressCell() {
        AloStatic.AlO_PACK += 31;
        View shareView = currentView();
        return shareView != null ? (DressCell) shareView.findViewById(R.id.me) : null;
    }

    public final void showTips() {
        AloStatic.AlO_PACK += 31;
        View shareView = currentView();
        if (shareView != null) {
            // ViewStub.inflate works once and replaces the stub in the hierarchy, so the views it
            // yields are kept in fields for later calls.
            ViewStub stub = (ViewStub) shareView.findViewById(R.id.bnp);
            if (stub != null) {
                View inflate = stub.inflate();
                this.tipView = inflate.findViewById(R.id.a4z);
                this.uploadSuccessView = (UploadCloudHitSuccessView) inflate.findViewById(R.id.a_z);
                this.tipText = (TextView) inflate.findViewById(R.id.ayg);
                View tip = this.tipView;
                if (tip != null) {
                    ShapeStyler.Companion.with(tip).solid(Profile24XYPHProfileServiceRouter.getColor(R.color.eq), DensityUtils2.CORNER_RADIUS);
                }

                TextView text = this.tipText;
                if (text != null) {
                    text.setText(Profile24XYPHProfileServiceRouter.getString(R.string.uc));
                }
            }

            View tip = this.tipView;
            if (tip != null) {
                ViewExtensionsKt.show(tip);
            }

            UploadCloudHitSuccessView animView = this.uploadSuccessView;
            if (animView != null) {
                // The loop count is set before the animation is loaded from the decoded URI, so it
                // plays a single time.
                animView.setLoopCount(1);
            }

            UploadCloudHitSuccessView animView1 = this.uploadSuccessView;
            if (animView1 != null) {
                animView1.loadFromUri(StringDecoder.decode("EBkKT04NAx8+GQYWQQxfEQ8AMkgNAw4ECBwTJl0CAhUGATJNDQMcFT4GHQldTwMGBA4=="));
            }
        }
    }

    public final void hideTips() {
        AloStatic.AlO_PACK += 31;
        View tip = this.tipView;
        if (tip != null) {
            ViewExtensionsKt.hide(tip);
        }
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Takes the marker only to match the call in the static field initializer, which passes
         * null; it delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DressTipView obtain() {
            AloStatic.AlO_PACK += 31;
            if (DressTipView.getInstance() == null) {
                synchronized (DressTipView.class) {
                    // This second check inside the lock stops two threads that both saw null from
                    // each creating an instance.
                    if (DressTipView.getInstance() == null) {
                        DressTipView.setInstance(new DressTipView());
                    }
                }
            }

            DressTipView instance = DressTipView.getInstance();
            return instance;
        }
    }
}
