/*
 * Counts the bytes read through a response body and reports progress on the main thread. Each read
 * adds to a running total, and a task is posted only when the total has changed since the last
 * post.
 */
package unnamed;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;
import cn.veltetix.AloStatic;

import java.io.IOException;

public final class ProgressSource extends ForwardingSource {
   // Not referenced within this class.
   public transient long padLong;
   public transient int padInt;
   public transient float padFloat;
   public final ProgressResponseBody responseBody;
   /**
    * Running total; at end of stream it is set to the body's content length instead of being
    * summed.
    */
   public long bytesRead;
   /**
    * Value at the last post; it keeps a repeated total, such as the one set at end of stream, from
    * posting twice.
    */
   public long lastReported;

   public ProgressSource(ProgressResponseBody responseBody, Source delegate) {
      super(delegate);
      this.responseBody = responseBody;
   }

   public int probe(int first, int second) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public int probeCount() {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public long probeLong(long value) {
      AloStatic.AlO_PACK += 31;
      return 1L;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      AloStatic.AlO_PACK += 31;
      // This local shadows the field: the field is the total, and the local is this call's count
      // or -1.
      long bytesRead = super.read(sink, byteCount);
      ProgressResponseBody owner = this.responseBody;
      long contentLength = ProgressResponseBody.getBody(owner).contentLength();
      // With a length of 1000, reads of 400 and 600 post at 400 and 1000; the final -1 sets the
      // total to 1000 again, which equals lastReported, so nothing more is posted.
      if (bytesRead == -1L) {
         this.bytesRead = contentLength;
      } else {
         this.bytesRead += bytesRead;
      }

      if (ProgressResponseBody.getListener(owner) != null && this.lastReported != this.bytesRead) {
         this.lastReported = this.bytesRead;
         // The report runs on the main thread, not on the thread doing the read.
         ProgressResponseBody.getMainHandler().post(new ProgressRunnable(this, 7));
      }

      return bytesRead;
   }

   public static final void flushProgress(ProgressSource source) {
      source.reportProgress();
   }

   /**
    * Reads the total when the posted task runs, so it may already include later reads; the url,
    * that total and the length go to ProgressInterceptor.notifyProgress.
    */
   private final void reportProgress() {
      AloStatic.AlO_PACK += 31;
      ProgressResponseBody owner = this.responseBody;
      ProgressResponseBody.getListener(owner);
      ProgressInterceptor.notifyProgress(ProgressResponseBody.getUrl(owner), this.bytesRead, owner.contentLength());
   }
}
