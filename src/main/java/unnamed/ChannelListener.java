/*
 * Presenter host for page loads, with activation, start hook, and profile list in IntLiveData.
 */
package unnamed;

import java.util.List;

public interface ChannelListener extends PresenterHost<PageLoadListener> {
   void setActive(boolean active);

   void onStart();

   IntLiveData<List<UserProfile2>> getItems();
}
