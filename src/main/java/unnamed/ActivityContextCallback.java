/*
 * Listens for a ready context and forwards it to one of two static activity hooks, picked by the
 * kind fixed at construction.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

public final class ActivityContextCallback implements ContextReadyListener {
	public final int kind;
	public final ComponentActivity activity;

	public ActivityContextCallback(ComponentActivity componentActivity, int i) {
		this.kind = i;
		this.activity = componentActivity;
	}

	@Override
	public final void onContextReady(Context context) {
		// Kind 0 calls the ComponentActivity hook. Any other value casts the activity to
		// FragmentActivity, so such callbacks need a FragmentActivity or they fail with
		// ClassCastException.
		switch (this.kind) {
			case 0:
				ComponentActivity.R1(this.activity, context);
				break;
			default:
				androidx.fragment.app.FragmentActivity.k2((androidx.fragment.app.FragmentActivity) this.activity, context);
				break;
		}
	}
}
