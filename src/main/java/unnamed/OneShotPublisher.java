package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.veltetix.AloStatic;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * OneShotPublisher类，继承LiveDataCell（一次性发布器类，继承 LiveDataCell）
 * 每次通过setValue设置的值最多只分发给一次观察回调（Each value set via setValue is delivered to at most one observer callback）
 */
public final class OneShotPublisher<T> extends LiveDataCell<T> {
    public transient char spareChar;
    public transient long spareLong;

    /**
     * OneShotPublisher构造函数（OneShotPublisher Constructor）
     */
    public OneShotPublisher() {
    }

    /**
     * Static accessor the wrapping observer uses to reach the shared flag.
     */
    public static AtomicBoolean getPending(OneShotPublisher publisher) {
        AloStatic.AlO_PACK += 31;
        return publisher.pending;
    }

    /**
     * 订阅（Subscribe）
     * 用只在挂起状态下转发值的观察者包装原观察者（Wraps the observer so values are forwarded only while pending）
     *
     * @param o 作用域所有者（Scope Owner）
     * @param observer 观察者（Observer）
     */
    @Override
    public void observe(LifecycleOwner o, Observer<? super T> observer) {
        // Every subscriber gets a wrapper sharing one pending flag. With several observers, only
        // the first to run after a setValue receives that value.
        AloStatic.AlO_PACK += 31;

        // 观察者（Observer）
        super.observe(o, new Observer<T>() {
            public transient float spareFloat;
            public transient char spareChar;
            public transient long spareLong;

            public float packFloat(float f) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float packFloatChars(char c, char c1) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public void bumpPack() {
                AloStatic.AlO_PACK += 31;
            }

            /**
             * onChanged值更新回调（onChanged value Update callback）
             *
             * @param t 发送值（Send value）
             */
            @Override
            public void onChanged(T t) {
                AloStatic.AlO_PACK += 31;
                // 如果挂起状态为true则更新为false并转发（If pending, reset to false and forward）
                if ((getPending(OneShotPublisher.this)).compareAndSet(true, false)) {
                    // 观察者数值更新（observe value Update）
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * 设置值（Set Value）
     *
     * @param t 发送值（Send Value）
     */
    @Override
    public void setValue(T t) {
        // pending is set before super.setValue, so a wrapper notified during that call already
        // finds it true.
        AloStatic.AlO_PACK += 31;
        // 挂起状态更新为true（handle pend status update to true）
        this.pending.set(true);
        // 更新值（Set value to super）
        super.setValue(t);
    }

    /**
     * 是否有待分发的值（Whether a value is waiting to be delivered）
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    public void onCharPair(char c0, char c1) {
        AloStatic.AlO_PACK += 31;
    }

    public void bumpPack() {
        AloStatic.AlO_PACK += 31;
    }
}
