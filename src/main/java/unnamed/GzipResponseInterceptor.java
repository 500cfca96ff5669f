package unnamed;

import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

import java.io.IOException;

import kotlin.io.CloseableKt;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * Custom Interceptor to decrypt data from the Server
 */
public final class GzipResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        RequestRecord recordObj = request.tag(RequestRecord.class);
        try {
            Response response = chain.proceed(request);
            boolean decryptRequested = false;

            //Check if our app needs to decrypt it on the client-side
            if (recordObj != null) {
                decryptRequested = recordObj.decrypt;
            }

            //Return the original response if condition above is false
            if (!decryptRequested && !StringUtils2.containsIgnoreCase(
                    StringDecoder.decode("DgYUQRQ=="),
                    response.header(StringDecoder.decode("O0I9QRYJHV0jCw===")),
                    true
            )) {
                return response;
            }

            try {
                //Check if our encrypted response has a byte array
                ResponseBody originalResponseBody = response.body();
                Intrinsics.checkNotNull(originalResponseBody);

                //Read the byteArray
                BufferedSource responseSource = originalResponseBody.source();
                // Buffers the entire body so that getBuffer() holds all of it.
                responseSource.request(Long.MAX_VALUE);
                Buffer sourceBuffer = responseSource.getBuffer();
                Buffer decryptedBuffer = sourceBuffer;

                String expectedValue = StringDecoder.decode("BBUEXg===");
                String headerValue = response.header(StringDecoder.decode("IAADWgQCG10kHBcWSggeFw==="));

                if (StringUtils2.containsIgnoreCase(expectedValue, headerValue, true)) {
                    // Works on a clone so the source buffer stays intact. gzipSource is closed on
                    // both the success and the failure path.
                    GzipSource gzipSource = new GzipSource(sourceBuffer.clone());

                    try {
                        // Decompress the body into a new buffer
                        Buffer decryptedBufferGzip = new Buffer();
                        decryptedBufferGzip.writeAll(gzipSource);
                        decryptedBuffer = decryptedBufferGzip;
                    } catch (Throwable gzipError) {
                        CloseableKt.closeFinally(gzipSource, gzipError);
                        throw gzipError;
                    }
                    CloseableKt.closeFinally(gzipSource, null);
                }

                MediaType mediaType = originalResponseBody.contentType();
                // Cloned again so that reading the bytes does not drain decryptedBuffer.
                byte[] decryptedBytes = decryptedBuffer.clone().readByteArray();

                //Decrypts our response
                byte[] decryptedBody;
                // Tag-requested decryption uses decryptBody. Header-triggered decryption uses the
                // stored key.
                if (decryptRequested) {
                    decryptedBody = CryptoUtils.decryptBody(decryptedBytes);
                } else {
                    decryptedBody = CryptoUtils.decryptWithStoredKey(decryptedBytes);
                }

                // A null result leaves the original response in place.
                if (decryptedBody != null) {
                    //Recreates the ResponseBody of our decrypted response
                    ResponseBody newBody = ResponseBody.create(mediaType, decryptedBody);

                    //This will replace the original response from the API to our decrypted response
                    response = response.newBuilder().body(newBody).build();
                }
                return response;
            } catch (Exception responseException) {
                //Ignores the exception and let the original response to proceed
                return response;
            }
        } catch (Throwable throwable) {
            throw new IOException(throwable);
        }
    }
}
