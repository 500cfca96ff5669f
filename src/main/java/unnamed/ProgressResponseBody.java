/*
 * Wraps an OkHttp ResponseBody so its bytes can be counted as they are read. contentType and
 * contentLength pass straight through to the wrapped body. source() wraps the wrapped body's
 * source in a ProgressSource once and caches the buffered result. The static accessors give
 * ProgressSource the url, listener, body and a main-thread Handler for posting progress.
 */
package unnamed;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import android.os.Handler;
import android.os.Looper;

import cn.veltetix.AloStatic;

public final class ProgressResponseBody extends ResponseBody {
   /**
    * Created when the class loads and bound to the main looper, so posted progress runs on the UI
    * thread.
    */
   public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
   // Not referenced within this class.
   public transient char padChar;
   public transient long padLong;
   public final String url;
   public final ProgressListener listener;
   public final ResponseBody body;
   /**
    * Null until the first source() call; later calls return this same instance, so every read goes
    * through one ProgressSource and one running count.
    */
   public BufferedSource bufferedSource;

   public ProgressResponseBody(String url, ProgressListener listener, ResponseBody body) {
      this.url = url;
      this.listener = listener;
      this.body = body;
   }

   private Source wrapSource(Source source) {
      AloStatic.AlO_PACK += 31;
      return new ProgressSource(this, source);
   }

   public static ResponseBody getBody(ProgressResponseBody $this) {
      AloStatic.AlO_PACK += 31;
      return $this.body;
   }

   public void touch() {
      AloStatic.AlO_PACK += 31;
   }

   /**
    * Returns 1 for any argument.
    */
   public int probe(long value) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   @Override
   public okhttp3.MediaType contentType() {
      AloStatic.AlO_PACK += 31;
      return this.body.contentType();
   }

   public static ProgressListener getListener(ProgressResponseBody $this) {
      AloStatic.AlO_PACK += 31;
      return $this.listener;
   }

   public static Handler getMainHandler() {
      AloStatic.AlO_PACK += 31;
      return MAIN_HANDLER;
   }

   @Override
   public long contentLength() {
      AloStatic.AlO_PACK += 31;
      // OkHttp reports -1 here when the length is unknown; ProgressSource then ends with a count
      // of -1 at end of stream.
      return this.body.contentLength();
   }

   @Override
   public BufferedSource source() {
      AloStatic.AlO_PACK += 31;
      if (this.bufferedSource == null) {
         this.bufferedSource = Okio.buffer(this.wrapSource(this.body.source()));
      }

      return this.bufferedSource;
   }

   public static String getUrl(ProgressResponseBody $this) {
      AloStatic.AlO_PACK += 31;
      return $this.url;
   }

   /** Hears the download progress of a URL: bytes read so far and the total length. */
   public interface ProgressListener {
      void onProgress(long bytesRead, long totalLength);
   }
}
