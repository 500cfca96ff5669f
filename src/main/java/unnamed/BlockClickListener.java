/*
 * Dialog item listener that, when an item is chosen, shows a loading dialog over the fragment's
 * activity and sends a request built from the chat peer id with action code 1. The reply goes to a
 * BlockRequestCallback, which keeps a reference back to this listener so it can reach the fragment
 * and the list position afterwards.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class BlockClickListener implements ItemChangeListener {
    public transient float ratio;
    public transient char marker;
    public transient long stamp;
    public final ChatConversationFragment chatFragment;
    /**
     * Adapter index of the conversation row; on a successful reply the callback removes the row at
     * this index.
     */
    public final int position;

    public BlockClickListener(ChatConversationFragment chatFragment, int position) {
        this.chatFragment = chatFragment;
        this.position = position;
    }

    public float scaleBy(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    public int compareChars(char a, char b) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int maxAttempts() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onItemChanged(BaseDialog dialog, int which) {
        AloStatic.AlO_PACK += 31;
        ChatConversationFragment fragment = chatFragment;
        LoadingDialogHelper.showLoading(fragment.getActivity());
        // The second argument 1 is the action code for this request; DeleteClickListener sends 3
        // through the same builder.
        HttpClient.execute(EventParams2.buildPairValueParams(ChatConversationFragment.getPeerId(fragment), 1), new BlockRequestCallback(this));
    }
}
