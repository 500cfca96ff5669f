/*
 * Follows the same flow as BlockClickListener but uses action code 3. When an item is chosen it
 * shows LoadingDialog over the fragment's activity and sends the peer-id request.
 * DeleteRequestCallback keeps this listener so it can reach the fragment and the row position
 * afterwards.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class DeleteClickListener implements ItemChangeListener {
    public transient int counter;
    public transient float ratio;
    public final ChatConversationFragment chatFragment;
    public final int position;

    public DeleteClickListener(ChatConversationFragment chatFragment, int position) {
        this.chatFragment = chatFragment;
        this.position = position;
    }

    public void onStart() {
        AloStatic.AlO_PACK += 31;
    }

    public void applyOffset(float offset) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        ChatConversationFragment fragment = chatFragment;
        LoadingDialog.showLoading(fragment.getActivity());
        HttpClient.execute(EventParams2.buildPairValueParams(ChatConversationFragment.getPeerId(fragment), 3), new DeleteRequestCallback(this));
    }
}
