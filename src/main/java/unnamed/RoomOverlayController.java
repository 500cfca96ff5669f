package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * The room screen's effect overlay over the window's content frame. show puts it up with the
 * effect's type and extras; a tap takes it down. play hands it the gift effects that arrive while
 * it is up.
 */
public class RoomOverlayController {
    private final UIBaseSetPswRichViewControllerActivity host;
    private FrameLayout overlay;
    public int type;
    public Bundle extras;
    public GiftEffect lastEffect;

    public RoomOverlayController(UIBaseSetPswRichViewControllerActivity host) {
        this.host = host;
    }

    public boolean isShowing() {
        return overlay != null && overlay.getParent() != null;
    }

    public void show(FrameLayout content, int type, Bundle bundle) {
        if (host == null || host.isFinishing()) {
            return;
        }
        this.type = type;
        this.extras = bundle;
        if (overlay == null) {
            overlay = new FrameLayout(host);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        if (overlay.getParent() == null) {
            content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void play(GiftEffect effect) {
        if (isShowing()) {
            lastEffect = effect;
        }
    }

    private void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}
