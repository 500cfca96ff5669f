/*
 * Collects arbitrary items for a section tied to a LayoutState host. As written, apply does
 * nothing and createContent returns null, so getConstraintWidget yields null unless a subclass
 * overrides createContent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class ItemListSection extends LayoutReference implements LayoutFacade {
   public final ArrayList<Object> items = new ArrayList<>();
   public final LayoutState host;

   public ItemListSection(LayoutState host, LayoutState.HelperType config) {
      super(host);
      this.host = host;
   }

   /**
    * Returns this so that calls can be chained.
    */
   public ItemListSection withItems(Object... items) {
      Collections.addAll(this.items, items);
      return this;
   }

   public LayoutHelperWidget createContent() {
      return null;
   }

   @Override
   public void apply() {
   }

   @Override
   public LayoutWidget getConstraintWidget() {
      return createContent();
   }
}
