package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The chat screen's block (ApiClient2): a block is in the next state read, as the screen opens; a state read without its peer is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChatBlockStateTest {
    @Test
    public void aBlockedPeerShowsInTheNextStateReadAndAReadWithoutPeerIsRefused() throws Exception {
        int peer = TestBackend.signIn("chat-peer");
        TestBackend.signIn("chatter");
        ApiClient2 client = ApiClient2.getInstance();
        client.submitPending(peer);
        TestBackend.await(() -> client.isMarked(peer) ? peer : null);
        client.clearIds();
        client.submitStateChange(peer);
        assertTrue(TestBackend.await(() -> client.isMarked(peer) ? peer : null) != null);

        assertFalse(TestBackend.post(RequestParams.buildBaseParams("EQodQRMYQRMJFxcSZw8yHAIMBmIIHxs=="), Object.class).isSuccess());
    }
}
