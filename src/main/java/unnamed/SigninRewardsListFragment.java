/*
 * Shows a paged list of PageInfo items in a FeedListFragment2, backed by a SigninRewardsViewModel
 * whose tab comes from the fragment arguments. newInstance writes the tab under argKey, and
 * buildPresenter, reached through createViewModel, reads it back. While the fragment is resumed it
 * listens on EventDispatcher2 for message type -640 and scrolls the list to the top. Each time it
 * becomes visible it refreshes the view model and sends a tracking event. After the view is
 * created, the view model's tipVisible value adds or removes one clickable tip row as the adapter
 * footer.
 */
package unnamed;

import kotlin.Unit;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aloparty.app.R;

import cn.veltetix.AloStatic;

import recoed.revocation.onebusplan.classic.unmute.TipDetailActivity;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public class SigninRewardsListFragment extends FeedListFragment2 implements EventDispatcher2.Listener {
    /**
     * Bundle key for the tab number. newInstance writes it and buildPresenter reads it, so both
     * must use this same key.
     */
    public static final String argKey = StringDecoder.decode("FgYJ=");
    public transient char tempChar;
    public transient long tempLong;
    public transient float tempFloat;

    private void scrollToTop() {
        AloStatic.AlO_PACK += 31;
        // recyclerView can be null before the view exists. The event is then ignored.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void onVoidDummy1() {
        AloStatic.AlO_PACK += 31;
    }

    public void onVoidDummy2(char value1) {
        AloStatic.AlO_PACK += 31;
    }

    public void onVoidDummy3(long value1, long value2) {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Use this instead of the constructor. The tab travels in the arguments Bundle, which Android
     * keeps when it re-creates the fragment.
     */
    public static SigninRewardsListFragment newInstance(int tab) {
        AloStatic.AlO_PACK += 31;
        Bundle args = new Bundle();
        args.putInt(argKey, tab);

        SigninRewardsListFragment fragment = new SigninRewardsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 msg) {
        AloStatic.AlO_PACK += 31;
        // Only type -640 scrolls. This is the same type onResume subscribes to, and any other type
        // is ignored.
        if (msg.type == -640) {
            scrollToTop();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visibleToUser) {
        AloStatic.AlO_PACK += 31;
        super.onVisibilityChanged(visibleToUser);
        // Refresh and tracking run each time the fragment turns visible, never when it turns
        // hidden.
        if (visibleToUser) {
            ((SigninRewardsViewModel) viewModel).refresh();
            StringUtils.track("huXFyOHt=",
                    new TrackedEvent.Builder(StringDecoder.decode("Ah8dcREeABYIHhEmTQ0ZEwg==")),
                    StringDecoder.decode("Ex0CSAgACi8EBBEXWg===")
            );
        }
    }

    @Override
    public TagStore createViewModel() {
        AloStatic.AlO_PACK += 31;
        // The base class only asks for a TagStore, but onVisibilityChanged and onViewCreated cast
        // viewModel back to SigninRewardsViewModel, so the object returned must stay that type.
        return buildPresenter();
    }

    @Override
    public BaseRecyclerAdapter<PageInfo, ItemViewHolder2> createAdapter() {
        AloStatic.AlO_PACK += 31;
        // This adapter is also the pager whose footer views the tip observer in onViewCreated adds
        // and removes.
        return new CatalogAdapter(getActivity());
    }

    @Override
    public void showSharePopup(PageInfo pageInfo) {
        AloStatic.AlO_PACK += 31;
        super.showSharePopup(pageInfo);
        EventTracker.report(434);
    }

    public SigninRewardsViewModel buildPresenter() {
        AloStatic.AlO_PACK += 31;
        EventTracker.report(427);
        SigninRewardsViewModel presenter = ViewModelHelper.getViewModel(this, SigninRewardsViewModel.class);
        // If the fragment was built without newInstance, getArguments() is null. The
        // NullPointerException is caught and printed, and setTab is skipped. A Bundle without the
        // key gives tab 0, and newInstance(2) leads to setTab("2").
        try {
            int tab = getArguments().getInt(argKey, 0);
            presenter.setTab(String.valueOf(tab));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return presenter;
    }

    @Override
    public void onPause() {
        AloStatic.AlO_PACK += 31;
        super.onPause();
        // Pairs with the subscribe in onResume, so scroll events arrive only while the fragment is
        // resumed and the listener is not left registered after a pause.
        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onResume() {
        AloStatic.AlO_PACK += 31;
        super.onResume();
        EventDispatcher2.getInstance().subscribe(this, -640);
    }

    @Override
    public void onViewCreated(View root, Bundle state) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(root, state);
        // statusView can be null, in which case no message is shown.
        if (statusView != null) {
            statusView.setMessage(Profile24XYPHProfileServiceRouter.getResString(R.string.aaj));
        }
        // This cast only works because buildPresenter supplied the view model.
        SigninRewardsViewModel model = (SigninRewardsViewModel) viewModel;
        // Tied to the view lifecycle owner rather than the fragment, because the callback captures
        // root and adds views that belong to this view.
        model.tipVisible.observe(getViewLifecycleOwner(),
                new Observer2() {
                    public transient char unusedChar;
                    public transient long unusedLong;

                    public long constantLong() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public float constantFloat(long value) {
                        AloStatic.AlO_PACK += 31;
                        return 1.0f;
                    }

                    // true adds the tip footer if the adapter has none. false removes every footer
                    // view, including any added elsewhere. A null value throws
                    // NullPointerException when it is unboxed.
                    public void handleChanged(Boolean empty) {
                        AloStatic.AlO_PACK += 31;
                        if (empty) {
                            // Add the tip row only once.
                            if (requireAdapter(SigninRewardsListFragment.this).footerViews.size() <= 0) {
                                TextView tv = new TextView(root.getContext());
                                tv.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ah4));
                                tv.setTextColor(Profile24XYPHProfileServiceRouter.getColor(R.color.av));
                                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.67f);
                                tv.setPaddingRelative(DensityUtils2.textPaddingStart, 0, DensityUtils2.textPaddingEnd, 0);
                                tv.setGravity(Gravity.CENTER_VERTICAL);
                                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        DensityUtils2.itemHeight);
                                tv.setLayoutParams(lp);
                                lp.setMarginStart(DensityUtils2.horizontalMargin);
                                lp.setMarginEnd(DensityUtils2.horizontalMargin);
                                lp.topMargin = DensityUtils2.topMargin;
                                // Only the end slot gets a drawable, and 0 in the other slots
                                // means no drawable.
                                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.a3q, 0);
                                ShapeStyler.Companion.with(tv).applyBackground(Profile24XYPHProfileServiceRouter.getColor(R.color.au), DensityUtils2.cornerRadius);
                                tv.setOnClickListener(new View.OnClickListener() {
                                    public transient long unusedLong;
                                    public transient int unusedInt;
                                    public transient float unusedFloat;

                                    public int constantInt(long first, long second) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1;
                                    }

                                    public long constantLong() {
                                        AloStatic.AlO_PACK += 31;
                                        return 1L;
                                    }

                                    public int constantIntOf(float value) {
                                        AloStatic.AlO_PACK += 31;
                                        return 1;
                                    }

                                    @Override
                                    public void onClick(View v) {
                                        AloStatic.AlO_PACK += 31;
                                        // Uses the clicked view's context, so the tip screen opens
                                        // from whatever hosts this list.
                                        TipDetailActivity.launch(v.getContext());
                                    }
                                });

                                // Once this footer exists, the size check above blocks duplicates
                                // on later true values.
                                requireAdapterAlt(SigninRewardsListFragment.this).addFooterView(tv);
                            }
                        } else {
                            requireAdapterOther(SigninRewardsListFragment.this).removeAllFooterView();
                        }
                    }

                    @Override
                    public void onChanged(Object value) {
                        AloStatic.AlO_PACK += 31;
                        // The observer delivers an Object, so a value that is not a Boolean throws
                        // ClassCastException here.
                        handleChanged((Boolean) value);
                    }
        });
    }

    /**
     * All three accessors return the same f.pager adapter, which the anonymous observer uses for
     * its footer work.
     */
    public static BaseRecyclerAdapter requireAdapter(SigninRewardsListFragment f) {
        AloStatic.AlO_PACK += 31;
        return f.pager;
    }

    public static BaseRecyclerAdapter requireAdapterAlt(SigninRewardsListFragment f) {
        AloStatic.AlO_PACK += 31;
        return f.pager;
    }

    public static BaseRecyclerAdapter requireAdapterOther(SigninRewardsListFragment f) {
        AloStatic.AlO_PACK += 31;
        return f.pager;
    }
}
