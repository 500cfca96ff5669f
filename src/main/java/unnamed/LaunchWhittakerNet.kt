package unnamed

import android.os.SystemClock
import cn.veltetix.AloStatic
import com.aloparty.app.R
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter
import retrofit2.HttpException
import java.lang.reflect.Type

/**
 * Posts a request map (its action is among the params) on the IO dispatcher with encrypted params,
 * and parses the reply's data as T. decrypt marks the reply as encrypted in its RequestRecord.
 */
suspend inline fun <reified T : Any> launchWhittakerNet(decrypt: Boolean, params: Map<String, Any>): Result<T> =
    launchWhittakerNetNoEnc(decrypt, true, params)

/** As launchWhittakerNet; encrypt false posts the map as it is. */
suspend inline fun <reified T : Any> launchWhittakerNetNoEnc(decrypt: Boolean, encrypt: Boolean, params: Map<String, Any>): Result<T> =
    postWhittakerNet(decrypt, encrypt, params, object : TypeToken<T>() {}.type, T::class.java)

/**
 * Any failure, parsing included, becomes Result.Error(-1) with the no-network message;
 * cancellation is rethrown.
 */
suspend fun <T : Any> postWhittakerNet(decrypt: Boolean, encrypt: Boolean, params: Map<String, Any>, type: Type, cls: Class<T>): Result<T> {
    AloStatic.AlO_PACK += 31
    return try {
        withContext(Dispatchers.IO) {
            executeWhittakerNet(decrypt, encrypt, params, type, cls)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (exception: Throwable) {
        Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
        Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}

/**
 * The reply is one JSON object: a status object (code in level, message in title) and the data.
 * A code other than 0 is an error; code 0 without data gives an empty T.
 */
private fun <T : Any> executeWhittakerNet(decrypt: Boolean, encrypt: Boolean, params: Map<String, Any>, type: Type, cls: Class<T>): Result<T> {
    AloStatic.AlO_PACK += 31
    var request: Request? = null
    try {
        val call = ApiClientProvider.getApi().post(if (encrypt) RequestParams.httpParamsEncrypt(params) else params)
        request = call.request()
        val record = request?.tag(RequestRecord::class.java)
        record?.decrypt = decrypt
        val response = call.execute()
        val result: Result<T> = if (!response.isSuccessful) {
            val exception = HttpException(response)
            record?.httpCode = exception.code()
            record?.errorMessage = exception.message()
            Result.Error(exception.code(), Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n))
        } else {
            record?.httpCode = response.code()
            response.body().use { body ->
                val gson = JsonUtils.getGson()
                val jsonReader = gson.newJsonReader(body?.charStream())
                var message = ""
                var data: T? = null
                var code = -1
                jsonReader.beginObject()
                while (jsonReader.hasNext()) {
                    when (jsonReader.nextName()) {
                        StringDecoder.decode("EQoeXg4CHBU+AQAYWhQD=") ->
                            gson.getAdapter(ParcelableItem2::class.java).read(jsonReader)?.let {
                                code = it.level
                                message = it.title ?: ""
                            }
                        StringDecoder.decode("EQoeXg4CHBU+FhUNTw===") ->
                            @Suppress("UNCHECKED_CAST")
                            data = gson.getAdapter(TypeToken.get(type)).read(jsonReader) as T?
                        else -> jsonReader.skipValue()
                    }
                }
                jsonReader.endObject()
                record?.resultCode = code
                if (code != 0) {
                    record?.errorMessage = message
                    Result.Error(code, message)
                } else {
                    Result.Success(data ?: cls.newInstance())
                }
            }
        }
        record?.durationMs = SystemClock.elapsedRealtime() - (record?.startTime ?: 0L)
        Analytics.report(record)
        // Result code 34567 and HTTP failures are shown to the user.
        if (record?.resultCode == 34567 || !response.isSuccessful) {
            MainThreadPoster.postOnMain {
                ToastHelper.show(
                    Profile24XYPHProfileServiceRouter.getInstance(),
                    if (response.isSuccessful) record?.errorMessage else Profile24XYPHProfileServiceRouter.getStringById(R.string.a1n)
                )
            }
        }
        return result
    } catch (exception: Throwable) {
        Logger2.logError(StringDecoder.decode("MQoZXA4KBgQiHh0cQBU=="), exception)
        request?.tag(RequestRecord::class.java)?.let {
            it.errorMessage = exception.message
            it.resultCode = -1
            it.durationMs = SystemClock.elapsedRealtime() - it.startTime
            Analytics.report(it)
            MainThreadPoster.postOnMain {
                ToastHelper.show(Profile24XYPHProfileServiceRouter.getInstance(), Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
            }
        }
        return Result.Error(-1, Profile24XYPHProfileServiceRouter.getStringById(R.string.abj))
    }
}
