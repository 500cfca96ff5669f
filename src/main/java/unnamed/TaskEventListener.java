/*
 * A modifier chain element that is notified with a Selectable on task events.
 */
package unnamed;

public interface TaskEventListener extends ModifierChain.Element
{
    public abstract void onTaskEvent(Selectable selectable);
}
