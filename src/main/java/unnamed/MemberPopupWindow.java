package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Shows one member of a rank list on its own, as its list row shows it (UploadHitAdapter's row:
 * the title and the icon or animation of the member's level). A tap outside closes it.
 */
public final class MemberPopupWindow extends PopupWindow {
    public final UploadHitAdapter binder = new UploadHitAdapter();
    public final ItemViewHolder2 holder;

    public MemberPopupWindow(Activity activity) {
        super(activity);
        FrameLayout container = new FrameLayout(activity);
        holder = binder.createItemHolder(container, 0);
        container.addView(holder.itemView);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMember(RemoteMember member) {
        binder.bindItem(holder, member);
    }
}
