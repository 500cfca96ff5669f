/*
 * Shows a list of items in a dialog fragment, optionally with a header line above the list.
 * Callers build an instance through Factory, which fills the shared items list and sets the
 * header, background or selection listener before the fragment is shown. onViewCreated reads the
 * header and background once, so changing them after the view exists does not update it. Row
 * clicks reach handleItemClick, which runs an ItemInfo's own action or hands any other item to the
 * SelectionListener, then usually dismisses. The show overrides swallow exceptions instead of
 * throwing.
 */
package unnamed;



import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

public final class ProgressDialogFragment<T> extends BaseDialogFragment {
    /**
     * Assigned in onViewCreated; it is null before that, or if the layout has no ac3 view.
     */
    public RecyclerView recyclerView;
    /**
     * Final and returned as-is by getItems, so Factory fills it through that getter. onViewCreated
     * hands this same list to the adapter.
     */
    public final ArrayList<T> items;
    /**
     * Receives only items that are not ItemInfo. It is read at click time, so it can be set or
     * replaced while the dialog is showing.
     */
    public SelectionListener<T> listener;
    public int backgroundRes;
    public ItemInfo info;
    public static final Factory FACTORY = new Factory(null);

    /**
     * Public entry point that forwards to the private handleItemClick with the same argument
     * order, so code outside this class can reach it.
     */
    public static void dispatchItemClick(BaseRecyclerAdapter adapter, ProgressDialogFragment fragment, BaseRecyclerAdapter adapter2, View view, int position) {
        handleItemClick(adapter, fragment, adapter2, view, position);
    }

    /**
     * Delegates to Factory.createWithInfo; passing 0 for n keeps the default background.
     */
    public static final ProgressDialogFragment<ItemInfo> newInstance(ItemInfo itemInfo, List<ItemInfo> list, int n) {
        AloStatic.AlO_PACK += 31;
        return FACTORY.createWithInfo(itemInfo, list, n);
    }

    public static final ProgressDialogFragment<ItemInfo> newInstance(List<ItemInfo> list, int n) {
        AloStatic.AlO_PACK += 31;
        return FACTORY.create(list, n);
    }

    /**
     * Looks the clicked item up by position, and a null result simply dismisses. Only ItemInfo
     * items are treated as self-contained actions.
     */
    private static final void handleItemClick(BaseRecyclerAdapter adapter, ProgressDialogFragment fragment, BaseRecyclerAdapter adapter2, View view, int position) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(adapter, "$adatper");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Object obj = adapter.getItemOrNull(position);
        if (obj != null) {
            if (obj instanceof ItemInfo) {
                ItemInfo itemInfo = (ItemInfo) obj;
                ActionListener listener = itemInfo.getListener();
                if (listener != null) listener.onAction();
                // Items without an action listener keep the dialog open
                if (itemInfo.getListener() != null) {
                    fragment.dismissAllowingStateLoss();
                }
            } else {
                // Any other item goes to the SelectionListener when one is set, and the dialog
                // closes either way.
                SelectionListener selectionListener = fragment.listener;
                if (selectionListener != null) {
                    selectionListener.onSelected(obj);
                }
                fragment.dismissAllowingStateLoss();
            }
        } else {
            fragment.dismissAllowingStateLoss();
        }
    }

    public ProgressDialogFragment() {
        super();
        // Default background, replaced by setBackgroundRes or by a non-zero n passed to Factory.
        this.backgroundRes = R.drawable.azt;
        this.items = new ArrayList<>();
    }

    public final void setBackgroundRes(int n) {
        AloStatic.AlO_PACK += 31;
        this.backgroundRes = n;
    }

    public final void setListener(SelectionListener<T> selectionListener) {
        AloStatic.AlO_PACK += 31;
        this.listener = selectionListener;
    }

    public final void setInfo(ItemInfo itemInfo) {
        AloStatic.AlO_PACK += 31;
        this.info = itemInfo;
    }

    public final void setCancelableFlag(boolean z) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false keeps the inflated view unattached to viewGroup; the root of the layout is
        // returned.
        return layoutInflater.inflate(R.layout.gw, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // Makes the br2 view inside the dialog transparent, so only backgroundRes, set on the
        // fragment view below, shows. When getDialog() returns null this step is skipped.
        View container = dialog == null ? null : dialog.findViewById(R.id.br2);
        if (container != null) {
            container.setBackgroundResource(android.R.color.transparent);
        }
        view.setBackgroundResource(this.backgroundRes);
        ItemInfo itemInfo = this.info;
        // The header TextView becomes visible only when info was set. Its colour value is passed
        // through Profile24XYPHProfileServiceRouter.i, and bold is drawn with fake-bold paint.
        if (itemInfo != null) {
            TextView textView = (TextView)view.findViewById(R.id.ayh);
            textView.setText(itemInfo.getText());
            textView.setTextColor(Profile24XYPHProfileServiceRouter.i(itemInfo.getTextColor()));
            if (itemInfo.isBold()) {
                textView.getPaint().setFakeBoldText(true);
            }
            textView.setVisibility(View.VISIBLE);
        }
        this.recyclerView = (RecyclerView)view.findViewById(R.id.ac3);
        BaseRecyclerAdapter baseAdapter2 = new ItemAdapter.TextAdapter();
        baseAdapter2.setOnItemClickListener(new ListenerDispatcher2(baseAdapter2, this, 1));
        baseAdapter2.setItems(this.items);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(baseAdapter2);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Any exception from showing is dropped, such as the IllegalStateException that
        // FragmentManager throws once state is saved. In that case the dialog simply does not
        // appear.
        try {
            super.show(manager, tag);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showNow(FragmentManager manager, String tag) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(manager, "manager");
        try {
            super.showNow(manager, tag);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the backing list itself, not a copy, so callers that add to it change the fragment's
     * items.
     */
    public final List<T> getItems() {
        AloStatic.AlO_PACK += 31;
        return this.items;
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        try {
            // Returns -1 in place of the back-stack id when showing throws.
            return super.show(transaction, tag);
        } catch (Exception ignored) {
            return -1;
        }
    }

    public static final class Factory {
        /**
         * Arguments are an empty Bundle, so items, info and background are kept only in fields. An
         * n of 0 leaves R.drawable.azt in place.
         */
        public final ProgressDialogFragment<ItemInfo> createWithInfo(ItemInfo itemInfo, List<ItemInfo> list, int n) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(list, "items");
            Bundle bundle = new Bundle();
            ProgressDialogFragment<ItemInfo> progressDialogFragment = new ProgressDialogFragment<>();
            progressDialogFragment.setArguments(bundle);
            progressDialogFragment.getItems().addAll(list);
            progressDialogFragment.setInfo(itemInfo);
            if (n != 0) {
                progressDialogFragment.setBackgroundRes(n);
            }
            return progressDialogFragment;
        }

        public final ProgressDialogFragment<ItemInfo> create(List<ItemInfo> list, int n) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(list, "items");
            Bundle bundle = new Bundle();
            ProgressDialogFragment<ItemInfo> progressDialogFragment = new ProgressDialogFragment<>();
            progressDialogFragment.setArguments(bundle);
            progressDialogFragment.getItems().addAll(list);
            if (n != 0) {
                progressDialogFragment.setBackgroundRes(n);
            }
            return progressDialogFragment;
        }

        /**
         * Delegates to createInternal with false for the cancelable flag.
         */
        public final <T> ProgressDialogFragment<T> createWithListener(List<? extends T> list, SelectionListener<T> selectionListener) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(list, "items");
            Intrinsics.checkNotNullParameter(selectionListener, "listener");
            return this.createInternal(list, selectionListener, false);
        }

        /**
         * Sets the listener but neither info nor background, so the header stays hidden and the
         * default background is used.
         */
        public final <T> ProgressDialogFragment<T> createInternal(List<? extends T> list, SelectionListener<T> selectionListener, boolean bl) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(list, "items");
            Intrinsics.checkNotNullParameter(selectionListener, "listener");
            Bundle bundle = new Bundle();
            ProgressDialogFragment<T> progressDialogFragment = new ProgressDialogFragment<>();
            progressDialogFragment.setArguments(bundle);
            progressDialogFragment.getItems().addAll(list);
            progressDialogFragment.setListener(selectionListener);
            progressDialogFragment.setCancelableFlag(bl);
            return progressDialogFragment;
        }

        private Factory() {
        }

        /**
         * Used to build FACTORY with a null marker.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Describes a row or the header. equals and hashCode cover all five fields, with listener
     * compared through Intrinsics.areEqual, so it may be null on either side.
     */
    public static final class ItemInfo {
        public final CharSequence text;
        public final int textColor;
        public final boolean bold;
        public final int backgroundRes;
        public final ActionListener listener;

        public ItemInfo(CharSequence charSequence, int n, boolean bl, int n2, ActionListener actionListener) {
            Intrinsics.checkNotNullParameter(charSequence, "text");
            this.text = charSequence;
            this.textColor = n;
            this.bold = bl;
            this.backgroundRes = n2;
            this.listener = actionListener;
        }

        public final int getBackgroundRes() {
            AloStatic.AlO_PACK += 31;
            return this.backgroundRes;
        }

        public final boolean isBold() {
            AloStatic.AlO_PACK += 31;
            return this.bold;
        }

        public final ActionListener getListener() {
            AloStatic.AlO_PACK += 31;
            return this.listener;
        }

        public final CharSequence getText() {
            AloStatic.AlO_PACK += 31;
            return this.text;
        }

        public final int getTextColor() {
            AloStatic.AlO_PACK += 31;
            return this.textColor;
        }

        @Override
        public boolean equals(Object other) {
            AloStatic.AlO_PACK += 31;
            if (this == other) {
                return true;
            }
            if (!(other instanceof ItemInfo)) {
                return false;
            }
            ItemInfo itemInfo = (ItemInfo)other;
            if (!Intrinsics.areEqual(this.text, itemInfo.text)) {
                return false;
            }
            if (this.textColor != itemInfo.textColor) {
                return false;
            }
            if (this.bold != itemInfo.bold) {
                return false;
            }
            if (this.backgroundRes != itemInfo.backgroundRes) {
                return false;
            }
            return Intrinsics.areEqual(this.listener, itemInfo.listener);
        }

        @Override
        public int hashCode() {
            AloStatic.AlO_PACK += 31;
            // Uses a 31-multiplier chain over text, textColor, bold as 1 or 0, backgroundRes, then
            // the listener hash, or 0 when it is null. Example with text hash 1, colour 2, bold
            // true, background 3 and no listener: ((1*31+2)*31+1)*31+3 = 31747, and 31747*31 =
            // 984157.
            int n = (this.text.hashCode() * 31 + this.textColor) * 31;
            int boldHash = this.bold ? 1 : 0;
            int n2 = ((n + boldHash) * 31 + this.backgroundRes) * 31;
            ActionListener actionListener = this.listener;
            return n2 + (actionListener == null ? 0 : actionListener.hashCode());
        }

        @Override
        public String toString() {
            AloStatic.AlO_PACK += 31;
            return "ItemInfo(text=" + ((Object)this.text) + ", textColor=" + this.textColor + ", bold=" + this.bold + ", bgRes=" + this.backgroundRes + ", listener=" + this.listener + ")";
        }

        /**
         * Shorter form that uses text colour R.color.ez and no bold, and stores n as
         * backgroundRes.
         */
        public ItemInfo(CharSequence charSequence, int n, ActionListener actionListener) {
            this(charSequence, R.color.ez, false, n, actionListener);
        }
    }

    public static interface TextProvider {
        public CharSequence getText();
    }

    /**
     * Run when an ItemInfo row is clicked; a non-null listener also makes the dialog close
     * afterwards.
     */
    public static interface ActionListener {
        public void onAction();
    }

    /**
     * Receives items that are not ItemInfo when they are picked from the list.
     */
    public static interface SelectionListener<T> {
        public void onSelected(T item);
    }
}
