/*
 * A dialog fragment that shows a titled list of label groups and a close icon. onCreateView
 * inflates the layout, and bindViews stores the title, close icon and recycler view in fields.
 * onViewCreated then sets the title text and makes the close icon dismiss the dialog. It also
 * builds a ChatListAdapter over a ProfileTagViewModel and feeds it each non-null label-group list
 * the view model emits. onCreateDialog widens the window to full width and sets a fixed height.
 * The getters throw if their field is unset, so they work only after bindViews and setAdapter have
 * run.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public final class SelectionBottomSheetDialogFragment extends BaseDialogFragment {
    public View rootView;

    public TextView tvTitle;
    public ImageView ivClose;
    public RecyclerView recyclerView;
    public ChatListAdapter adapter;

    /**
     * Must run before any view getter. Each lookup is null-checked before the cast, so a missing
     * id fails here with a NullPointerException instead of later.
     */
    private final void bindViews(View rootView) {
        AloStatic.AlO_PACK += 31;
        View titleView = rootView.findViewById(R.id.ayh);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.alo_tvTitle)");
        setTvTitle((TextView) titleView);

        View closeIcon = rootView.findViewById(R.id.alo_ivClose);
        Intrinsics.checkNotNullExpressionValue(closeIcon, "view.findViewById(R.id.alo_ivClose)");
        setIvClose((ImageView) closeIcon);

        View recyclerView = rootView.findViewById(R.id.aby);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "view.findViewById(R.id.alo_recyclerView)");
        setRecyclerView((RecyclerView) recyclerView);
    }

    private static final void onCloseClicked(SelectionBottomSheetDialogFragment fragment, View it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The state-loss variant lets a tap arriving after the host has saved its state dismiss
        // the dialog without throwing.
        fragment.dismissAllowingStateLoss();
    }

    /**
     * Static entry point called by the close icon's click listener set in onViewCreated.
     */
    public static void handleCloseClick(SelectionBottomSheetDialogFragment fragment, View view) {
        onCloseClicked(fragment, view);
    }

    /**
     * Each setter rejects null through the Kotlin parameter check, so these fields only ever hold
     * real values once assigned.
     */
    public final void setAdapter(ChatListAdapter chatListAdapter) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chatListAdapter, "<set-?>");
        this.adapter = chatListAdapter;
    }

    public final void setIvClose(ImageView imageView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.ivClose = imageView;
    }

    public final void setRecyclerView(RecyclerView recyclerView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(recyclerView, "<set-?>");
        this.recyclerView = recyclerView;
    }

    public final void setTvTitle(TextView textView) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(textView, "<set-?>");
        this.tvTitle = textView;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // The height is a fixed 446.32 dp converted to pixels, and it is
            // applied only when the dialog has a window.
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = DensityUtils2.dpToPx(446.32f);
            window.setAttributes(attributes);
        }
        return onCreateDialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.a_, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…select, container, false)");
        // The same field is read back below and returned, so later code and the framework see the
        // one inflated view.
        this.rootView = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            inflate = null;
        }
        bindViews(inflate);
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRootView");
            return null;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        getTvTitle().setText(Profile24XYPHProfileServiceRouter.resolveString(R.string.ar3));

        // A tap on the close icon goes through handleCloseClick, which dismisses the dialog.
        getIvClose().setOnClickListener(v -> handleCloseClick(this, v));
        ProfileTagViewModel profileTagViewModel = ViewModelHelper.getViewModel(this, ProfileTagViewModel.class);
        Intrinsics.checkNotNullExpressionValue(profileTagViewModel, "viewModel");
        // The adapter is built on the same view model instance whose label groups feed it below.
        setAdapter(new ChatListAdapter(profileTagViewModel));
        // Registered with this fragment as the owner. Null emissions are skipped, and each
        // non-null list of integer-to-results pairs replaces the adapter's data through
        // setNewData.
        profileTagViewModel.getLabelGroups().observe(this, new Observer() {
            public final void onLabelGroupsChanged(List<Pair<Integer, List<ResultEvent>>> it) {
                AloStatic.AlO_PACK += 31;
                if (it != null) {
                    SelectionBottomSheetDialogFragment.this.getAdapter().setNewData(it);
                }
            }

            @Override
            public void onChanged(Object value) {
                AloStatic.AlO_PACK += 31;
                onLabelGroupsChanged((List) value);
            }
        });
        RecyclerView recyclerView = getRecyclerView();
        // getActivity returns null when the fragment is not attached, and that null would be
        // passed to the layout manager.
        FragmentActivity activity = getActivity();

        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(activity));
        // Runs after setAdapter above, so getAdapter does not throw here.
        getRecyclerView().setAdapter(getAdapter());

    }

    public boolean isDraggable() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    /**
     * Returns the field or throws an uninitialized-property exception naming it. The trailing
     * return null is never reached, because that Kotlin call always throws.
     */
    public final ChatListAdapter getAdapter() {
        AloStatic.AlO_PACK += 31;
        ChatListAdapter chatListAdapter = this.adapter;
        if (chatListAdapter != null) {
            return chatListAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final ImageView getIvClose() {
        AloStatic.AlO_PACK += 31;
        ImageView imageView = this.ivClose;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
        return null;
    }

    public final RecyclerView getRecyclerView() {
        AloStatic.AlO_PACK += 31;
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        return null;
    }

    /**
     * Read in onViewCreated, which relies on bindViews having stored the title view during
     * onCreateView.
     */
    public final TextView getTvTitle() {
        AloStatic.AlO_PACK += 31;
        TextView textView = this.tvTitle;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
        return null;
    }
}
