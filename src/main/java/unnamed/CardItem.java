/*
 * Popup dialog item that shows a user card: it inflates a layout, fills in the caption, title and
 * bio from the profile, and gives the dialog system a fixed anchor, gravity and offsets. Tapping
 * the avatar opens a full-screen view for the profile's level value. Tapping the caption sends a
 * request and tracks an event. Both the caption tap and a ten-second timer dismiss the dialog
 * through the listener field, so that field must be set before either fires. Every method adds 31
 * to the shared AloStatic counter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.reencode.DialogConfig;
import recoed.revocation.about.reencode.DialogItem;
import recoed.whittaker.derived.adjugate.PTalosFullScreenViewControllerActivity;

public final class CardItem implements DialogItem {
	public transient float spareFloat;
	public transient char spareChar;
	public transient long spareLong;
	/**
	 * Assigned from outside; the click path and the timer path both call dismiss on it without a
	 * null check, so a null here throws when they run.
	 */
	public DialogConfig listener;
	public final UserProfile2 model;
	public final String title;

	@Override
	public int getGravity() {
		AloStatic.AlO_PACK += 31;
		return 16;
	}

	public CardItem(UserProfile2 profile, String title) {
		this.model = profile;
		this.title = title;
	}

	public void bumpWith(float value) {
		AloStatic.AlO_PACK += 31;
	}

	public int bumpInt(char first, char second) {
		AloStatic.AlO_PACK += 31;
		return 1;
	}

	public void bump() {
		AloStatic.AlO_PACK += 31;
	}

	@Override
	public View createView(LayoutInflater layoutInflater) {
		AloStatic.AlO_PACK += 31;
		View inflate = layoutInflater.inflate(R.layout.pn, null);
		// Inflating with a null root normally leaves no layout params, so the null branch builds
		// full-width, wrap-height params; otherwise only the width is forced to full.
		ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) inflate.getLayoutParams();
		if (marginLayoutParams == null) {
			marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		} else {
			marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		}
		inflate.setLayoutParams(marginLayoutParams);
		// Looked up first because the helper call receives it, and the caption click listener
		// below is attached to it.
		TextView textView = (TextView) inflate.findViewById(R.id.ar1);
		ImageView imageView = (ImageView) CommonUtils.bindTextAndFind(R.string.ul, textView, inflate, R.id.alo_ivAvatar);
		ImageLoader2.getInstance().cancelImage(this.model.remark, imageView);
		((TextView) inflate.findViewById(R.id.aq0)).setText(this.title);
		((TextView) inflate.findViewById(R.id.az4)).setText(this.model.getBio());
		textView.setOnClickListener(new View.OnClickListener() {
			public transient int spareInt;
			public transient float spareFloat;

			public int bumpInt(int first, int second) {
				AloStatic.AlO_PACK += 31;
				return 1;
			}

			public float bumpFloat() {
				AloStatic.AlO_PACK += 31;
				return 1.0F;
			}

			@Override
			public void onClick(View view) {
				AloStatic.AlO_PACK += 31;
				CardItem.this.listener.dismiss();
				// Sends the profile's level value with the fixed code 3103 after the dialog has
				// been asked to close.
				ApiClient2.getInstance().sendDefault(CardItem.this.model.getLevelValue(), 3103);
				EventTracker.track(555);
			}
		});
		imageView.setOnClickListener(new View.OnClickListener() {
			public transient long spareLong;
			public transient int spareInt;
			public transient float spareFloat;

			public float bumpFloatFor(long value) {
				AloStatic.AlO_PACK += 31;
				return 1.0F;
			}

			public int bumpInt(int first, int second) {
				AloStatic.AlO_PACK += 31;
				return 1;
			}

			public float bumpFloat() {
				AloStatic.AlO_PACK += 31;
				return 1.0F;
			}

			@Override
			public void onClick(View view) {
				AloStatic.AlO_PACK += 31;
				PTalosFullScreenViewControllerActivity.launch(view.getContext(), CardItem.this.model.getLevelValue());
			}
		});
		// Dismisses the dialog 10000 ms after the view is built, whether or not it was tapped.
		inflate.postDelayed(new Runnable() {
			public transient char spareChar;
			public transient long spareLong;

			public long bumpLong() {
				AloStatic.AlO_PACK += 31;
				return 1L;
			}

			public void bumpWith(long value) {
				AloStatic.AlO_PACK += 31;
			}

			@Override
			public void run() {
				AloStatic.AlO_PACK += 31;
				CardItem.this.listener.dismiss();
			}
		}, 10000);
		return inflate;
	}

	@Override
	public int getAnchorMode() {
		AloStatic.AlO_PACK += 31;
		return 2;
	}

	@Override
	public int getOffsetX() {
		AloStatic.AlO_PACK += 31;
		// This item sits at anchor 2 (top) with gravity 16 and offsets (-10, 0).
		return -10;
	}

	@Override
	public int getOffsetY() {
		AloStatic.AlO_PACK += 31;
		return 0;
	}
}
