/*
 * Reads an audio file on its own thread and writes the bytes returned by AloAudioJ to an output
 * stream, resampling to 44100 when needed. The call order is prepare(), then startDecoding(), then
 * stopRecording(). prepare() stores the source path, options and handle, opens the output and sets
 * the static recording flag. run() either passes the path to AloAudioJ.e with a callback that
 * appends incoming segments to a file, or runs decodeFile(). decodeFile() skips an ID3 tag, reads
 * 64-byte chunks and writes output until running is cleared, the input ends or a write fails, then
 * frees its handles.
 */
package recoed.mechanical.functions;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.annotation.Keep;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AsyncBuglyLogger;
import unnamed.StreamDataCallback;
import unnamed.ByteRingBuffer;
import unnamed.FileStorage;
import unnamed.Dismissible;
import unnamed.AppConfig;
import unnamed.StringDecoder;

/**
 * Handles audio decoding in a background thread.
 * 入力ファイルをデコードして出力ファイルとして書きだす。
 */
public final class LOTShapeGradientFill extends Thread{
   /**
    * Static, so it is shared by every instance. prepare() sets it and refuses to run while it is
    * set; decodeFile() and stopRecording() clear it.
    */
   public static boolean recording = false;
   public final String tag = StringDecoder.decode("Lh9efQ4KGzQEERsdRw8X=");
   public transient float gain;
   public RandomAccessFile inputFile;
   /**
    * Stays 0 until AloAudioJ.i(handle) returns a positive value during decoding.
    */
   public int sampleRate = 0;
   /**
    * getDuration() caches its result here; zero or less means it is not yet computed.
    */
   public long duration = 0;
   /**
    * Cleared once a positive sample rate is read. While it is set, output is not written, and if
    * it is still set when the loop ends, the source file is deleted.
    */
   public boolean needsSampleRate = true;

   /**
    * Volatile because stopRecording() clears it from another thread while the decode loop polls
    * it.
    */
   public volatile boolean running = false;
   /**
    * Set in prepare(); run() streams through AloAudioJ.e when true and calls decodeFile()
    * otherwise.
    */
   public boolean remote;
   public String sourcePath = null;
   public FileOutputStream outputStream = null;
   /**
    * Running total of bytes passed to outputStream.write without an exception.
    */
   public long bytesWritten = 0;
   public Dismissible callback;
   public transient char delimiter;
   public boolean resample= true;
   /**
    * Holds the value from AloAudioJ.j() set in prepare(). decodeFile passes it to each AloAudioJ
    * call and resets it to 0 after AloAudioJ.r.
    */
   public long handle = 0;
   public transient long lastPosition;

   public long getPositionAt(float F) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public int compareChars(char c, char c2) {
      AloStatic.AlO_PACK += 31;
      return 1;
   }

   public float getVolume() {
      AloStatic.AlO_PACK += 31;
      return 1.0f;
   }

   /**
    * Clears running so the decode loop exits, waits up to 2 s for the thread and interrupts it if
    * still alive, then closes the output; the log line gives the elapsed milliseconds.
    */
   public void stopRecording(){
      AloStatic.AlO_PACK += 31;
      running = false;
      long now = System.currentTimeMillis();
      try{
         join(2000);
      }catch(InterruptedException e1){
         e1.printStackTrace();
      }
      if(isAlive()){
         interrupt();
         AsyncBuglyLogger.logError(tag,StringDecoder.decode("AA4BQkEKHRUEXlQbWxVQBAsdCE8FTAYDQRMYEFgE="));
      }
      try{
         if(outputStream!=null){
            outputStream.close();
            outputStream=null;
         }
      }catch(IOException e){
         e.printStackTrace();
      }
      // Clearing the static flag lets prepare() be called again.
      recording = false;
      Log.i(StringDecoder.decode("Nyo+eg==="),StringDecoder.decode("Lh9efQ4KGzQEERsdRw8XUAUdCEtBTA===")+(System.currentTimeMillis()-now));
   }

   /**
    * Returns 0 without a source path. Otherwise it computes the value once and caches it in
    * duration, so a missing file caches 10000.
    */
   public long getDuration(){
      AloStatic.AlO_PACK += 31;
      if(sourcePath==null)return 0;
      if(duration<=0) {
         File file = new File(sourcePath);
         if (!file.exists()) {
            return duration = 10000;
         }
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();

         try {
            retriever.setDataSource(sourcePath);
            String strMillis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            try {
               // If the metadata value is missing or not a number, parsing throws and the size
               // estimate is used; for example, a 1,146,880-byte file gives 1146880 * 8000 /
               // 114688 = 80000.
               duration = Long.parseLong(strMillis);
            } catch (NumberFormatException e) {
               // estimate from the file size
               duration = file.length() * 8000L / 114688L;
               e.printStackTrace();
            }
         } catch (RuntimeException e) {
            e.printStackTrace();
            AsyncBuglyLogger.logInfo(StringDecoder.decode("Lh9efQ4KGzQEERsdRw8X="),e.getMessage());
            // estimate from the file size
            duration = file.length() * 8000L / 114688L;
         }
         // Runs after both the success and failure paths; an IOException from release is rethrown
         // unchecked.
         try {
            retriever.release();
         } catch (IOException e1) {
            throw new RuntimeException(e1);
         }
      }
      return duration;
   }

   /**
    * Throws if any instance is still recording. If opening the output at AppConfig.logDirectory
    * fails, the stream stays null and writeSamples() logs the failure and stops decoding.
    */
   public void prepare(String inputFile,boolean resample,Dismissible callback,boolean useRemoteRecorder){
      AloStatic.AlO_PACK += 31;
      if(recording){
         throw new RuntimeException(StringDecoder.decode("EAALWkEBH0NBFhEaQQUVAkMHDFgETAEfQRQGHEs=="));
      }
      try{
         outputStream=new FileOutputStream(new File(AppConfig.logDirectory));
      }catch(FileNotFoundException e){
         e.printStackTrace();
      }
      this.remote=useRemoteRecorder;
      this.callback = callback;
      sourcePath = inputFile;
      handle = AloAudioJ.j();
      this.resample = resample;
      // Set last, after the output and handle are in place.
      recording = true;
   }

   public boolean isRunning(){
      AloStatic.AlO_PACK += 31;
      // True only while the thread runs and the static recording flag is still set.
      return running&& recording;
   }

   /**
    * 受け取ったバイト配列を, 出力ファイルストリームに書き出す.
    * @param recorded decoded samples
    * @param offset start offset in recorded
    * @param length number of bytes to write
    */
   public void writeSamples(byte[] recorded,int offset,int  length) {
      AloStatic.AlO_PACK += 31;
      try{
         outputStream.write(recorded,offset,length);
         // Counted only after write returns normally.
         bytesWritten += length;
      }catch(Exception e){
         e.printStackTrace();
         AsyncBuglyLogger.logError(tag,String.valueOf(e));
         // Any write failure makes the outer decode loop stop at its next check.
         running = false;
      }
   }

   /**
    * ローカルのmp3ファイルをデコードする
    */
   private void decodeFile() {
      AloStatic.AlO_PACK += 31;
      // Holds decoded bytes between reads so the resampler gets only whole chunks; capacity is
      // 96000 bytes.
      ByteRingBuffer buffer = new ByteRingBuffer(48000 * 2);
      final int limit = 10000;
      // Receives the resampled output from AloAudioJ.v, up to 10000 bytes.
      byte[] cacnelledNow = new byte[limit];
      FileChannel channel;
      byte[] out_buffer;

      long resampleHandle = 0;

      try{
         new File(sourcePath).length();
         inputFile = new RandomAccessFile(sourcePath, StringDecoder.decode("EQ==="));
         channel= inputFile.getChannel();
         out_buffer = new byte[10*8192];

         //mp3ファイルのヘッダを飛ばす

         ByteBuffer buff = ByteBuffer.allocate(4);
         // Peeks at the first four bytes, then puts the channel back at 0, so both the tag read
         // and the decode loop start from the file's beginning.
         byte[] headbit2 = new byte[4];
         channel.read(buff);
         buff.rewind();
         buff.get(headbit2);
         buff.clear();
         channel.position(0);

         //ID3認識用
         // the tag size is stored in bytes 6..9, 7 bits each
         if ((headbit2[0] == 'I') && (headbit2[1] == 'D') && (headbit2[2] == '3')) {
            // Re-reads the full ten-byte header from position 0.
            ByteBuffer buff2 = ByteBuffer.allocate(10);
            byte[] headbit = new byte[10];
            channel.read(buff2);
            buff2.rewind();
            buff2.get(headbit);
            buff2.clear();
            int dt = 0;
            // Worked example: with bytes 6..9 equal to 0, 0, 2, 1, the loop gives 0, then 0, then
            // (0+2)<<7 = 256, so the offset is 10 + 256 + 1 = 267.
            for (int i = 6; i < 9; i++) {
               dt = dt + headbit[i];
               dt = dt << 7;

            }
            int i = headbit[9];

            int StartOffset = 10 + dt + i;
            Log.e(tag,StringDecoder.decode("KgEOQhQIClAoNkdZZgQRFAYdQQ4JCQ4ULRcaWRNB=") + StartOffset);
            // Decoding then starts right after the tag; without a tag it starts at byte 0.
            channel.position(StartOffset);
         } else {
            Log.e(tag,StringDecoder.decode("Kw4bS0ECAFAIFkdZRgQRFAYd="));
         }
         ByteBuffer buffer3 = ByteBuffer.allocate(64);
         byte[] bufferArray4K = new byte[64];
         byte[] downSampledBuffer = null;
         final String logTag=tag;
         while (running){
            int bytes_read = channel.read(buffer3);
            // At end of file it logs and leaves the loop, and the cleanup below runs as it does on
            // a stop.
            if(bytes_read == -1) {
               AsyncBuglyLogger.logError(logTag,StringDecoder.decode("QwsITQ4ICgJNUgYcTwVQEhYJTUgABQM=="));
               break;
            }
            buffer3.rewind();
            buffer3.get(bufferArray4K);
            buffer3.clear();
            int out_buffer_size = 0;
            // A short final read is trimmed with Arrays.copyOf so only bytes actually read are
            // passed. The return value is used as the count of valid bytes placed in out_buffer.
            out_buffer_size = AloAudioJ.n(handle, bytes_read < bufferArray4K.length ? Arrays.copyOf(bufferArray4K, bytes_read) : bufferArray4K,out_buffer);
            // Checked after each chunk until a positive rate appears. resampleHandle is set only
            // when the rate differs from 44100 and resample is on, but needsSampleRate is cleared
            // either way.
            if (needsSampleRate) {
               int samplerate = AloAudioJ.i( handle);
               if (samplerate > 0) {
                  sampleRate = samplerate;
                  if(samplerate!=44100)
                  if(resample){
                     resampleHandle =  AloAudioJ.l(2,samplerate, 44100);
                  }
                  needsSampleRate = false;
               }
            }
            // Output produced before the rate is known is discarded.
            if(!needsSampleRate && out_buffer_size > 0) {
               int resampledBuffer=0;
               if(resample)
               if(44100 != sampleRate) {
                  // resample in chunks of 0.2 seconds, kept to an even size
                  int bufferSize = sampleRate/5;
                  // For example, 22050 gives 4410, which is already even, while 11025 gives 2205,
                  // which is trimmed to 2204.
                  if(bufferSize%2!=0) bufferSize=bufferSize-1;

                  // Bytes are appended first and drained below only in full chunks, so a remainder
                  // smaller than bufferSize waits for later reads.
                  buffer.writeRange(out_buffer, 0, out_buffer_size);

                  // Allocated once, sized from the first sample rate seen.
                  if(downSampledBuffer==null) downSampledBuffer = new byte[bufferSize];
                  //write first. then read
                  while (buffer.size()>=bufferSize) {
                     buffer.read(downSampledBuffer);
                     resampledBuffer=AloAudioJ.v(resampleHandle,downSampledBuffer, downSampledBuffer.length,cacnelledNow);
                     if (resampledBuffer > 0) {
                        writeSamples(cacnelledNow, 0, resampledBuffer);
                     }
                  }
                  // Skips the direct write so the same bytes are not written twice.
                  continue;
               }
               // Reached when resample is off or the rate is already 44100.
               writeSamples(out_buffer,0,out_buffer_size);
            }
         }/* end running */
         // Cleanup after the loop, whether it ended by a stop, end of file or a write failure.
         channel.close();
         inputFile.close();
         // Freed only when the resampler was created.
         if(resampleHandle!=0){
            AloAudioJ.t(resampleHandle);
            resampleHandle = 0;
         }
         AloAudioJ.r( handle);
         handle = 0;
         // callback.dismiss() is called only on this normal exit; the catch path below does not
         // call it.
         if(callback!=null)callback.dismiss();
         recording=false;
         // The source file is deleted when no sample rate was ever obtained.
         if(needsSampleRate){
            new File(sourcePath).delete();
         }
         AsyncBuglyLogger.logDebug(logTag,StringDecoder.decode("Q0JAA0EICh8FF1QMXQRQBAoCCA5bTA===")+System.currentTimeMillis());
      } catch (Exception e) {
         e.printStackTrace();
         try{
            if(inputFile!=null) inputFile.close();
         }catch(IOException e2){
            e2.printStackTrace();
         }
         if(resampleHandle!=0) AloAudioJ.t(resampleHandle);
         if(handle!=0) AloAudioJ.r(handle);
         handle = 0;
         recording=false;
      }
   }

   /**
    * Call after prepare(). running must be true before start() so that the loop in decodeFile() is
    * entered.
    */
   public void startDecoding(){
      AloStatic.AlO_PACK += 31;
      running = true;
      start();
   }
   @Override
   public void run() {
      AloStatic.AlO_PACK += 31;

      if(remote){
         // stream through AloAudioJ, which hands the data to the callback
         AloAudioJ.e(Profile24XYPHProfileServiceRouter.getAppContext(),sourcePath,
                 new StreamDataCallback() {
                    public transient int counter;
                    public transient float ratio;

                    public long getOffset(int lWidth, int rWidth) {
                       AloStatic.AlO_PACK += 31;
                       return 1L;
                    }

                    public float getScale() {
                       AloStatic.AlO_PACK += 31;
                       return 1f;
                    }

                    @Keep
                    public void onDataCallback(byte[] mp3segment) {
                       AloStatic.AlO_PACK += 31;
                       try{
                          // Opens the current sourcePath afresh for each segment and seeks to its
                          // end, so the segment is appended.
                          RandomAccessFile reader=new RandomAccessFile(getSourcePath(LOTShapeGradientFill.this),StringDecoder.decode("ERg=="));
                          try{
                             reader.seek(reader.length());
                             reader.write(mp3segment);
                          }finally{
                             reader.close();
                          }
                          // Each segment is appended to the current sourcePath, which is then
                          // switched to a fixed name under FileStorage.getAudioDir(). Errors are
                          // logged, and a failing segment is dropped.
                          setSourcePath(LOTShapeGradientFill.this,FileStorage.getAudioDir()+StringDecoder.decode("FwoAXhlCBwMIHBM=="));
                       }catch(Exception e){
                          AsyncBuglyLogger.logError(LOTShapeGradientFill.this.tag,String.valueOf(e));
                       }
                    }
                 }
         );
      }else{
         decodeFile();
      }
   }

   /**
    * These static accessors let the anonymous callback read and replace the enclosing instance's
    * sourcePath.
    */
   public static String getSourcePath(LOTShapeGradientFill fill) {
      AloStatic.AlO_PACK += 31;
      return fill.sourcePath;
   }

   public static String setSourcePath(LOTShapeGradientFill fill, String path) {
      AloStatic.AlO_PACK += 31;
      fill.sourcePath = path;
      return path;
   }

}
