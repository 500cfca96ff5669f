/*
 * List extension that adds J, m, o and an index-based lookup p.
 */
package unnamed;

import java.util.List;

public interface z42 extends List {
   void J(qu value);

   List<?> m();

   z42 o();

   Object p(int index);
}
