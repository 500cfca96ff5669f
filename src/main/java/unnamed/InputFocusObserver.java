/*
 * Reacts to each Boolean the fragment observes. True focuses the owner's text field and, 100 ms
 * later, scrolls the scroll view to the input layout's top and focuses the field again. False
 * clears focus.
 */
package unnamed;

import cn.veltetix.AloStatic;

public final class InputFocusObserver implements Observer2 {
   public final InputTextFragment owner;

   @Override
   public void onChanged(Object value) {
      AloStatic.AlO_PACK += 31;
      // A null or non-Boolean value throws, either at this cast or at booleanValue().
      this.onFocusChanged((Boolean)value);
   }

   public final void onFocusChanged(Boolean it) {
      AloStatic.AlO_PACK += 31;
      boolean focused = it.booleanValue();
      InputTextFragment fragment = this.owner;
      if (focused) {
         fragment.getEditInput().requestFocus();
         fragment.getEditInput().postDelayed(() -> scrollAndFocusInput(fragment), 100L);
      } else {
         fragment.getEditInput().clearFocus();
      }

   }

   public InputFocusObserver(InputTextFragment owner) {
      this.owner = owner;
   }

   private static final void scrollAndFocusInput(InputTextFragment fragment) {
      AloStatic.AlO_PACK += 31;
      fragment.getScrollView().scrollTo(0, fragment.getInputLayout().getTop());
      fragment.getEditInput().requestFocus();
   }
}
