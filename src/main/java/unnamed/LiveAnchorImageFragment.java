/*
 * Fragment that shows an image file inside a LiveAnchorMultiLinkParticipationViewController and
 * enables an image view once a decode has gone through. newInstance stores the caller's click
 * listener. bindViews runs from onActivityCreated, after onCreateView has inflated R.layout.gs,
 * and attaches that listener to the image view and one RelativeLayout. loadImage decodes a file
 * and records it in imageFile. onActivityCreated decodes imageFile again when it is set, so the
 * image reappears each time the views are rebuilt. Every method adds 31 to the static counter
 * AloStatic.AlO_PACK.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.io.FileInputStream;

import recoed.whittaker.derived.reduction.LiveAnchorMultiLinkParticipationViewController;

public class LiveAnchorImageFragment extends PresenterFragment {

    /**
     * Assigned in bindViews and must be set before loadImage. If it is null, loadImage's call on
     * it throws inside the try block, and the exception is only printed.
     */
    public LiveAnchorMultiLinkParticipationViewController participationController;
    public transient long pendingLong;

    public transient char pendingChar;
    public ImageView imageView;

    /**
     * Set through newInstance. bindViews reads it, so it must be set before the views are bound.
     */
    public View.OnClickListener clickListener;

    /**
     * Set only after loadImage's steps succeed. onActivityCreated reads it to draw the image again
     * on a new view hierarchy.
     */
    public File imageFile;

    private void setClickListener(View.OnClickListener onClickListener) {
        AloStatic.AlO_PACK += 31;
        this.clickListener = onClickListener;
    }

    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.a8o);
        RelativeLayout relativeLayout = (RelativeLayout) CommonUtils.bindTextAndFind(R.string.mr, (TextView) CommonUtils.bindTextAndFind(R.string.b3l, (TextView) CommonUtils.bindTextAndFind(R.string.b3k, (TextView) view.findViewById(R.id.bjj), view, R.id.b6_), view, R.id.baz), view, R.id.aeh);
        ImageView imageView = (ImageView) view.findViewById(R.id.ym);
        this.imageView = imageView;
        // Starts disabled. loadImage and onActivityCreated enable it after passing a decoded
        // bitmap to the controller.
        imageView.setEnabled(false);
        this.imageView.setOnClickListener(this.clickListener);
        ((RelativeLayout) view.findViewById(R.id.ag5)).setOnClickListener(this.clickListener);
        this.participationController = (LiveAnchorMultiLinkParticipationViewController) view.findViewById(R.id.ai6);
    }

    public static LiveAnchorImageFragment newInstance(View.OnClickListener onClickListener) {
        AloStatic.AlO_PACK += 31;
        LiveAnchorImageFragment liveAnchorImageFragment = new LiveAnchorImageFragment();
        liveAnchorImageFragment.setClickListener(onClickListener);
        return liveAnchorImageFragment;
    }

    /**
     * Decodes the whole file with BitmapFactory and gives the bitmap to the controller. Any
     * exception, such as a missing file, is printed and leaves imageView and imageFile as they
     * were. try-with-resources closes the stream on both paths.
     */
    public void loadImage(File file) {
        AloStatic.AlO_PACK += 31;
        try (FileInputStream inputStream = new FileInputStream(file)) {
            this.participationController.setImageBitmap(BitmapFactory.decodeStream(inputStream));
            this.imageView.setEnabled(true);
            this.imageFile = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores both characters and returns 1.0 for every pair.
     */
    public float similarity(char c, char c2) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public void onReset3() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onActivityCreated(bundle);
        // getView returns the view built in onCreateView, which exists by this callback.
        bindViews(getView());
        // The file is read again here because only the File is kept, not the decoded bitmap.
        if (this.imageFile != null) {
            try (FileInputStream inputStream = new FileInputStream(this.imageFile)) {
                this.participationController.setImageBitmap(BitmapFactory.decodeStream(inputStream));
                this.imageView.setEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EventTracker.track(827);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // Uses the activity's inflater rather than the one passed in. attachToRoot is false
        // because the fragment system adds the view itself.
        return LayoutInflater.from(getActivity()).inflate(R.layout.gs, viewGroup, false);
    }
}
