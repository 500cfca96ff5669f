/*
 * Actionable only when state.j0() holds and at least one of these holds: f0() is positive, e0() is
 * positive, or both i0() and h0().a0() hold.
 */
package unnamed;

public final class ConditionalAction extends l53 {
    public final Renderer state;

    public ConditionalAction(Renderer state) {
        this.state = state;
    }

    @Override 
    public boolean isActionable() {
        return this.state.j0() && (this.state.f0() > 0 || this.state.e0() > 0 || (this.state.i0() && this.state.h0().a0()));
    }
}
