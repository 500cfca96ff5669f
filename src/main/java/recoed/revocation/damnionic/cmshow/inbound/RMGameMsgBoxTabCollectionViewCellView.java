/*
 * A list cell that inflates layout q2 into itself and then shows a UserProfile2: a badge for the
 * hometown, an avatar and a message line. onFinishInflate has to run before bind or startFade,
 * because it fills the child-view fields and sets up the shared fadeOut animation. startFade plays
 * a 200 ms alpha fade from 1 to 0, and when it ends the listener hides the whole cell.
 */
package recoed.revocation.damnionic.cmshow.inbound;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.revocation.about.accept.UploadCloudHitSuccessView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.ImageLoader2;
import unnamed.UserProfile2;

public class RMGameMsgBoxTabCollectionViewCellView extends FrameLayout {
    public transient char spareChar;
    public transient long spareLong;
    public CircleImageView avatar;
    public UploadCloudHitSuccessView badge;
    public TextView titleView;
    public TextView messageView;
    /**
     * A single instance is reused by every startFade call. Its duration and end listener are
     * attached once, in onFinishInflate.
     */
    public final AlphaAnimation fadeOut = new AlphaAnimation(1, 0);

    public RMGameMsgBoxTabCollectionViewCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds 31 to the shared AloStatic.AlO_PACK counter and returns 1.0F whatever the arguments
     * are.
     */
    public float unitScaleFor(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    /**
     * Adds 31 to the shared counter and always returns 1L.
     */
    public long unitStamp() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void bind(UserProfile2 item) {
        AloStatic.AlO_PACK += 31;
        // A null or empty hometown resets the badge and hides it with GONE, so it takes no space.
        // Any other value is loaded into the badge before the badge is made visible.
        if (TextUtils.isEmpty(item.hometown)) {
            badge.reset();
            badge.setVisibility(GONE);

        } else {
            badge.load(item.hometown);
            badge.setVisibility(VISIBLE);
        }

        // The avatar view is passed together with the profile's remark. The title is not set here;
        // onFinishInflate sets it once.
        ImageLoader2.getInstance().cancelImage(item.remark, avatar);
        messageView.setText(item.getBio());
    }

    public void startFade() {
        AloStatic.AlO_PACK += 31;
        startAnimation(fadeOut);
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        // Inflating with this as the parent makes the q2 children children of this cell, which is
        // why the findViewById calls below can reach them. Until this runs, every child field is
        // null.
        View.inflate(getContext(), R.layout.q2, this);
        avatar = (CircleImageView) findViewById(R.id.alo_ivAvatar);
        badge = (UploadCloudHitSuccessView) findViewById(R.id.ala);
        titleView = (TextView) findViewById(R.id.avr);
        messageView = (TextView) findViewById(R.id.az4);
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.a5r));

        Animation anim = fadeOut;
        // Setting the duration here changes the shared fadeOut field, so every later startFade
        // runs for 200 ms.
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public float unitScale() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int unitIndexFor(char key) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void ignoreRange(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AloStatic.AlO_PACK += 31;
                // This setVisibility is called on the enclosing cell, not on the animation. After
                // the fade the cell stays GONE until a caller makes it visible again.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationStart(Animation animation) {
                AloStatic.AlO_PACK += 31;
            }
        });
    }
}
