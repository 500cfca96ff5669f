package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Client side of RemoteServiceBinder: each call on the proxy becomes one transaction on binder.
 * The code is the 1-based position of the method among the interface's declared methods, the
 * token is the interface's class name and the arguments go in order with writeValue, which is
 * what RemoteServiceBinder.onTransact reads.
 */
public final class BinderInvocationHandler<T> implements InvocationHandler {

    public final Class<T> service;
    public final IBinder binder;
    public final String interfaceName;

    public BinderInvocationHandler(Class<T> service, IBinder binder) {
        this.service = service;
        this.binder = binder;
        this.interfaceName = service.getName();
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        final int code = Arrays.asList(service.getDeclaredMethods()).indexOf(method) + 1;
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(interfaceName);
            if (args != null) {
                for (Object arg : args) {
                    data.writeValue(arg);
                }
            }
            binder.transact(code, data, reply, 0);
            reply.readException();
            if (method.getReturnType() == Void.TYPE) {
                return null;
            }
            return reply.readValue(service.getClassLoader());
        } catch (RemoteException exception) {
            throw new RemoteCallException(exception);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
