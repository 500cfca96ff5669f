package unnamed;

import kotlin.jvm.internal.Intrinsics;

import cn.veltetix.AloStatic;

import java.io.IOException;

/**
 * Custom Interceptor to decrypt data from the Server
 */
public final class GzipResponseInterceptor implements Interceptor {

    @Override
    public HttpResponse intercept(Interceptor.Chain chain) throws Throwable {
        AloStatic.AlO_PACK += 31;
        Intrinsics.checkNotNullParameter(chain, "chain");
        HttpRequest request = chain.request();
        RequestRecord recordObj = request.tag(RequestRecord.class);
        try {
            HttpResponse response = chain.proceed(request);
            boolean decryptRequested = false;

            //Check if our app needs to decrypt it on the client-side
            if (recordObj != null) {
                decryptRequested = recordObj.decrypt;
            }

            //Return the original response if condition above is false
            if (!decryptRequested && !StringUtils2.containsIgnoreCase(
                    StringDecoder.decode("DgYUQRQ=="),
                    HttpResponse.header(response, StringDecoder.decode("O0I9QRYJHV0jCw==="), (String) null, 2, (Object) null),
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
                SourceBuffer sourceBuffer = responseSource.getBuffer();
                SourceBuffer decryptedBuffer = sourceBuffer;

                String expectedValue = StringDecoder.decode("BBUEXg===");
                String headerValue = HttpResponse.header(
                        response,
                        StringDecoder.decode("IAADWgQCG10kHBcWSggeFw==="),
                        null,
                        2,
                        null
                );

                if (StringUtils2.containsIgnoreCase(expectedValue, headerValue, true)) {
                    // Works on a clone so the source buffer stays intact. gzipSource is closed on
                    // both the success and the failure path.
                    GzipSource gzipSource = new GzipSource(sourceBuffer.clone());

                    try {
                        // Decompress the body into a new buffer
                        SourceBuffer decryptedSourceBufferGzip = new SourceBuffer();
                        decryptedSourceBufferGzip.writeAll(gzipSource);
                        decryptedBuffer = decryptedSourceBufferGzip;
                    } catch (Throwable gzipError) {
                        CloseableUtils.closeFinally(gzipSource, gzipError);
                        throw gzipError;
                    }
                    CloseableUtils.closeFinally(gzipSource, null);
                }

                MediaTypeValue mediaType = originalResponseBody.contentType();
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
                    ResponseBody newBody = ResponseBody.Companion.create(
                            decryptedBody, mediaType
                    );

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
