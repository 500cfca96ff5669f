/*
 * The gw5 argument is ignored; the ab6 base is built from cx5.B().
 */
package unnamed;

public final class uw5 extends ab6 implements nd6 {
    public uw5(gw5 ignored) {
        super(cx5.B());
    }
}
