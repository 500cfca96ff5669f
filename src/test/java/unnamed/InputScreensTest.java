package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import recoed.whittaker.derived.adjugate.MiniAppLaunchAdManagerActivity;

/** Input screens: the feedback page and the emoticon picker. */
@RunWith(RobolectricTestRunner.class)
public class InputScreensTest {
    /** Requests that noDataServer has answered. */
    private static final AtomicInteger answered = new AtomicInteger();

    /** A server answering success without data, for any request. */
    private static HttpServer noDataServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"EQoeXg4CHBU+AQAYWhQD=\":{}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
            answered.incrementAndGet();
        });
        server.start();
        return server;
    }

    /** A submit answered with success but no data leaves the feedback page open. */
    @Test
    public void aSubmitAnsweredWithoutDataLeavesTheFeedbackPageOpen() throws Exception {
        TestBackend.get();
        String host = AppConfig.pushUrl;
        answered.set(0);
        HttpServer server = noDataServer();
        AppConfig.pushUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            FeedbackFragment feedback = new FeedbackFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, feedback).commitNow();
            FeedbackFragment.submitText(feedback, "slow screen");
            assertNotNull(LoadingDialog.sDialog);
            assertTrue(TestBackend.await(() -> LoadingDialog.sDialog == null ? true : null));
            assertFalse(activity.isFinishing());
        } finally {
            AppConfig.pushUrl = host;
            server.stop(0);
        }
    }

    /** Text typed over the preset item's text stays when the page starts again. */
    @Test
    public void typedFeedbackStaysWhenThePageStartsAgain() throws Exception {
        TestBackend.get();
        ItemModels.ItemModel preset = new ItemModels.ItemModel();
        preset.text = "preset text";
        FeedbackFragment feedback = new FeedbackFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable(MiniAppLaunchAdManagerActivity.EXTRA_AD_INFO, preset);
        feedback.setArguments(arguments);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, feedback).commitNow();
        assertEquals("preset text", feedback.inputField.getText().toString());
        feedback.inputField.setText("preset text, and more");
        controller.pause().stop().restart().start().resume();
        assertEquals("preset text, and more", feedback.inputField.getText().toString());
    }

    /** A list read and a pick answered with success but no data leave the picker open and its list as it was. */
    @Test
    public void answersWithoutDataKeepTheEmoticonPickerOpen() throws Exception {
        TestBackend.get();
        String host = AppConfig.pushUrl;
        answered.set(0);
        HttpServer server = noDataServer();
        AppConfig.pushUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            EmoticonPickerFragment picker = new EmoticonPickerFragment();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commitNow();
            assertEquals(Integer.valueOf(1), TestBackend.await(() -> answered.get() > 0 ? 1 : null));
            picker.selectedEntry = new EmoticonEntry(3, "smile");
            picker.actionButton.performClick();
            assertTrue(picker.progressDialog.isShowing());
            assertTrue(TestBackend.await(() -> picker.progressDialog.isShowing() ? null : true));
            assertFalse(activity.isFinishing());
            assertEquals(0, picker.adapter.getDataSize());
        } finally {
            AppConfig.pushUrl = host;
            server.stop(0);
        }
    }
}
