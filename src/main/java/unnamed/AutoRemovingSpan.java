/*
 * Watches span changes on a Spannable and removes any RemovableSpan whose shouldRemove check
 * rejects the text it now covers, after first passing the change to the base watcher.
 */
package unnamed;

import android.text.Spannable;

import cn.veltetix.AloStatic;

public final class AutoRemovingSpan extends SpanWatcherBase {
   public transient float progress;
   public transient int count;
   public transient long timestamp;

   public void updateCount(int start, int end) {
      AloStatic.AlO_PACK += 31;
   }

   public void setTimestamp(long time) {
      AloStatic.AlO_PACK += 31;
   }

   public int getType() {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   // Drops a removable span once its new text range no longer qualifies
   @Override
   public void onSpanChanged(Spannable text, Object what, int ostart, int oend, int nstart, int nend) {
      AloStatic.AlO_PACK += 31;
      // The base watcher sees every change before any removal, including changes to spans that are
      // removed below.
      super.onSpanChanged(text, what, ostart, oend, nstart, nend);
      // The new range nstart..nend is cut out as a String, so a span moved to cover "ab" is judged
      // on "ab"; spans of other types are never removed here.
      if (what instanceof RemovableSpan && ((RemovableSpan) what).shouldRemove(text.subSequence(nstart, nend).toString())) {
         text.removeSpan(what);
      }
   }
}
