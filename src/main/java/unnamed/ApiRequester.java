/*
 * Declares one request call in compiled Kotlin suspend form: string parameters, suspending
 * callbacks for a JSONObject success or a String failure, and the caller's continuation.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import java.util.Map;

import org.json.JSONObject;

public interface ApiRequester {
    Object request(Map<String, String> params, Function2<? super JSONObject, ? super Continuation<? super Unit>, ? extends Object> onSuccess,
            Function2<? super String, ? super Continuation<? super Unit>, ? extends Object> onFailure, Continuation<? super Unit> continuation);
}
