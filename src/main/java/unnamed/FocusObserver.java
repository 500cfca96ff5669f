/*
 * Turns Boolean LiveData updates into focus and scroll actions on one of two fragment types. The
 * constructor that is used fixes the target: exactly one of fragment and owner is non-null.
 * handleChange routes on owner, so the TextInputFragment path runs only when owner is null. The
 * static helpers scroll the fragment's scroll view until the input layout's top edge sits at the
 * top, then focus the edit field. Thin public wrappers expose these helpers to code outside the
 * class.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import cn.veltetix.AloStatic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a Boolean LiveData of a TextInputFragment or an InputCountFragment. True focuses the
 * input and schedules the scroll to it 100 ms later on the input; false clears focus.
 */
public final class FocusObserver implements Observer {
    public final TextInputFragment fragment;
    public final InputCountFragment owner;

    public FocusObserver(final TextInputFragment fragment) {
        this.fragment = fragment;
        this.owner = null;
    }

    /**
     * @param owner InputCountFragment that owns the observer
     */
    public FocusObserver(InputCountFragment owner) {
        this.fragment = null;
        this.owner = owner;
    }

    /**
     * Forwards to the private helper, which does no null checks, so the fragment's views must
     * already be bound or its getters throw.
     */
    public static void runScrollToInput(final TextInputFragment textInputFragment) {
        scrollToInput(textInputFragment);
    }

    private static final void scrollToInput(final TextInputFragment textInputFragment) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter((Object)textInputFragment, "this$0");
        // scrollTo(0, top) puts the input layout's top edge at the top of the visible area; focus
        // is requested only after the scroll.
        textInputFragment.getScrollView().scrollTo(0, textInputFragment.getInputLayout().getTop());
        textInputFragment.getEditInput().requestFocus();
    }

    @Override
    public void onChanged(final Object o) {
        AloStatic.AlO_PACK += 31;
        // A value that is not a Boolean fails this cast with a ClassCastException.
        this.handleChange((Boolean) o);
    }

    public final void handleChange(final Boolean focusedValue) {
        AloStatic.AlO_PACK += 31;
        // Rejects a null value, so the unboxing on the next line never sees null.
        Intrinsics.checkNotNullExpressionValue((Object)focusedValue, "it");
        final boolean focused = focusedValue;
        // A non-null owner means the InputCountFragment constructor was used; that path tolerates
        // missing views.
        if (owner != null) {
            handleCountChange(focused);
            return;
        }
        final TextInputFragment fragment = this.fragment;
        if (focused) {
            fragment.getEditInput().requestFocus();
            fragment.getEditInput().postDelayed(new ProgressRunnable(fragment, 23), 100L);
        } else {
            fragment.getEditInput().clearFocus();
        }
    }

    private void handleCountChange(boolean focused) {
        InputCountFragment innerFragment = owner;
        if (focused) {
            // Request focus on edit input
            View editInput = innerFragment.getEditInput();
            if (editInput != null) {
                editInput.requestFocus();
            }

            // Scroll to the input area and focus after 100ms
            View editInput2 = innerFragment.getEditInput();
            if (editInput2 != null) {
                // The views are looked up again when the task runs 100 ms later, rather than
                // captured now.
                editInput2.postDelayed(() -> {
                    innerFragment.getScrollView().scrollTo(0, innerFragment.getInputLayout().getTop());
                    innerFragment.getEditInput().requestFocus();
                }, 100L);
            }
        } else {
            // Clear focus on edit input
            View editInput3 = innerFragment.getEditInput();
            if (editInput3 != null) {
                editInput3.clearFocus();
            }
        }
    }

    public static void dispatchScrollAndFocus(InputCountFragment fragment) {
        scrollAndFocus(fragment);
    }

    /**
     * Scroll and set focus
     *
     * @param fragment Input count fragment parameter
     */
    private static final void scrollAndFocus(InputCountFragment fragment) {
        AloStatic.AlO_PACK += 31;
        InputCountFragment innerFragment = fragment;

        Intrinsics.checkNotNullParameter(innerFragment, "this$0");
        NestedScrollView scrollView = innerFragment.getScrollView();
        if (scrollView != null) {
            View inputLayout = innerFragment.getInputLayout();
            // When the input layout is missing, the view scrolls to offset 0, the top.
            scrollView.scrollTo(0, inputLayout != null ? inputLayout.getTop() : 0);
        }

        View editInput = innerFragment.getEditInput();
        if (editInput != null) {
            editInput.requestFocus();
        }
    }
}
