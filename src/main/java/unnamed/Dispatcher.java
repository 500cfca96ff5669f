/*
 * Acceptor that casts its two arguments and forwards them by areaType: 0 sends data as text and
 * any other value sends it as a Boolean flag. A data value of the wrong type throws
 * ClassCastException.
 */
package unnamed;

public final class Dispatcher implements Acceptor
{
    public final int areaType;

    public Dispatcher (int areaType)
     {
        this.areaType = areaType;
    }

    @Override
    public final void accept (Object data, Object callback)
     {
        switch (this.areaType)
         {
            case 0:
                MessageRouter.sendText((String) data, (ResultCallback) callback);
                return;
            default:
                MessageRouter.sendFlag((Boolean) data, (ResultCallback) callback);
        }
    }
}
