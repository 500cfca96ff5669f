/*
 * Click handler for one row of a session list. It records a tracking event and sends the item's
 * score as text, with type 4, through VersionViewControllerActivity. If the send reports success,
 * it hides the row's title and shows its badge. The adapter, item and holder are fixed at
 * construction and shared with the inner callback.
 */
package unnamed;

import android.view.View;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.VersionViewControllerActivity;

public final class ClickListener implements View.OnClickListener {
   public transient float factor;
   public transient char symbol;
   public transient long timestamp;
   public final PageInfo item;
   public final SessionListAdapter.ArticleHolder holder;
   public final SessionListAdapter adapter;
   
   public ClickListener(SessionListAdapter adapter, PageInfo item, SessionListAdapter.ArticleHolder holder) {
      this.adapter = adapter;
      this.item = item;
      this.holder = holder;
   }

   public int toIntValue(float factor) { AloStatic.AlO_PACK += 31; return 1; }

  public void markChars(char first, char second) { AloStatic.AlO_PACK += 31; }

  public long getTimestamp() { AloStatic.AlO_PACK += 31; return 1; }
   public void onClick(View v) {
      AloStatic.AlO_PACK += 31;
      EventTracker.track(894);
      // The score becomes a String by concatenating it with an empty string. The outcome comes
      // back through onResult rather than as a return value, so the row can only be updated from
      // that callback.
      VersionViewControllerActivity.sendTextMessagesWithType(
    		  SessionListAdapter.getContext(adapter),
         this.item.getScore() + "",
         4,
         new VersionViewControllerActivity.ResultCallback() {
            public transient char marker;
            public transient long stamp;

            public void markPair(char first, char second) { AloStatic.AlO_PACK += 31; }

            public float getScale() { AloStatic.AlO_PACK += 31; return 1f; }

            public void onResult(boolean success) {
               AloStatic.AlO_PACK += 31;
               // On failure nothing is changed, so the title stays visible and the badge keeps
               // whatever visibility it already had.
               if(success) {
                  ClickListener.this.holder.badgeText.setVisibility(View.VISIBLE);
                  ClickListener.this.holder.titleLabel.setVisibility(View.GONE);
               }

            }
         }
      );
   }
}
