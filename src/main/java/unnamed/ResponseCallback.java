package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Callback of one HttpClient request. HttpClient calls convert on its worker thread to turn the
 * reply into T, then onSuccess with the result, or onFailure when the request or convert fails.
 * T is read from the subclass's type argument: String gives the body's text, any other type is
 * parsed from the body's JSON; a subclass that gives none gets a ResponseHolder.
 */
public abstract class ResponseCallback<T> {
    private static final Gson GSON = new Gson();

    public abstract void onSuccess(int code, T response, int requestCode, Object extra);

    public abstract void onFailure(int code, String message, int requestCode, Object extra);

    @SuppressWarnings("unchecked")
    public T convert(Response response) throws Throwable {
        String body = response.body().string();
        Type type = resultType();
        if (type == String.class) {
            return (T) body;
        }
        return (T) GSON.fromJson(body, type);
    }

    /**
     * The type argument that the subclass gives ResponseCallback; a subclass that gives none but
     * hands the answer to a method of its own taking a typed ResponseHolder gets that holder type;
     * one whose own convert step reads the reply as text gets String; else ResponseHolder.
     */
    public Type resultType() {
        Class<?> c = getClass();
        while (c != null && c.getSuperclass() != ResponseCallback.class) {
            c = c.getSuperclass();
        }
        if (c != null && c.getGenericSuperclass() instanceof ParameterizedType) {
            return ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()[0];
        }
        for (Method method : getClass().getDeclaredMethods()) {
            for (Type parameter : method.getGenericParameterTypes()) {
                if (parameter instanceof ParameterizedType && ((ParameterizedType) parameter).getRawType() == ResponseHolder.class) {
                    return parameter;
                }
            }
            if (method.getReturnType() == String.class && method.getParameterCount() == 1 && method.getParameterTypes()[0] == Response.class) {
                return String.class;
            }
        }
        return ResponseHolder.class;
    }
}
