/*
 * Runs a tag-picking screen with two horizontal RecyclerViews: one holds the chosen tags and the
 * other holds every offered tag. onCreate binds the views, builds both adapters, and subscribes to
 * two LiveData streams from a MessageListViewModel presenter. The sections stream fills the chosen
 * list and the items stream fills the offered list. Item-child clicks go through static handlers
 * that add, remove or open a dialog, and adding is refused past eight chosen tags. The save button
 * joins the chosen tagIds with commas and hands that string to the presenter.
 */
package recoed.revocation.electric.basicmap.shell;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.Iterator;
import java.util.List;

import recoed.revocation.extapp.programs.CSenderActivity;
import recoed.whittaker.derived.reduction.LinkChatManagerDelegateManager;

import unnamed.BaseRecyclerAdapter;
import unnamed.EventTracker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MessageListViewModel;
import unnamed.Observer2;
import unnamed.PresenterHost;
import unnamed.ResultEvent;
import unnamed.SelectListAdapter;
import unnamed.SelectedTagAdapter;
import unnamed.TagClickListener;
import unnamed.TopicEditDialog;

/**
 * 标签选择
 */
public final class ChatLocalDataTableActivity extends CSenderActivity implements View.OnClickListener {
    /**
     * Each view and adapter field is public but is filled only through its setter during onCreate.
     * Its getter throws a Kotlin uninitialized-property exception if the field is read before
     * then.
     */
    public TextView tvTagSubTitle;
    public TextView tvTagTitle;
    public SelectedTagAdapter selectAdapter;
    public SelectListAdapter unSelectAdapter;
    public TextView tvSave;
    public RecyclerView recyTagUnSelect;
    public TextView tvAddDesc2;
    public TextView tvAddDesc1;
    public RecyclerView recyTagSelect;
    public TextView tvAddTips;

    static {
        new Companion(null);
    }

    /**
     * Public bridge to the private static toggle handler, so code outside this class can route
     * item-child clicks to it. The activity is passed explicitly because the target method is
     * static.
     */
    public static void invokeToggleItem(ChatLocalDataTableActivity chatLocalDataTableActivity, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        toggleItem(chatLocalDataTableActivity, baseRecyclerAdapter, view, position);
    }

    /**
     * Public bridge to the private static remove handler, which takes the same four arguments as
     * the toggle bridge.
     */
    public static void invokeRemoveItem(ChatLocalDataTableActivity chatLocalDataTableActivity, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        removeItem(chatLocalDataTableActivity, baseRecyclerAdapter, view, position);
    }

    /**
     * Must run after setContentView, or every findViewById returns null and the Intrinsics check
     * throws. A cast throws ClassCastException if the layout's view type differs from the one
     * expected here.
     */
    private final void bindViews() {
        AloStatic.AlO_PACK += 31;
        View actionView = findViewById(R.id.c2);
        Intrinsics.checkNotNullExpressionValue(actionView, "findViewById(R.id.alo_action)");
        setAloActionView((ActionMenuView) actionView);
        View tagTitleView = findViewById(R.id.axy);
        Intrinsics.checkNotNullExpressionValue(tagTitleView, "findViewById(R.id.alo_tvTagTitle)");
        setTvTagTitle((TextView) tagTitleView);
        View tagSubTitleView = findViewById(R.id.axx);
        Intrinsics.checkNotNullExpressionValue(tagSubTitleView, "findViewById(R.id.alo_tvTagSubTitle)");
        setTvTagSubTitle((TextView) tagSubTitleView);
        View addTipsView = findViewById(R.id.ao4);
        Intrinsics.checkNotNullExpressionValue(addTipsView, "findViewById(R.id.alo_tvAddTips)");
        setTvAddTips((TextView) addTipsView);
        // The first RecyclerView found here shows the chosen tags, and the one found below it
        // shows the offered tags.
        View tagSelectView = findViewById(R.id.abs);
        Intrinsics.checkNotNullExpressionValue(tagSelectView, "findViewById(R.id.alo_recyTagSelect)");
        setRecyTagSelect((RecyclerView) tagSelectView);
        View addDesc1View = findViewById(R.id.ao2);
        Intrinsics.checkNotNullExpressionValue(addDesc1View, "findViewById(R.id.alo_tvAddDesc1)");
        setTvAddDesc1((TextView) addDesc1View);
        View addDesc2View = findViewById(R.id.ao3);
        Intrinsics.checkNotNullExpressionValue(addDesc2View, "findViewById(R.id.alo_tvAddDesc2)");
        setTvAddDesc2((TextView) addDesc2View);
        View tagUnSelectView = findViewById(R.id.abt);
        Intrinsics.checkNotNullExpressionValue(tagUnSelectView, "findViewById(R.id.alo_recyTagUnSelect)");
        setRecyTagUnSelect((RecyclerView) tagUnSelectView);
        View saveView = findViewById(R.id.aws);
        Intrinsics.checkNotNullExpressionValue(saveView, "findViewById(R.id.alo_tvSave)");
        setTvSave((TextView) saveView);
    }

    /**
     * Only a click on the child view with id r5 removes anything. The adapter row at position is
     * dropped and the offered list is redrawn so it reflects the change. The tip visibility update
     * below runs for any child click, even one that removed nothing.
     */
    private static final void removeItem(ChatLocalDataTableActivity chatLocalDataTableActivity, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chatLocalDataTableActivity, "this$0");
        if (view.getId() == R.id.r5) {
            chatLocalDataTableActivity.getSelectAdapter().removeAt(position);
            chatLocalDataTableActivity.getUnSelectAdapter().notifyDataSetChanged();
        }
        // Visibility 8 is View.GONE and 0 is View.VISIBLE. The "add tags" tip hides while at least
        // one tag is chosen. After removing the last tag the count is 0, so the tip reappears.
        chatLocalDataTableActivity.getTvAddTips().setVisibility(chatLocalDataTableActivity.getSelectAdapter().getDataCount() > 0 ? 8 : 0);
    }

    /**
     * Handles a click on a row of the offered list. The row's ResultEvent is looked up by
     * position, and the outcome depends on which child view was hit, whether the tag is already
     * chosen, and its tagId and type.
     */
    private static final void toggleItem(ChatLocalDataTableActivity chatLocalDataTableActivity, BaseRecyclerAdapter baseRecyclerAdapter, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chatLocalDataTableActivity, "this$0");
        ResultEvent resultEvent = (ResultEvent) chatLocalDataTableActivity.getUnSelectAdapter().getItem(position);
        // The membership test relies on ResultEvent equality, so it works only if the chosen list
        // holds equal (or identical) objects.
        boolean contains = chatLocalDataTableActivity.getSelectAdapter().getData().contains(resultEvent);
        // A null item at that position leaves everything untouched, including the tip and the list
        // refresh.
        if (resultEvent != null) {
            if (view.getId() == R.id.r5) {
                // The r5 child removes a chosen tag. For an unchosen type-0 tag with a nonzero
                // tagId it asks the presenter to loadAllItem instead of adding it here.
                if (contains) {
                    chatLocalDataTableActivity.getSelectAdapter().remove(resultEvent);
                } else if (resultEvent.tagId != 0 && resultEvent.type == 0) {
                    ((MessageListViewModel) chatLocalDataTableActivity.getPresenter()).loadAllItem();
                }
            } else if (resultEvent.tagId == 0 && resultEvent.type == 0) {
                // A type-0 entry with tagId 0 is not added as a tag. It opens a TopicEditDialog
                // built around the current presenter, shown with an empty fragment tag.
                TopicEditDialog.Factory factory = TopicEditDialog.FACTORY;
                PresenterHost presenterHost = chatLocalDataTableActivity.getPresenter();
                Intrinsics.checkNotNullExpressionValue(presenterHost, "presenter");
                factory.create((MessageListViewModel) presenterHost).show(chatLocalDataTableActivity.getSupportFragmentManager(), "");
            } else if (contains) {
                chatLocalDataTableActivity.getSelectAdapter().remove(resultEvent);
            } else {
                // The cap is checked before adding. With 8 already chosen, a toast is shown and
                // the method returns early, skipping the tip and refresh updates. With 7 chosen,
                // the eighth is added normally.
                if (chatLocalDataTableActivity.getSelectAdapter().getDataCount() >= 8) {
                    chatLocalDataTableActivity.showToast(R.string.aeh);
                    return;
                }
                chatLocalDataTableActivity.getSelectAdapter().addItem(resultEvent);
            }
            // Runs after every non-returning branch, including the dialog branch, so the tip and
            // the offered list stay in step with the chosen list.
            chatLocalDataTableActivity.getTvAddTips().setVisibility(chatLocalDataTableActivity.getSelectAdapter().getDataCount() > 0 ? 8 : 0);
            chatLocalDataTableActivity.getUnSelectAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        // The only setup done here is reporting event code 607 to EventTracker. View setup happens
        // in onCreate.
        AloStatic.AlO_PACK += 31;
        EventTracker.report(607);
    }

    @Override
    public PresenterHost createPresenter() {
        AloStatic.AlO_PACK += 31;
        // Each call builds a fresh MessageListViewModel through newPresenter. The rest of the
        // class casts getPresenter() back to that type.
        return newPresenter();
    }

    /**
     * The null check guards a field not yet set by bindViews.
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the following return
     * null is never reached. The other getters follow the same pattern.
     */
    public final RecyclerView getRecyTagSelect() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyTagSelect;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyTagSelect");
        return null;
    }

    public final RecyclerView getRecyTagUnSelect() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyTagUnSelect;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyTagUnSelect");
        return null;
    }

    /**
     * Valid only after onCreate has called setSelectAdapter. The click handlers and observers all
     * depend on it.
     */
    public final SelectedTagAdapter getSelectAdapter() {
        AloStatic.AlO_PACK += 31;
        SelectedTagAdapter selectedTagAdapter = this.selectAdapter;
        if (selectedTagAdapter != null) {
            return selectedTagAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("seleclAdapter");
        return null;
    }

    public final TextView getTvAddDesc1() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvAddDesc1;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAddDesc1");
        return null;
    }

    public final TextView getTvAddDesc2() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvAddDesc2;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAddDesc2");
        return null;
    }

    public final TextView getTvAddTips() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvAddTips;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvAddTips");
        return null;
    }

    public final TextView getTvSave() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvSave;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvSave");
        return null;
    }

    public final TextView getTvTagSubTitle() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTagSubTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTagSubTitle");
        return null;
    }

    public final TextView getTvTagTitle() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTagTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTagTitle");
        return null;
    }

    /**
     * The offered-list adapter, created in onCreate with the chosen-list adapter passed to its
     * constructor.
     */
    public final SelectListAdapter getUnSelectAdapter() {
        AloStatic.AlO_PACK += 31;
        SelectListAdapter selectListAdapter = this.unSelectAdapter;
        if (selectListAdapter != null) {
            return selectListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unSeleclAdapter");
        return null;
    }

    /**
     * Returns a new, unconfigured MessageListViewModel on every call.
     */
    public MessageListViewModel newPresenter() {
        AloStatic.AlO_PACK += 31;
        return new MessageListViewModel();
    }

    public final void setAloActionView(ActionMenuView actionMenuView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(actionMenuView, "<set-?>");
    }

    /**
     * Setters reject null through Intrinsics.checkNotNullParameter, which throws before the field
     * is assigned.
     */
    public final void setRecyTagSelect(RecyclerView recyclerView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyTagSelect = recyclerView;
    }

    public final void setRecyTagUnSelect(RecyclerView recyclerView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyTagUnSelect = recyclerView;
    }

    public final void setSelectAdapter(SelectedTagAdapter selectedTagAdapter) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(selectedTagAdapter, "<set-?>");
        this.selectAdapter = selectedTagAdapter;
    }

    public final void setTvAddDesc1(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvAddDesc1 = textView;
    }

    public final void setTvAddDesc2(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvAddDesc2 = textView;
    }

    public final void setTvAddTips(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvAddTips = textView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "v");
        // Only the save button is handled. Clicks on any other view that uses this listener do
        // nothing.
        if (view.getId() == R.id.aws) {
            StringBuilder sb = new StringBuilder();
            Iterator<ResultEvent> it = getSelectAdapter().getData().iterator();
            while (it.hasNext()) {
                ResultEvent next = it.next();
                // A comma goes before every tagId except the first. Chosen tagIds 3, 7 and 12 give
                // "3,7,12", and an empty selection gives "".
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(next.tagId);
            }
            MessageListViewModel messageListViewModel = (MessageListViewModel) getPresenter();
            String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue(string, "sb.toString()");
            // The joined string goes to deleteItems even when it is empty. Event 608 is reported
            // after that call returns.
            messageListViewModel.deleteItems(string);
            EventTracker.report(608);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(bundle);
        // The layout must be inflated before bindViews, because bindViews looks up views in it.
        setContentView(R.layout.tw);
        bindViews();
        // The toolbar gets an empty title, and the screen's headings are filled from string
        // resources below.
        showToolbarTitle("", true);
        getTvTagTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aeg));
        getTvTagSubTitle().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aef));
        getTvAddTips().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aec));
        getTvAddDesc1().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aed));
        getTvAddDesc2().setText(Profile24XYPHProfileServiceRouter.getString(R.string.aee));
        getTvSave().setText(Profile24XYPHProfileServiceRouter.getString(R.string.p0));
        getTvSave().setOnClickListener(this);
        // The chosen-list adapter must exist before the offered-list adapter, which receives it
        // through its constructor.
        setSelectAdapter(new SelectedTagAdapter());
        setUnSelectAdapter(new SelectListAdapter(getSelectAdapter()));
        // Both lists use LinkChatManagerDelegateManager with the same second argument 0.
        getRecyTagSelect().setLayoutManager(new LinkChatManagerDelegateManager(this, 0));
        getRecyTagSelect().setAdapter(getSelectAdapter());
        // The two adapters get TagClickListener instances that differ only in their int argument,
        // 0 for the chosen list and 1 for the offered list.
        getSelectAdapter().setOnItemChildClickListener(new TagClickListener(this, 0));
        getRecyTagUnSelect().setLayoutManager(new LinkChatManagerDelegateManager(this, 0));
        getRecyTagUnSelect().setAdapter(getUnSelectAdapter());
        // Both LiveData observers are attached with this activity as lifecycle owner before the
        // loadSection and loadItems calls at the end of this method.
        getUnSelectAdapter().setOnItemChildClickListener(new TagClickListener(this, 1));
        ((MessageListViewModel) getPresenter()).getItemsLiveData().observe(this, new Observer2() {
            // Replaces the unselected list. If the first entry is a type-0 tag with a nonzero
            // tagId, not yet selected, and fewer than 8 tags are selected, that entry is also added to the selection.
            public final void handleList(List<? extends ResultEvent> list) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(list, "it");
                getUnSelectAdapter().setNewData(list);
                // With 3 chosen tags and a first entry of type 0 and tagId 5 that is not yet
                // chosen, that entry is appended, making 4.
                if (list.size() > 0 && list.get(0).type == 0 && list.get(0).tagId != 0 && getSelectAdapter().getDataCount() < 8 && !getSelectAdapter().getData().contains(list.get(0))) {
                    getSelectAdapter().addItem(list.get(0));
                }
            }

            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                handleList((List) o);
            }
        });
        ((MessageListViewModel) getPresenter()).getSectionsLiveData().observe(this, new Observer2() {
            // Replaces the chosen list with whatever the sections stream delivers. No 8-tag cap is
            // applied on this path.
            public final void handleList(List<? extends ResultEvent> list) {
                AloStatic.AlO_PACK += 31;
                Intrinsics.checkNotNullParameter(list, "it");
                getSelectAdapter().setNewData(list);
                // The offered list is redrawn and the tip visibility recomputed, matching what the
                // click handlers do after changing the selection.
                getUnSelectAdapter().notifyDataSetChanged();
                getTvAddTips().setVisibility(getSelectAdapter().getDataCount() > 0 ? 8 : 0);
            }

            @Override
            public void onChanged(Object o) {
                AloStatic.AlO_PACK += 31;
                handleList((List) o);
            }
        });
        ((MessageListViewModel) getPresenter()).loadSection(Profile24XYPHProfileServiceRouter.getInstance().getCurrentId());
        ((MessageListViewModel) getPresenter()).loadItems();
    }

    /**
     * Same null-rejecting setter pattern. Each of these setters is called once, from bindViews.
     */
    public final void setTvSave(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvSave = textView;
    }

    public final void setTvTagSubTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTagSubTitle = textView;
    }

    public final void setTvTagTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTagTitle = textView;
    }

    /**
     * Called in onCreate right after setSelectAdapter, since its adapter is built from the
     * chosen-list adapter.
     */
    public final void setUnSelectAdapter(SelectListAdapter selectListAdapter) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(selectListAdapter, "<set-?>");
        this.unSelectAdapter = selectListAdapter;
    }

    /**
     * Holds no state or methods, only its two constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The public constructor ignores its marker argument and delegates to the private one.
         */
        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
