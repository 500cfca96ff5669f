package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import android.graphics.Bitmap;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import backend.BackendServer;
import recoed.whittaker.derived.MainApplication;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.BNaviYellowTipsViewDelegateActivity;

/**
 * The backend stand-in shared by the test classes of one Robolectric sandbox: AppConfig reads the
 * hosts once, when it loads, so every class of the sandbox talks to the same server. It stops with
 * the JVM.
 */
final class TestBackend {
    private static BackendServer backend;

    private TestBackend() {
    }

    static synchronized BackendServer get() throws IOException {
        if (backend == null) {
            backend = BackendServer.start();
        }
        return backend;
    }

    /** Signs an account in through the stand-in's sign-in action and makes it the app's session; returns its uid. */
    static int signIn(String account) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(get().url()).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("AgwZRw4C%3D=" + URLEncoder.encode("DwAKRw9CDBENHg===", StandardCharsets.UTF_8)
                    + "&AgwOQRQCGw%3D%3D%3D=" + URLEncoder.encode(account, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("EQoeXg4CHBU+FhUNTw===");
        MainApplication session = Profile24XYPHProfileServiceRouter.get();
        session.setUid(data.get("FgYJ=").getAsInt());
        session.setToken(data.get("FwAGSw8==").getAsString());
        return session.getUserId();
    }

    /** The bytes that an address of the stand-in serves (a kept upload). */
    static byte[] fetch(String address) throws IOException {
        try (java.io.InputStream in = new URL(address).openStream()) {
            return in.readAllBytes();
        }
    }

    /** A small PNG file, as the app's image compression reads it. */
    static File png() throws IOException {
        File png = File.createTempFile("picked", ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** Runs the main looper until the value is there (a request's callback has run); returns it. */
    static <T> T await(Supplier<T> heard) throws InterruptedException {
        for (int i = 0; i < 500 && heard.get() == null; i++) {
            Thread.sleep(10);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return heard.get();
    }

    /**
     * Founds a family for the signed-in user through the app's family form
     * (BNaviYellowTipsViewDelegateActivity's submit in create mode; the form itself stops in onCreate at the toolbar's
     * hidden colour); returns its id as the user's family page reads it.
     */
    static int foundFamily(String name) throws InterruptedException {
        BNaviYellowTipsViewDelegateActivity form = Robolectric.buildActivity(BNaviYellowTipsViewDelegateActivity.class).get();
        BNaviYellowTipsViewDelegateActivity.submitCreateStatic(form, name, "about " + name, 1);
        await(() -> form.isFinishing() ? form : null);
        return Integer.parseInt(post(RequestParams.UserRequests.buildUserInfo(0), ProfilePageInfo.class).value.targetId);
    }

    /** Sends a request map as the app does (HttpClient, form post to the app's host); returns the answer read as a holder of the type. */
    static <V> ResponseHolder<V> post(HashMap<String, Object> params, Class<V> type) throws InterruptedException {
        AtomicReference<ResponseHolder<V>> heard = new AtomicReference<>();
        HttpClient.post(AppConfig.pushUrl, params, new ResponseCallback<ResponseHolder<V>>() {
            @Override
            public java.lang.reflect.Type resultType() {
                return TypeToken.getParameterized(ResponseHolder.class, type).getType();
            }

            @Override
            public void onSuccess(int code, ResponseHolder<V> response, int requestCode, Object extra) {
                heard.set(response);
            }

            @Override
            public void onFailure(int code, String message, int requestCode, Object extra) {
                heard.set(new ResponseHolder<>(code, message));
            }
        });
        return await(heard::get);
    }
}
