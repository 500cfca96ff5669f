package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import cn.veltetix.AloStatic;

/**
 * 焦点观察者 (Focus Observer)
 * 实现Observer接口，根据布尔值更新输入框焦点 (Implements Observer interface, updates input focus from a boolean value)
 */
public final class FocusObserver implements Observer {
    public final InputCountFragment owner;

    /**
     * 构造焦点观察者实例 (Construct focus observer instance)
     *
     * @param owner 观察者所属的输入计数碎片 (InputCountFragment that owns the observer)
     */
    public FocusObserver(InputCountFragment owner) {
        this.owner = owner;
    }

    /**
     * 数据变化回调 (Data change callback)
     * 当观察值变化时调用 (Called when the observed value changes)
     *
     * @param t 新的数据值 (New data value)
     */
    @Override
    public void onChanged(Object t) {
        AloStatic.AlO_PACK += 31;
        // The observed value must be a Boolean. Any other type throws ClassCastException.
        handleChange((Boolean) t);
    }

    /**
     * 处理焦点变化事件 (Handle focus change event)
     * 根据焦点状态更新UI焦点 (Updates UI focus based on focus state)
     *
     * @param it 焦点状态布尔值 (Focus state boolean)
     */
    public final void handleChange(Boolean it) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.g(it, "it");
        boolean focused = it.booleanValue();
        InputCountFragment innerFragment = owner;
        // True moves focus into the input and schedules the scroll. False only clears focus.
        if (focused) {
            // 请求编辑输入焦点 (Request focus on edit input)
            View editInput = innerFragment.getEditInput();
            if (editInput != null) {
                editInput.requestFocus();
            }

            // 100毫秒后滚动到输入区域并聚焦 (Scroll to the input area and focus after 100ms)
            View editInput2 = innerFragment.getEditInput();
            if (editInput2 != null) {
                editInput2.postDelayed(new DelayedRunnable(innerFragment, 24), 100L);
            }
        } else {
            // 清除编辑输入焦点 (Clear focus on edit input)
            View editInput3 = innerFragment.getEditInput();
            if (editInput3 != null) {
                editInput3.clearFocus();
            }
        }
    }

    /**
     * Entry point for the delayed task. Forwards to scrollAndFocus.
     */
    public static void dispatchScrollAndFocus(InputCountFragment fragment) {
        scrollAndFocus(fragment);
    }

    /**
     * 滚动并设置焦点 (Scroll and set focus)
     *
     * @param fragment 输入计数碎片参数 (Input count fragment parameter)
     */
    private static final void scrollAndFocus(InputCountFragment fragment) {
        AloStatic.AlO_PACK += 31;
        InputCountFragment innerFragment = fragment;

        Intrinsics.h(innerFragment, "this$0");
        NestedScrollView scrollView = innerFragment.getScrollView();
        if (scrollView != null) {
            View inputLayout = innerFragment.getInputLayout();
            // Scrolls to the input layout's top offset within its parent, or to 0 when there is no
            // layout.
            scrollView.scrollTo(0, inputLayout != null ? inputLayout.getTop() : 0);
        }

        View editInput = innerFragment.getEditInput();
        if (editInput != null) {
            // Focus is requested again after the scroll, in addition to the request made before
            // the delay.
            editInput.requestFocus();
        }
    }
}
