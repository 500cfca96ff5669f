/*
 * Applies tree edits to a vector-graphics node tree, where only group nodes may hold children.
 * Each edit runs against the applier's current node, cast to a group first, so an edit aimed at a
 * non-group node fails with IllegalStateException. Nodes are attached bottom-up, and clearing
 * empties the root group.
 */
package unnamed;

public final class VNodeApplier extends BaseApplier<VectorNode> {
   public VNodeApplier(VectorNode root) {
      Checks.checkParameter(root, "root");
      super(root);
   }

   /**
    * Guards every child edit: the node must be a GroupNode or the edit stops with
    * IllegalStateException before touching anything.
    */
   private final GroupNode asVNode(VectorNode node) {
      boolean isGroup = node instanceof GroupNode;
      if(!isGroup) {
         throw new IllegalStateException("Cannot only insert VNode into Group".toString());
      } else {
         return (GroupNode)node;
      }
   }

   @Override
   public void insertTopDown(int index, VectorNode instance) {
      // Only validates the argument; children are attached in insertBottomUp instead, so nothing
      // is added here.
      Checks.checkParameter(instance, "instance");
   }

   @Override
   public void move(int from, int to, int count) {
      VectorNode current = this.getCurrent();
      this.asVNode(current).move(from, to, count);
   }

   @Override
   public void remove(int index, int count) {
      VectorNode current = this.getCurrent();
      this.asVNode(current).remove(index, count);
   }

   @Override
   public void insertBottomUp(int index, VectorNode instance) {
      Checks.checkParameter(instance, "instance");
      VectorNode current = this.getCurrent();
      this.asVNode(current).insert(index, instance);
   }

   // Removes every child of the root group.
   @Override
   public void onClear() {
      VectorNode root = this.getRoot();
      GroupNode group = this.asVNode(root);
      // Uses the child count read just before, so the removal covers from index 0 to the end and
      // leaves the root group empty.
      group.remove(0, group.getChildCount());
   }
}
