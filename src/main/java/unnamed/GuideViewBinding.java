/*
 * Binds the views of layout li to typed final fields so callers reach them without repeated
 * lookups. The inflate overloads inflate the layout and hand the root to bind, which looks up each
 * required child by id in a fixed order, casts it to its expected type and passes the results to
 * the private constructor. If any lookup returns null, bind throws a NullPointerException naming
 * the first id that failed, so no partly filled binding is ever returned. The root is kept as a
 * ConstraintLayout and handed out by getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aloparty.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.revocation.extapp.trail.ActionDescTextView;
import recoed.revocation.extapp.trail.JNsQqradioProtocolGetStarBalanceReqView;

public final class GuideViewBinding implements ViewBinding {
  /**
   * Set from the FrameLayout that bind finds under id abi.
   */
  public final FrameLayout secondFrame;

  public final BWConnectApplicationView aloSvgaPlay;

  public final ImageView firstImage;

  public final JNsQqradioProtocolGetStarBalanceReqView firstBalanceView;

  public final ImageView secondImage;

  public final LinearLayout linearLayout;

  public final TextView textView;

  public final JNsQqradioProtocolGetStarBalanceReqView secondBalanceView;

  public final CircleImageView circleImage;

  public final ImageView thirdImage;

  public final JNsQqradioProtocolGetStarBalanceReqView thirdBalanceView;

  public final ActionDescTextView aloTvActionDesc;

  public final TextView actionView;

  public final ImageView giftIcon;

  public final FrameLayout containerLayout;

  public final LinearLayout infoLayout;

  public final TextView contentView;

  public final ImageView aloIvAvatatFrame;

  public final ImageView aloImageBg;

  public final TextView titleText;

  public final ImageView avatarImage;

  /**
   * Top view of the inflated layout; bind casts it, so the layout root has to be a
   * ConstraintLayout or binding fails with a ClassCastException.
   */
  public final ConstraintLayout rootView;

  private GuideViewBinding(ConstraintLayout rootView, FrameLayout firstFrame,
      ImageView firstImage, JNsQqradioProtocolGetStarBalanceReqView firstBalanceView,
      ImageView secondImage, LinearLayout linearLayout, TextView textView,
      JNsQqradioProtocolGetStarBalanceReqView secondBalanceView, CircleImageView circleImage,
      ImageView thirdImage, FrameLayout secondFrame, BWConnectApplicationView aloSvgaPlay,
      JNsQqradioProtocolGetStarBalanceReqView thirdBalanceView, ActionDescTextView aloTvActionDesc,
      TextView actionView, ImageView giftIcon, FrameLayout containerLayout, LinearLayout infoLayout,
      TextView contentView, ImageView aloIvAvatatFrame, ImageView aloImageBg, TextView titleText,
      ImageView avatarImage) {
    // Only stores references; every field is final and set once here, so the order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.aloTvActionDesc = aloTvActionDesc;
    this.actionView = actionView;
    this.giftIcon = giftIcon;
    this.containerLayout = containerLayout;
    this.infoLayout = infoLayout;
    this.firstImage = firstImage;
    this.firstBalanceView = firstBalanceView;
    this.secondImage = secondImage;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.secondBalanceView = secondBalanceView;
    this.circleImage = circleImage;
    this.thirdImage = thirdImage;
    this.secondFrame = secondFrame;
    this.aloSvgaPlay = aloSvgaPlay;
    this.thirdBalanceView = thirdBalanceView;
    this.contentView = contentView;
    this.aloIvAvatatFrame = aloIvAvatatFrame;
    this.aloImageBg = aloImageBg;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  public static GuideViewBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  public static GuideViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params suited to parent
    // but keeps root detached, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.li, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // view is added before bind runs, so a bind failure still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GuideViewBinding bind(View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out to the throw below and skips the return, with id
    // still holding the id that failed. Example: if kh and nc are found but nr is absent, id
    // equals R.id.nr and the exception names that resource.
    missingId: {
      id = R.id.kh;
      // The cast means a view that exists under this id but has a different class fails with
      // ClassCastException instead of the missing-view error.
      FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.nc;
      ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.nr;
      JNsQqradioProtocolGetStarBalanceReqView firstBalanceView = (JNsQqradioProtocolGetStarBalanceReqView) ViewBindings.findChildViewById(rootView, id);
      if (firstBalanceView == null) {
        break missingId;
      }

      id = R.id.ns;
      ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.nt;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nu;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.nv;
      JNsQqradioProtocolGetStarBalanceReqView secondBalanceView = (JNsQqradioProtocolGetStarBalanceReqView) ViewBindings.findChildViewById(rootView, id);
      if (secondBalanceView == null) {
        break missingId;
      }

      id = R.id.nw;
      CircleImageView circleImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.p0;
      ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.abi;
      FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      // Lookups are checked strictly in this order, so when several views are absent only the
      // earliest in the sequence is reported.
      id = R.id.alo_svgaPlay;
      BWConnectApplicationView aloSvgaPlay = (BWConnectApplicationView) ViewBindings.findChildViewById(rootView, id);
      if (aloSvgaPlay == null) {
        break missingId;
      }

      id = R.id.anx;
      JNsQqradioProtocolGetStarBalanceReqView thirdBalanceView = (JNsQqradioProtocolGetStarBalanceReqView) ViewBindings.findChildViewById(rootView, id);
      if (thirdBalanceView == null) {
        break missingId;
      }

      id = R.id.alo_tvActionDesc;
      ActionDescTextView aloTvActionDesc = (ActionDescTextView) ViewBindings.findChildViewById(rootView, id);
      if (aloTvActionDesc == null) {
        break missingId;
      }

      id = R.id.alo_actionView;
      TextView actionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.alo_giftIcon;
      ImageView giftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.alo_containerLayout;
      FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.alo_infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.alo_contentView;
      TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.alo_ivAvatatFrame;
      ImageView aloIvAvatatFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aloIvAvatatFrame == null) {
        break missingId;
      }

      id = R.id.alo_imageBg;
      ImageView aloImageBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aloImageBg == null) {
        break missingId;
      }

      id = R.id.alo_titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.alo_avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the rootView cast comes last, so a root that is
      // not a ConstraintLayout fails here after all children were already found.
      return new GuideViewBinding((ConstraintLayout) rootView, firstFrame, firstImage, firstBalanceView,
          secondImage, linearLayout, textView, secondBalanceView, circleImage, thirdImage,
          secondFrame, aloSvgaPlay, thirdBalanceView, aloTvActionDesc, actionView, giftIcon,
          containerLayout, infoLayout, contentView, aloIvAvatatFrame, aloImageBg, titleText,
          avatarImage);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows a
    // readable identifier rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
