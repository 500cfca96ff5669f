/*
 * Dialog fragment that fills the screen and shows a task item's image inside a card sized from the
 * screen width. showForItem stores the item before show, so bindViews, run from onViewCreated, can
 * load its image URL or, when that is empty, the RoomManager mode icon. Several views share this
 * fragment as their click listener, and onClick acts only for R.id.vr. A separate
 * AlertDialogBuilder is also prepared, whose positive button dismisses the dialog it is given.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * Full-screen dialog that shows a TaskInfo.Item's image. Only the close icon dismisses it.
 */
public class UploadSuccessDialog2 extends ObfuscatedDialogFragment implements View.OnClickListener {
    public transient int counter;
    public transient float scale;
    public CardView cardView;
    public TextView copyLinkView;
    public UploadCloudHitSuccessView cloudHitView;
    public AlertDialogBuilder dialog;
    public TextView messageView;
    public TextView detailView;
    public TaskInfo.Item taskItem;
    public TextView shareFacebookView;
    public LinearLayout shareLinkLayout;
    public TextView shareQqView;
    public TextView shareTwitterView;
    public TextView shareWechatView;
    public TextView reportView;

    public long toLong(int value) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void adjust(float first, float second) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(bundle);
        // A transparent background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT on both axes makes the window span the full screen, matching the pixel size
        // set in onCreateDialog.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        // Every wired view reaches this method; any id other than R.id.vr returns here, so a tap
        // on copyLinkView or reportView leaves the dialog open.
        if (view.getId() != R.id.vr) {
            return;
        }
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Dialog created = super.onCreateDialog(bundle);
        // The attributes of the dialog the base class created are sized to the screen's pixel
        // dimensions, e.g. 1080 by 2340 on such a display.
        WindowManager.LayoutParams attributes = created.getWindow().getAttributes();
        attributes.width = DensityUtils2.getScreenWidth();
        attributes.height = DensityUtils2.getScreenHeight();
        return created;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // Inflates without attaching (false), since the fragment manager adds the returned view to
        // the dialog itself.
        return inflater.inflate(R.layout.ik, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, bundle);
        bindViews(view);
    }

    public void showForItem(TaskInfo.Item item, FragmentManager fragmentManager) {
        AloStatic.AlO_PACK += 31;
        // The item must be set before show, because bindViews reads taskItem only once the view is
        // created.
        taskItem = item;
        show(fragmentManager, "");
    }

    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        cardView = view.findViewById(R.id.g1);
        // Card width is the screen width minus 142.67dp; e.g. a 1080px screen at density 3 loses
        // about 428px, leaving about 652px.
        cardView.getLayoutParams().width = DensityUtils2.getScreenWidth() - DensityUtils2.dp2px(142.67f);
        // Height keeps a 1.75 ratio to width: 652 * 1.75 = 1141, truncated by the int cast.
        cardView.getLayoutParams().height = (int) (cardView.getLayoutParams().width * 1.75f);
        messageView = view.findViewById(R.id.bgm);
        detailView = view.findViewById(R.id.bgl);
        cloudHitView = view.findViewById(R.id.amn);
        shareTwitterView = view.findViewById(R.id.b6q);
        shareTwitterView.setOnClickListener(this);
        // Each setTextAndFind call gets a string resource, the previously found view and the root,
        // and its result is cast to the next view's type, so the calls form a chain in this order.
        shareFacebookView = (TextView) ViewFinder.setTextAndFind(R.string.x5, shareTwitterView, view, R.id.b16);
        shareFacebookView.setOnClickListener(this);
        shareWechatView = (TextView) ViewFinder.setTextAndFind(R.string.g1, shareFacebookView, view, R.id.bi5);
        shareWechatView.setOnClickListener(this);
        shareQqView = (TextView) ViewFinder.setTextAndFind(R.string.b05, shareWechatView, view, R.id.ba3);
        // shareQqView and shareLinkLayout get no click listener, unlike the other share rows.
        shareLinkLayout = (LinearLayout) ViewFinder.setTextAndFind(R.string.adc, shareQqView, view, R.id.a7g);
        copyLinkView = view.findViewById(R.id.bc8);
        copyLinkView.setOnClickListener(this);
        reportView = (TextView) ViewFinder.setTextAndFind(R.string.amv, copyLinkView, view, R.id.bi6);
        reportView.setOnClickListener(this);
        // This last lookup yields the R.id.vr ImageView that onClick checks for.
        ImageView imageView = (ImageView) ViewFinder.setTextAndFind(R.string.b05, reportView, view, R.id.vr);
        imageView.setOnClickListener(this);
        // The share rows and the message texts always start hidden, whatever the item holds.
        detailView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        shareTwitterView.setVisibility(View.GONE);
        shareWechatView.setVisibility(View.GONE);
        shareQqView.setVisibility(View.GONE);
        shareLinkLayout.setVisibility(View.GONE);
        shareFacebookView.setVisibility(View.GONE);
        TaskInfo.Item item = taskItem;
        // With no item, for example when show was called without showForItem, the image view is
        // left with no content.
        if (item != null) {
            // TextUtils.isEmpty treats a null and an empty URL alike, so both fall back to the
            // mode icon resource.
            if (TextUtils.isEmpty(item.getImageUrl())) {
                cloudHitView.load(RoomManager.getInstance().getModeIconRes());
            } else {
                cloudHitView.load(taskItem.getImageUrl());
            }
        }
        // getActivity() is available here because onViewCreated runs while the fragment is
        // attached.
        dialog = new AlertDialogBuilder(getActivity());
        dialog.setContentGravity(Gravity.CENTER);
        dialog.setMessage(Profile24XYPHProfileServiceRouter.getString(R.string.av7));
        // The button label and the message above both come from string resources through
        // Profile24XYPHProfileServiceRouter.getString.
        dialog.setPositiveButton(Profile24XYPHProfileServiceRouter.getString(R.string.b1x), new ItemChangeListener() {
            public transient long stamp;
            public transient int counter;
            public transient float scale;

            public int compare(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float factor() {
                AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public void adjust(float value) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onItemChanged(BaseDialog baseDialog, int position) {
                AloStatic.AlO_PACK += 31;
                // Dismisses the BaseDialog passed in and ignores position; the fragment itself
                // stays open.
                baseDialog.dismiss();
            }
        });
    }
}
