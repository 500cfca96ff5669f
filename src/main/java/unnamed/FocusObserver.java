package unnamed;

import cn.veltetix.AloStatic;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a Boolean LiveData. True focuses the input and schedules ProgressRunnable 100 ms later
 * on the input; false clears focus.
 */
public final class FocusObserver implements DataObserver {
    public final TextInputFragment fragment;

    public FocusObserver(final TextInputFragment fragment) {
        this.fragment = fragment;
    }

    public static void runScrollToInput(final TextInputFragment textInputFragment) {
        scrollToInput(textInputFragment);
    }

    private static final void scrollToInput(final TextInputFragment textInputFragment) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter((Object)textInputFragment, "this$0");
        // Scrolls so the top of the input layout is at the top of the scroll view, then puts focus
        // back on the input.
        textInputFragment.getScrollView().scrollTo(0, textInputFragment.getInputLayout().getTop());
        textInputFragment.getEditInput().requestFocus();
    }

    @Override
    public void onChanged(final Object o) {
        AloStatic.AlO_PACK += 31;
        this.handleChange((Boolean) o);
    }

    public final void handleChange(final Boolean b) {
        AloStatic.AlO_PACK += 31;
        // A null emission throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue((Object)b, "it");
        final boolean booleanValue = b;
        final TextInputFragment fragment = this.fragment;
        if (booleanValue) {
            fragment.getEditInput().requestFocus();
            fragment.getEditInput().postDelayed(new ProgressRunnable(fragment, 23), 100L);
        } else {
            fragment.getEditInput().clearFocus();
        }
    }
}
