/*
 * Client for the ClientTelemetry.API key, built once when the class loads with default options and
 * a ClientBuilder. sendData issues a call that requires the clientTelemetry feature and has
 * auto-resolve off. The call runs through a RemoteCallbackHandler built around the listener, and
 * sendData returns the executed request.
 */
package unnamed;

import android.content.Context;

public final class TelemetryClient extends ApiClient implements TelemetrySender {

    public static final Key2 API;

    static {
        Key2.Options noOptions = new Key2.Options<>();
        ClientBuilder clientBuilder = new ClientBuilder();
        API = new Key2<>("ClientTelemetry.API", clientBuilder, noOptions);
    }

    public TelemetryClient(Context context, ClientSettings clientSettings) {
        super(context, API, clientSettings, ApiClient.Settings.DEFAULT);
    }

    public final ConfigRequest<Void> sendData(Listener listener) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(ClientFeatures.clientTelemetry);
        builder.setAutoResolve(false);
        builder.setExecutor(new RemoteCallbackHandler(listener));
        return execute(builder.build());
    }
}
