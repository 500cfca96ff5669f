/*
 * Forwards a click to ChatMessageAdapter with the stored presenter, holder and item plus the
 * clicked view: mode 0 goes to relayToggleCoverPlayback and every other mode to
 * relayToggleItemSelection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener2 implements View.OnClickListener {
   public final int mode;
   public final ChatMessageAdapter presenter;
   public final RecyclerView.ViewHolder holder;
   public final CoverItem item;

   /**
    * mode is fixed at construction, so one instance always routes to the same handler.
    */
   public ItemClickListener2(ChatMessageAdapter presenter, RecyclerView.ViewHolder holder, CoverItem item, int mode) {
      this.mode = mode;
      this.presenter = presenter;
      this.holder = holder;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         ChatMessageAdapter.relayToggleCoverPlayback(this.presenter, this.holder, this.item, view);
         break;
      default:
         ChatMessageAdapter.relayToggleItemSelection(this.presenter, this.holder, this.item, view);
      }

   }
}
