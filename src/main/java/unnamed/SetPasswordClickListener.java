/*
 * Positive-button handler for the fragment's options dialog. On click it opens the password dialog
 * through DialogManager, passing 2 and the item's max count. It also passes a
 * PasswordResultCallback that can reach this fragment and item.
 */
package unnamed;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

public final class SetPasswordClickListener implements ItemChangeListener {

    public final ItemListFragment4 fragment;
    public final ItemList.Item item;

    public SetPasswordClickListener(ItemListFragment4 fragment, ItemList.Item item) {
        this.fragment = fragment;
        this.item = item;
    }

    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int position) {
        AloStatic.AlO_PACK += 31;
        // The cast needs the fragment's activity to be a UIBaseSetPswRichViewControllerActivity,
        // or it throws.
        DialogManager.show((UIBaseSetPswRichViewControllerActivity) fragment.getActivity(), 2, item.getMaxCount(), new PasswordResultCallback(SetPasswordClickListener.this));
    }
}
