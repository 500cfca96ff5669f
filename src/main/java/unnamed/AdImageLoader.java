/*
 * Runs as the completion callback that AdListFragment.hideLoading passes to RequestInfo.check, and
 * shows a one-off popup over the list dialog when the result asks for it. It inflates the popup
 * from a ViewStub, styles its text bubble and arrow, and hands the text to a background task to
 * fill. It then replaces the dialog window's callback with one that lets the visible popup swallow
 * key and touch input and hide itself on back or at the end of a touch. Everything else is
 * forwarded to the dialog. The fragment's loading flag is cleared whatever the result.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.app.Dialog;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aloparty.app.R;


/**
 * Implemented as a Kotlin Function1 so it can be passed where a lambda is expected; both return
 * paths give null.
 */
public final class AdImageLoader implements kotlin.jvm.functions.Function1
{
	/**
	 * The fragment whose views, dialog and loading flag the callback works on; set once at
	 * construction.
	 */
	public final AdListFragment fragment;

    public AdImageLoader(AdListFragment fragment)
    {
		super();
		this.fragment = fragment;
	}

	@Override
	public Object invoke(Object fragment)
    {
        AdListFragment ref = this.fragment;
		// The argument, despite its name, is the RequestInfo.Result; any other type throws
		// ClassCastException here, before the try block starts.
		RequestInfo.Result result = (RequestInfo.Result) fragment;

        // Cleared first, so the flag is reset even when nothing is shown or the setup below
        // throws.
        ref.loading = false;
        try
        {
            // Both conditions must hold; otherwise only the flag reset above takes effect.
            if (result.shouldShow() && ref.isActive())
            {
                ViewStub adStub = (ViewStub) ref.getView().findViewById(R.id.bn5);
                // Inflating a ViewStub replaces it in the hierarchy, so on a later call
                // findViewById returns null and the popup is not built a second time.
                if (adStub != null)
                {
                    final View adView = adStub.inflate();
                    TextView content = (TextView) adView.findViewById(R.id.aq0);
                    // The text bubble and the arrow drawn below both use R.color.bb, so the arrow
                    // matches the bubble.
                    ShapeStyler.of(content).setSolid(Profile24XYPHProfileServiceRouter.getColor(R.color.bb), DensityUtils2.cornerRadius);
                    // Filling the text from the result is handed to HtmlImageTask on
                    // BackgroundExecutor, so this method returns without waiting for it.
                    BackgroundExecutor.execute(new HtmlImageTask(this, result, content));
                    ImageView arrowImg = (ImageView) adView.findViewById(R.id.re);
                    // The cast requires the arrow's parent in the inflated layout to be a
                    // LinearLayout; centering and a zero start margin put the arrow at mid-width.
                    LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) arrowImg.getLayoutParams();
                    param.gravity = Gravity.CENTER_HORIZONTAL;
                    param.setMarginStart(0);
                    arrowImg.setLayoutParams(param);
                    arrowImg.setImageDrawable(new TriangleDrawable(DensityUtils2.arrowWidth, DensityUtils2.arrowHeight, ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), R.color.bb)));
                    // Without a dialog the popup is still shown, but back presses and touches are
                    // not intercepted to hide it.
                    final Dialog dialog = ref.getDialog();

                    if (dialog != null)
                    {
                        // setCallback replaces the dialog as the window's callback, so each method
                        // below forwards to the dialog, which implements Window.Callback, to keep
                        // its normal handling; only key and touch dispatch add popup logic.
                        dialog.getWindow().setCallback(new Window.Callback()
                        {
							@Override
							public boolean dispatchKeyEvent(KeyEvent event)
                            {
                                if (adView.getVisibility() == View.VISIBLE)
                                {
                                    // Only the back press going down hides the popup; the matching
                                    // up event then finds it GONE and reaches the dialog.
                                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN)
                                    {
                                        adView.setVisibility(View.GONE);
                                    }
                                    // Every key, back or not, is consumed while the popup is
                                    // visible, so the dialog sees none of them.
                                    return true;
                                }
								return dialog.dispatchKeyEvent(event);
							}

							@Override
							public void onWindowAttributesChanged(WindowManager.LayoutParams attrs)
                            {
                                dialog.onWindowAttributesChanged(attrs);
                            }

							@Override
							public void onContentChanged()
                            {
								dialog.onContentChanged();
							}

							@Override
							public void onWindowFocusChanged(boolean hasFocus)
                            {
                                dialog.onWindowFocusChanged(hasFocus);
                            }

							@Override
							public void onAttachedToWindow()
                            {
                                dialog.onAttachedToWindow();
                            }

							@Override
							public void onDetachedFromWindow()
                            {
                                dialog.onDetachedFromWindow();
                            }

							@Override
							public void onPanelClosed(int featureId, Menu menu)
                            {
                                dialog.onPanelClosed(featureId, menu);
                            }

							@Override
							public boolean onMenuOpened(int featureId, Menu menu)
                            {
                                return dialog.onMenuOpened(featureId, menu);
                            }

							@Override
							public boolean onMenuItemSelected(int featureId, MenuItem item)
                            {
                                return dialog.onMenuItemSelected(featureId, item);
                            }

							@Override
							public boolean dispatchKeyShortcutEvent(KeyEvent event)
                            {
                                return dialog.dispatchKeyShortcutEvent(event);
                            }

							// As with keys, touches are swallowed while the popup shows, so a tap
							// anywhere closes it without reaching the list underneath.
							@Override
							public boolean dispatchTouchEvent(MotionEvent ev)
                            {
                                //noinspection ConstantConditions
                            	if (adView.getVisibility() == View.VISIBLE)
								{
									//noinspection ConstantConditions
                                	switch (ev.getActionMasked())
                                    {
                                        // Hiding waits for the gesture to end or be cancelled
                                        // rather than acting on the down event, so the whole
                                        // gesture, down through up, is kept from the dialog.
                                        case MotionEvent.ACTION_CANCEL:
                                        case MotionEvent.ACTION_UP:
                                            adView.setVisibility(View.GONE);
                                            break;
                                    }
									return true;
                                }
								return dialog.dispatchTouchEvent(ev);
                            }

							@Override
							public boolean dispatchTrackballEvent(MotionEvent event)
                            {
                                return dialog.dispatchTrackballEvent(event);
                            }

							@Override
							public boolean dispatchGenericMotionEvent(MotionEvent event)
                            {
                                return dialog.dispatchGenericMotionEvent(event);
                            }

							@Override
							public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event)
                            {
                                return dialog.dispatchPopulateAccessibilityEvent(event);
                            }

							@Override
							public View onCreatePanelView(int featureId)
                            {
                                return dialog.onCreatePanelView(featureId);
                            }

							@Override
							public boolean onCreatePanelMenu(int featureId, Menu menu)
                            {
                                return dialog.onCreatePanelMenu(featureId, menu);
                            }

							@Override
							public boolean onPreparePanel(int featureId, View view, Menu menu)
                            {
                                return dialog.onPreparePanel(featureId, view, menu);
                            }

							@Override
							public boolean onSearchRequested()
                            {
                                return dialog.onSearchRequested();
                            }

							@Override
							public boolean onSearchRequested(SearchEvent searchEvent)
                            {
                                return dialog.onSearchRequested(searchEvent);
                            }

							@Override
							public ActionMode onWindowStartingActionMode(ActionMode.Callback callback)
                            {
                                return dialog.onWindowStartingActionMode(callback);
                            }

							@Override
							public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type)
                            {
                                return dialog.onWindowStartingActionMode(callback, type);
                            }

							@Override
							public void onActionModeStarted(ActionMode mode)
                            {
                                dialog.onActionModeStarted(mode);
                            }

							@Override
							public void onActionModeFinished(ActionMode mode)
                            {
                                dialog.onActionModeFinished(mode);
                            }
                        });
                    }
					ref.containerLayout.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							// 延迟任务暂无操作
						}
					}, 5000L);
                }
            }

        }
        catch (Exception e)
        {
            // Any failure while building the popup is dropped; the result is null as on the normal
            // path, and the loading flag is already cleared.
            return null;
        }
        return null;
    }
}
