package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ChatFragment's list (CountingListAdapter): a user whom I block leaves the next page; a page read without its offset is refused. */
@RunWith(RobolectricTestRunner.class)
public class UsersToFollowTest {
    @Test
    public void aBlockedUserLeavesTheNextPageAndAReadWithoutOffsetIsRefused() throws Exception {
        int peer = TestBackend.signIn("suggested");
        TestBackend.signIn("also-suggested");
        TestBackend.signIn("suggestions-reader");
        CountingListAdapter list = new CountingListAdapter();
        assertTrue(listed(list, peer));
        ApiClient2.getInstance().submitPending(peer);
        TestBackend.await(() -> ApiClient2.getInstance().isMarked(peer) ? peer : null);
        assertFalse(listed(list, peer));

        HashMap<String, Object> noOffset = ParamsFactory.createPairParams(0, 0);
        noOffset.remove("EBsMXBU==");
        assertFalse(TestBackend.post(noOffset, PageList.class).isSuccess());
    }

    /** Whether the user is on the list, loaded from the start and then page by page until a page comes back empty. */
    private static boolean listed(CountingListAdapter list, int uid) throws InterruptedException {
        AtomicBoolean ended = new AtomicBoolean();
        list.attachView((RefreshListener2) Proxy.newProxyInstance(RefreshListener2.class.getClassLoader(),
                new Class<?>[]{RefreshListener2.class}, (view, method, args) -> {
                    ended.set(true);
                    return null;
                }));
        int from = 0;
        do {
            int start = from;
            list.refresh(start > 0);
            TestBackend.await(() -> list.pageIndex != start || ended.get() ? Boolean.TRUE : null);
            from = list.pageIndex;
        } while (!ended.get());
        List<Attachment> items = list.pageData.getValue();
        return items != null && items.stream().anyMatch(item -> String.valueOf(uid).equals(item.userId));
    }
}
