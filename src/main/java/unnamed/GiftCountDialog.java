/*
 * Lets the user pick how many of one gift to send. One of the three display methods stores the
 * listener, gift id and image URL, plus either a recipient name or a label flag, and then shows
 * the dialog. onViewCreated binds the views and loads the gift image. The minus and plus buttons
 * change the count, and confirm passes the count and gift id to the listener. The stored fields
 * are only read once the view exists, so they must be set before show runs, which each display
 * method does. Every method also adds 31 to the static AloStatic.AlO_PACK counter.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public class GiftCountDialog extends ObfuscatedDialogFragment implements View.OnClickListener {
    public transient float ratio;
    public transient char marker;
    public transient long timestamp;
    public TextView cancelButton;
    public ImageView giftIcon;
    public ImageView giftImage;
    public int giftId;
    public String userName;
    public TextView countText;
    /**
     * Starts at 1 and is reset to 1 by loadGift. onClick never lets it fall below 1, and no upper
     * limit is enforced.
     */
    public int count = 1;
    public CountListener listener;
    public TextView messageText;
    public String giftUrl;
    public View iconDivider;
    public TextView confirmButton;
    /**
     * Chooses the confirm button text in bindViews. Only displayForVip sets it.
     */
    public boolean alternateLabel;

    public interface CountListener {
        void onConfirm(int count, int id);
    }

    /**
     * Finds the views and wires the clicks. With a null or empty userName, the gift icon and
     * divider are shown and a fixed message is used. Otherwise they are hidden and the message is
     * a formatted string with userName inserted. The z5 image decrements the count and v8
     * increments it, as handled in onClick.
     */
    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        this.giftIcon = (ImageView) view.findViewById(R.id.ui);
        this.iconDivider = view.findViewById(R.id.a71);
        this.giftImage = (ImageView) view.findViewById(R.id.alo_ivGift);
        this.messageText = (TextView) view.findViewById(R.id.b17);
        if (TextUtils.isEmpty(this.userName)) {
            this.giftIcon.setVisibility(View.VISIBLE);
            this.iconDivider.setVisibility(View.VISIBLE);
            this.messageText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.g2));
        } else {
            this.giftIcon.setVisibility(View.GONE);
            this.iconDivider.setVisibility(View.GONE);
            this.messageText.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.e4), this.userName));
        }
        ((ImageView) view.findViewById(R.id.z5)).setOnClickListener(this);
        this.countText = (TextView) view.findViewById(R.id.b2s);
        ((ImageView) view.findViewById(R.id.v8)).setOnClickListener(this);
        this.cancelButton = (TextView) view.findViewById(R.id.b1e);
        this.cancelButton.setText(Profile24XYPHProfileServiceRouter.getString(R.string.hf));
        this.cancelButton.setOnClickListener(this);
        this.confirmButton = (TextView) view.findViewById(R.id.b19);
        // True selects the ws string, and false keeps the g1 text.
        this.confirmButton.setText(Profile24XYPHProfileServiceRouter.getString(this.alternateLabel ? R.string.ws : R.string.g1));
        this.confirmButton.setOnClickListener(this);
    }

    /**
     * Needs countText to be bound already, so onViewCreated calls bindViews first. Showing the
     * image again resets any earlier count to 1.
     */
    private void loadGift(int id, String url) {
        AloStatic.AlO_PACK += 31;
        this.count = 1;
        this.countText.setText(this.count + "");
        this.giftId = id;
        this.giftUrl = url;
        ImageLoader2.getInstance().loadImage(url, this.giftImage, ImageOptions.DEFAULT);
    }

    /**
     * This method and the two below return a fixed value whatever arguments they get.
     */
    public int getStepSize() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScale(char threshold) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int measure(long duration, long tolerance) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        int id = view.getId();
        switch(id) {
            case R.id.v8:
                this.count ++;
                this.countText.setText(this.count + "");
                break;
            // Confirm does not dismiss the dialog; closing it is left to the listener. With no
            // listener, the tap does nothing.
            case R.id.b19:
                if (this.listener != null) {
                    this.listener.onConfirm(this.count, this.giftId);
                    return;
                }
                return;
            case R.id.z5:
                // Clamped at 1: a count of 1 becomes 0 here and is set back to 1, so the text
                // still reads 1.
                this.count--;
                if (this.count < 1) {
                    this.count = 1;
                }
                this.countText.setText(this.count + "");
                break;
            // Only the cancel button closes the dialog from here.
            case R.id.b1e:
                dismiss();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        // attachToRoot is false because the fragment framework adds the returned view itself.
        return inflater.inflate(R.layout.ej, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        loadGift(this.giftId, this.giftUrl);
    }

    /**
     * Leaves userName untouched, so the generic message appears unless this instance already had a
     * name. Returns the commit id from show, which uses an empty tag.
     */
    public int displayForGift(FragmentTransaction transaction, CountListener listener, int gift, String url) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
        this.giftId = gift;
        this.giftUrl = url;
        return super.show(transaction, "");
    }

    /**
     * A non-empty user makes bindViews hide the icon and divider and insert the name into the
     * message.
     */
    public int displayForUser(FragmentTransaction transaction, CountListener listener, String user, int gift, String url) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
        this.userName = user;
        this.giftId = gift;
        this.giftUrl = url;
        return super.show(transaction, "");
    }

    /**
     * alt only changes the confirm label. userName is not set here.
     */
    public int displayForVip(FragmentTransaction transaction, CountListener listener, boolean alt, int gift, String url) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
        this.alternateLabel = alt;
        this.giftId = gift;
        this.giftUrl = url;
        return super.show(transaction, "");
    }
}
