/*
 * Holds a replaceable draw callback: u passes its zc0 scope to whichever callback is current,
 * setOnDraw swaps it for later calls, and k hands this node to hq0.a.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DrawingNode extends bm2.c implements iq0 {

    public DrawingNode(Function1<? super zc0, Unit> function1) {
        this.onDraw = function1;
    }

    public final void setOnDraw(Function1<? super zc0, Unit> function1) {
        this.onDraw = function1;
    }

    @Override
    public final void k() {
        hq0.a(this);
    }

    @Override
    public void u(zc0 scope) {
        this.onDraw.invoke(scope);
    }

    public Function1<? super zc0, Unit> onDraw;
}
