package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class z53<K, V> extends v53<K, V, K> {
   public z53(u53<K, V> builder) {
      super(builder, createNodes(builder));
   }

   // The builder check has to happen before the parent constructor receives the nodes.
   private static <K, V> at4[] createNodes(u53<K, V> builder) {
      Intrinsics.checkNotNullParameter(builder, "builder");
      // Eight new ct4 nodes are made for each instance, so no node is shared between instances.
      at4[] nodes = new at4[8];
      for (int index = 0; index < 8; ++index) {
         nodes[index] = new ct4<>();
      }
      return nodes;
   }
}
