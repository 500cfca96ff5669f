package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat fragment's greeting, sent as it opens, shows in the pair's first-tip read (the relationship, FetchPayload's
 * type: how many of the two greeted) and in the tip card's read of the peer (the greeters' avatars); a greeting without its peer and a tip card read of an unknown peer are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGreetingTest {
    @Test
    public void aGreetingShowsInTheRelationshipAndRequestsWithoutAKnownPeerAreRefused() throws Exception {
        int peer = TestBackend.signIn("greeted");
        int me = TestBackend.signIn("greeter");
        assertEquals(0, relationship(peer));
        HashMap<String, Object> card = RequestParams.buildBaseParams("AQ4ORTEEAAQOXAQRQRUfPAocGQ===");
        card.put("FwAYRwU==", peer);
        assertNull(TestBackend.post(card, ProfileResponseData.class).value.getData().getFirst());
        // The chat opens from the profile dialog's list, as the app opens it, with the item's peer and mode.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProfileDialogFragment dialog = new ProfileDialogFragment();
        dialog.showNow(host.getSupportFragmentManager(), "chats");
        ChatMessageItem item = new ChatMessageItem();
        item.userId = peer;
        item.chatId = 1;
        dialog.onItemSelected(item);
        dialog.getChildFragmentManager().executePendingTransactions();
        ChatConversationFragment chat = (ChatConversationFragment) dialog.getChildFragmentManager().findFragmentById(com.aloparty.app.R.id.l4);
        assertEquals(1, chat.chatMode);
        assertEquals(Integer.valueOf(1), TestBackend.await(() -> relationship(peer) == 1 ? 1 : null));
        assertNotNull(TestBackend.post(card, ProfileResponseData.class).value.getData().getFirst());

        HashMap<String, Object> noPeer = RequestParams.buildBaseParams("Dg4ZTQkjARwIHBFXSQQEOQ47FVo==");
        assertFalse(TestBackend.post(noPeer, Map.class).isSuccess());
        HashMap<String, Object> unknownPeer = RequestParams.buildBaseParams("AQ4ORTEEAAQOXAQRQRUfPAocGQ===");
        unknownPeer.put("FwAYRwU==", me + 1000);
        assertFalse(TestBackend.post(unknownPeer, Map.class).isSuccess());
    }

    /** The first-tip read as fetchRelationship sends it: the peer under its key. */
    private static int relationship(int peer) {
        try {
            HashMap<String, Object> params = RequestParams.buildBaseParams("Dg4ZTQkjARwIHBFXSQQEPQIbDkYoAgkf=");
            params.put("ExoeRj4ZBhQ==", peer);
            return TestBackend.post(params, FetchPayload.class).value.getType();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
