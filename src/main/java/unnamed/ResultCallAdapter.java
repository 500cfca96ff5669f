package unnamed;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * The adapter ResultCallAdapterFactory hands out for Call<ResponseHolder<X>> and Call<Result<X>>:
 * the body is read as the whole wrapper type, so the call itself is handed on unchanged.
 */
public final class ResultCallAdapter<R> implements CallAdapter<R, Call<R>> {
    public final Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Call<R> adapt(Call<R> call) {
        return call;
    }
}
