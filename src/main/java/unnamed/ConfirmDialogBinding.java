/*
 * Binds the confirm-dialog layout, whose root is a ConstraintLayout, to typed references for its
 * four TextViews. inflate builds the view tree without attaching it, adds it to the parent only
 * when asked, and passes it to bind. bind looks up each child by ID and wraps the results, and
 * getRoot returns the root for the hosting dialog.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aloparty.app.R;

public final class ConfirmDialogBinding implements ViewBinding
{
	public final ConstraintLayout rootView;
	public final TextView cancelButton;
	public final TextView confirmButton;
	public final TextView contentText;
	public final TextView footerText;
	private ConfirmDialogBinding(final ConstraintLayout rootView, final TextView cancelButton, final TextView confirmButton, final TextView contentText, final TextView footerText)
	{
		this.rootView = rootView;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.contentText = contentText;
		this.footerText = footerText;
	}
	public static ConfirmDialogBinding bind(final View view)
	{
		// id always holds the ID being looked up, so a failed lookup's message names the first
		// missing view. If the cancel view is found but the confirm view is not, the message names
		// alo_tvConfirm.
		int id = R.id.alo_tvCancel;
		final TextView cancelButton = (TextView) ViewFinder.findChildViewById(view, R.id.alo_tvCancel);
		if (cancelButton != null) {
			id = R.id.alo_tvConfirm;
			final TextView confirmButton = (TextView) ViewFinder.findChildViewById(view, R.id.alo_tvConfirm);
			if (confirmButton != null) {
				id = R.id.apf;
				final TextView contentText = (TextView) ViewFinder.findChildViewById(view, R.id.apf);
				if (contentText != null) {
					id = R.id.ayh;
					final TextView footerText = (TextView) ViewFinder.findChildViewById(view, R.id.ayh);
					if (footerText != null) {
						// The cast requires the bound view to be a ConstraintLayout; any other
						// root type throws ClassCastException here.
						return new ConfirmDialogBinding((ConstraintLayout) view, cancelButton, confirmButton, contentText, footerText);
					}
				}
			}
		}
		throw new NullPointerException(
				"Missing required view with ID: ".concat(view.getResources().
				getResourceName(id)));
	}

	public static ConfirmDialogBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
		// Inflating with attachToParent false and adding the view by hand builds the same tree as
		// attaching would, and bind still gets the inflated root instead of the parent.
		final View inflate = layoutInflater.inflate(R.layout.h6, viewGroup, false);
		if (b) {
			viewGroup.addView(inflate);
		}
		return bind(inflate);
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}
}
