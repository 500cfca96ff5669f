/*
 * Reports through isEnabled whether an implementer's condition is switched on.
 */
package unnamed;

public interface Flag {

      boolean isEnabled();

   }
