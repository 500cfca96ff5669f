/*
 * A Retrofit adapter factory that claims only methods returning Call<ResponseHolder<...>> or
 * Call<Result<...>> and hands their inner type to a ResultCallAdapter. Any other return type gets
 * null, so Retrofit asks the next factory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import cn.veltetix.AloStatic;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        if (!Intrinsics.areEqual(Call.class, CallAdapter.Factory.getRawType(returnType))) {
            return null;
        } else if (!(returnType instanceof ParameterizedType)) {
            // A raw Call with no type argument cannot be adapted, so it is rejected with an error
            // rather than passed on.
            throw new IllegalStateException(StringDecoder.decode("EQoZWxMCTwQYAhFZQxQDBEMNCA4RDR0RDBcAHFwIChUHTwxdQS8OHA1ONQlHMxUDEwADXQRQUzYOHUpHDg4CUCAOAUJdLg4DBCARChIOBQRDKQJBX1I==").toString());
        } else {
            // This is the upper bound of Call's single type argument. For Call<Result<User>> it is
            // Result<User>, whose raw type Result selects the adapter, while Call<String> ends in
            // null.
            Type parameterUpperBound = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) returnType);
            Class rawType = CallAdapter.Factory.getRawType(parameterUpperBound);
            if (Intrinsics.areEqual(rawType, ResponseHolder.class) || Intrinsics.areEqual(rawType, Result.class)) {
                Intrinsics.checkNotNullExpressionValue(parameterUpperBound, "responseType");
                return new ResultCallAdapter(parameterUpperBound);
            } else {
                return null;
            }
        }
    }
}
