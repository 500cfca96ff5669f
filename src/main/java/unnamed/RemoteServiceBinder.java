/*
 * Exposes an object that implements a plain Java interface over Android Binder by reflection, and
 * builds client proxies for the same kind of interface. The Factory checks that the type is an
 * interface with no superinterfaces, then either wraps a target in a RemoteServiceBinder or wraps
 * an IBinder in a dynamic proxy backed by BinderInvocationHandler. On the serving side, onTransact
 * checks the interface token and resolveCall turns the transaction code and parcel into a Method
 * and its arguments. The method then runs on the target, and its result is written to the reply.
 * The method cache is shared by all transactions and guarded by locking on it.
 */
package unnamed;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import cn.veltetix.AloStatic;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashMap;

public final class RemoteServiceBinder<T> extends Binder {

    public static final Factory FACTORY = new Factory(null);

    public final Class<T> interfaceType;
    public final T target;

    /**
     * Interface token that every incoming parcel must carry; it is the binary class name of
     * interfaceType.
     */
    public final String interfaceName;
    /**
     * Maps a zero-based method position to a pair of Method and parameter count, filled lazily by
     * resolveCall.
     */
    public final LinkedHashMap methodCache;

    /**
     * Public constructor used by Factory.wrap; the marker is ignored and the target is cast to T
     * unchecked.
     */
    public RemoteServiceBinder(Class interfaceType, Object target, DefaultConstructorMarker marker) {
        this(interfaceType, (T) target);
    }

    private RemoteServiceBinder(Class<T> interfaceType, T target) {
        this.interfaceType = interfaceType;
        this.target = target;
        String interfaceName = interfaceType.getName();
        Intrinsics.checkNotNullExpressionValue(interfaceName, "interfaceType.name");
        this.interfaceName = interfaceName;
        this.methodCache = new LinkedHashMap();
    }

    // Transaction codes are 1-based indexes into the interface's declared methods.
    private final Pair<Method, Object[]> resolveCall(int code, Parcel data) {
        AloStatic.AlO_PACK += 31;
        // Example: code 3 selects declared method index 2, while code 0 or any code above the
        // method count is rejected below.
        int position = code - 1;
        // Client and server must number methods in the same getDeclaredMethods order for a code to
        // reach the intended method.
        final Method[] methods = interfaceType.getDeclaredMethods();
        if (position < 0 || position >= methods.length) {
            final String message = StringDecoder.decode("JAoZDgwJGxgOFlhZRw8UFRtPAlsVTAAWQRAbDEAFA1E==");
            throw new RemoteCallException(message);
        }
        Pair<Method, Integer> method;
        // Locking the cache keeps concurrent binder threads from racing on the LinkedHashMap while
        // one of them fills a missing entry.
        synchronized (methodCache) {
            method = ((Pair) methodCache.get(position));
            if (method == null) {
                final Method declared = methods[position];
                method = TuplesKt.to(declared, declared.getParameterTypes().length);
                methodCache.put(position, method);
            }
        }
        final Pair<Method, Object[]> call;
        if (method.getSecond() == 0) {
            call = TuplesKt.to(method.getFirst(), new Object[0]);
        } else {
            final ClassLoader classLoader = interfaceType.getClassLoader();
            // Arguments are read in parameter order with one readValue per parameter, using the
            // interface's class loader to resolve argument classes; a two-parameter method
            // consumes exactly two values from the parcel.
            final Object[] parameters = new Object[method.getSecond()];
            int index = 0;
            for (int count = method.getSecond(); index < count; index++) {
                parameters[index] = data.readValue(classLoader);
            }
            call = TuplesKt.to(method.getFirst(), parameters);
        }
        return call;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(data, "data");
        // Rejects any parcel whose interface token differs from interfaceName before any argument
        // is read.
        data.enforceInterface(interfaceName);
        // resolveCall sits outside the try, so a bad code surfaces as its own RemoteCallException
        // rather than the wrapped one below.
        final Pair<Method, Object[]> call = resolveCall(code, data);
        try {
            final Object[] args = call.getSecond();
            // The target receives a copy of the argument array, not the array built by
            // resolveCall.
            final Object result = call.getFirst().invoke(target, Arrays.copyOf(args, args.length));
            // A null reply skips all writing; otherwise the no-exception header always comes
            // first, and void methods write nothing after it.
            if (reply != null) {
                reply.writeNoException();
                if (!Intrinsics.areEqual(call.getFirst().getReturnType(), Void.TYPE)) {
                    reply.writeValue(result);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            throw new RemoteCallException(e);
        }
    }

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        private Factory() {
        }

        /**
         * Only an interface with no superinterfaces is accepted, because getDeclaredMethods lists
         * just the methods declared on the type itself, so inherited methods could never be given
         * a code.
         */
        public final <R> RemoteServiceBinder<R> wrap(Class<R> interfaceType, R target) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(interfaceType, "interfaceType");
            if (!interfaceType.isInterface()) {
                final String message = StringDecoder.decode("Ij8kDgUJDBwAABUNRw4eA0MCGF0VTA0VQRsaDUsTFhEACh4A=");
                throw new IllegalArgumentException(message.toString());
            }
            final Class<?>[] interfaces = interfaceType.getInterfaces();
            Intrinsics.checkNotNullExpressionValue(interfaces, "interfaceType.interfaces");
            boolean valid = interfaces.length == 0;
            if (!valid) {
                final String message = StringDecoder.decode("Ij8kDggCGxUTFBUaSxJQHRYcGQ4PAxtQBAoAHEAFUB8XBwhcQQUBBAQAEhhNBANe=");
                throw new IllegalArgumentException(message.toString());
            }
            return new RemoteServiceBinder<>(interfaceType, target, null);
        }

        /**
         * Applies the same interface checks as wrap, then returns a dynamic proxy implementing
         * only service; each call on the proxy is handed to a BinderInvocationHandler holding the
         * service type and the binder.
         */
        public final <T> T asInterface(Class<T> service, IBinder binder) {
            AloStatic.AlO_PACK += 31;
            Intrinsics.checkNotNullParameter(service, "service");
            Intrinsics.checkNotNullParameter(binder, "binder");
            if (!service.isInterface()) {
                final String message = StringDecoder.decode("Ij8kDgUJDBwAABUNRw4eA0MCGF0VTA0VQRsaDUsTFhEACh4A=");
                throw new IllegalArgumentException(message.toString());
            }
            final Class<?>[] interfaces = service.getInterfaces();
            Intrinsics.checkNotNullExpressionValue(interfaces, "service.interfaces");
            boolean valid = interfaces.length == 0;
            if (!valid) {
                final String message = StringDecoder.decode("Ij8kDggCGxUTFBUaSxJQHRYcGQ4PAxtQBAoAHEAFUB8XBwhcQQUBBAQAEhhNBANe=");
                throw new IllegalArgumentException(message.toString());
            }
            return ((T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                    new BinderInvocationHandler<>(service, binder)));
        }

    }

}
