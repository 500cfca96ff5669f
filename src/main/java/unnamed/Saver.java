/*
 * Two-way conversion: save turns an Original into a Saveable within a SaveContext, and restore
 * rebuilds the Original from that Saveable.
 */
package unnamed;

public interface Saver<Original, Saveable> {

      Saveable save(SaveContext scope, Original value);

      Original restore(Saveable value);
   }
