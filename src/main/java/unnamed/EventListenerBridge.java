package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

/**
 * 事件监听器桥接类 (Event Listener Bridge Class)
 * 实现 EventInterceptor 接口，将事件转发给远程监听器 (Implements EventInterceptor, forwards events to the remote listener)
 */
public final class EventListenerBridge implements EventInterceptor {

    /**
     * 应用测量动态服务引用 (AppMeasurementDynamiteService reference)
     */
    public final AppMeasurementDynamiteService service;

    /**
     * 远程事件监听器 (Remote event listener)
     */
    public final RemoteEventListener listener;

    /**
     * 构造事件监听器桥接实例 (Construct EventListenerBridge instance)
     *
     * @param service 应用测量动态服务 (AppMeasurementDynamiteService instance)
     * @param listener 远程事件监听器 (Remote event listener)
     */
    public EventListenerBridge(AppMeasurementDynamiteService service, RemoteEventListener listener) {
        this.service = service;
        this.listener = listener;
    }

    /**
     * 事件触发回调 (Event trigger callback)
     * 将事件转发给远程监听器 (Forwards event to the remote listener)
     * 捕获并记录 RemoteException 异常 (Catches and logs RemoteException exceptions)
     *
     * @param s 事件名称 (Event name)
     * @param s2 参数名称 (Parameter name)
     * @param bundle 参数数据 (Parameters bundle)
     * @param l 时间戳 (Timestamp)
     */
    @Override
    public final void onEvent(String s, String s2, Bundle bundle, long l) {
        try {
            // Events are passed on unchanged. Only RemoteException is caught, so runtime
            // exceptions from the listener still propagate.
            this.listener.onEvent(s, s2, bundle, l);
        } catch (RemoteException e) {
            AppMeasurementDynamiteService service = this.service;
            AppComponent component = service.a;
            // When service.a is null, the listener's exception is dropped without being logged.
            if (component != null) {
                component.getLogger().getLogChannel().log("Event listener threw exception", e);
            }
        }
    }
}
