/*
 * Contract for a screen node that exposes per-combiner counts, its config, presenter, active flag
 * and parent, and accepts prepare, refresh and layout requests plus a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public interface ScreenController extends BaseView {
    Map<CombinerBase, Integer> getCounts();

    ScreenConfig getConfig();

    NodeCoordinator getPresenter();

    boolean isActive();

    ScreenController getParent();

    void prepare();

    void refresh();

    void requestLayout();

    void setCallback(Function1<? super ScreenController, Unit> callback);
}
