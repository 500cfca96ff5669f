/*
 * Converts an audio source into a WAV file at AppConfig.VideoWAVPath on a private handler thread,
 * then hands that path and the stored aV_Ret to aFinishCB. convertAcm posts startConvert, which
 * runs convertToWav. It either copies the source as is or pushes bytes through processChunk, which
 * reads them from the file or from onDataCallback, resamples to BUFFERSIZE when needed, and
 * appends PCM after a 44-byte header slot. The header is filled in by buildWavHeader at the end.
 * abort and cancel share the mStop and bPlayEnd flags with the running loops to stop them early,
 * and they clear queued work on the handler.
 */
package recoed.whittaker.derived.topicintro;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.Keep;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.AudioDataCallback;
import unnamed.ByteRingBuffer;
import unnamed.FileStorage;
import unnamed.StringDecoder;
import unnamed.SwitchRunnable2;
import unnamed.TaskRunnable3;
import unnamed.TextHelper;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class UIExtendedTextField implements AudioDataCallback {
   public RandomAccessFile aOutputFile;
   /**
    * Output scratch for the resampler call; its 48000 bytes bound how much one 4096-byte frame may
    * produce.
    */
   public byte[] waveContent;
   public final Function2<String, Integer, Unit> aFinishCB;
   /**
    * Target output rate in Hz. It is also written into the WAV header, so every file declares
    * 44100 whatever the source rate was.
    */
   public final int BUFFERSIZE;
   public long resamplerHandle;
   public long decoderHandle;
   /**
    * Result code passed to aFinishCB with the path. It is set by startConvert and zeroed by cancel
    * or a failed run.
    */
   public int aV_Ret;
   public byte[] bArrayData;
   /**
    * Source rate reported after the first decoded chunk. If it differs from BUFFERSIZE, a
    * resampler exists that must be freed at the end.
    */
   public int aV_Rate;
   /**
    * True until a positive source rate has been read, so rate detection and resampler setup happen
    * once per conversion.
    */
   public boolean aBFirst;
   /**
    * Collects decoded bytes between calls so the resampler always gets whole aFrameLen frames;
    * 96000 bytes leaves room for leftovers plus one decoded batch.
    */
   public ByteRingBuffer aRingBuffer;
   public int aFrameLen;
   public boolean mStop;
   /**
    * Volatile because cancel and convertAcm set it from other threads while the loops on the
    * handler thread poll it.
    */
   public volatile boolean bPlayEnd;
   public Handler aHandler;

   public UIExtendedTextField(Function2<? super String, ? super Integer, Unit> finishCB) {
      this.aFinishCB = (Function2<String, Integer, Unit>)finishCB;
      this.BUFFERSIZE = 44100;
      this.aBFirst = true;
      this.waveContent = new byte[48000];
      this.aRingBuffer = new ByteRingBuffer(96000);
      this.aV_Rate = BUFFERSIZE;
      this.mStop = false;
      this.bPlayEnd = false;
      // All conversion work is serialized on this one thread; releaseHandler quits its looper and
      // nulls aHandler, after which posts are skipped.
      final HandlerThread handlerThread = new HandlerThread(StringDecoder.decode("AQgyWgkeChEF="));
      handlerThread.start();
      this.aHandler = new Handler(handlerThread.getLooper());
   }

   // Entry points for the runnables posted to the worker handler.
   public static void callDeleteWavFile() {
      deleteWavFile();
   }

   public static void callReleaseHandler(UIExtendedTextField field) {
      releaseHandler(field);
   }

   /**
    * Runs one chunk through decoder n, whose return value is taken as the count of valid bytes in
    * output. Those bytes are written straight to the file at the output rate, or resampled first.
    */
   private final void processChunk(final byte[] input, final byte[] output) throws IOException {
      AloStatic.AlO_PACK += 31;
      final int decodedLength = AloAudioJ.n(this.decoderHandle, input, output);
      final boolean aBFirst = this.aBFirst;
      final int buffersize = this.BUFFERSIZE;
      // Rate detection is retried on every chunk until i reports a value above zero; chunks seen
      // before that are dropped.
      if (aBFirst) {
         final int sampleRate = AloAudioJ.i(this.decoderHandle);
         if (sampleRate > 0) {
            this.aV_Rate = sampleRate;
            this.aFrameLen = 4096;
            // Example: a 48000 Hz source gets a resampler built with l(2, 48000, 44100); a 44100
            // Hz source uses the direct write branch.
            if (sampleRate != buffersize) {
               this.resamplerHandle = AloAudioJ.l(2, sampleRate, buffersize);
            }
            this.aBFirst = false;
         }
      }
      if (!this.aBFirst && decodedLength > 0) {
         if (buffersize != this.aV_Rate) {
            // Source rate differs from the output rate: resample in fixed-size frames.
            final ByteRingBuffer aRingBuffer = this.aRingBuffer;
            aRingBuffer.writeRange(output, 0, decodedLength);
            if (this.bArrayData == null) {
               this.bArrayData = new byte[this.aFrameLen];
            }
            // Drains whole frames only. With 10000 bytes buffered and aFrameLen 4096, two frames
            // are resampled and 1808 bytes wait for the next chunk.
            while (true) {
               final ByteRingBuffer aRingBuffer2 = this.aRingBuffer;
               if (aRingBuffer2.size() < this.aFrameLen) {
                  break;
               }
               final ByteRingBuffer aRingBuffer3 = this.aRingBuffer;
               aRingBuffer3.read(this.bArrayData);
               final long resampler = this.resamplerHandle;
               final byte[] bArrayData = this.bArrayData;
               final int resampledLength = AloAudioJ.v(resampler, bArrayData, bArrayData.length, this.waveContent);
               if (resampledLength > 0) {
                  final RandomAccessFile aOutputFile = this.aOutputFile;
                  // Without an output file the frame is still consumed, so the ring buffer keeps
                  // draining.
                  if (aOutputFile == null) {
                     continue;
                  }
                  aOutputFile.write(this.waveContent, 0, resampledLength);
               }
            }
         }
         else {
            final RandomAccessFile aOutputFile2 = this.aOutputFile;
            if (aOutputFile2 == null) {
               return;
            }
            aOutputFile2.write(output, 0, decodedLength);
         }
      }
   }

   private final void convertToWav(String vamp, final boolean bDirect) {
      AloStatic.AlO_PACK += 31;
      this.bPlayEnd = false;
      if (bDirect) {
         RandomAccessFile inputFile = null;
         // Reset so the cleanup checks below skip freeing a resampler left over from an earlier
         // run.
         this.aV_Rate = this.BUFFERSIZE;
         try {
            this.decoderHandle = AloAudioJ.j();
            // Reserve room for the 44-byte WAV header, written once the data length is known.
            (this.aOutputFile = new RandomAccessFile(AppConfig.VideoWAVPath, StringDecoder.decode("ERg=="))).setLength(44L);
            final RandomAccessFile aOutputFile = this.aOutputFile;
            if (aOutputFile != null) {
               aOutputFile.seek(44L);
            }
            // Fresh buffers keep leftover bytes from a previous or aborted run out of this file.
            this.aRingBuffer = new ByteRingBuffer(96000);
            this.waveContent = new byte[48000];
            this.aV_Rate = this.BUFFERSIZE;
            this.aBFirst = true;
            // In this branch the source is handed to e with this object as the AudioDataCallback,
            // and no input file is opened.
            if (TextHelper.isModeEnabled()) {
               AloAudioJ.e(Profile24XYPHProfileServiceRouter.getAppContext(), vamp, this);
               inputFile = null;
            }
            else {
               inputFile = new RandomAccessFile(vamp, StringDecoder.decode("EQ==="));
               final byte[] tag = new byte[4];
               inputFile.read(tag);
               inputFile.seek(0L);
               // Skip a leading ID3v2 tag; its size is stored as a syncsafe integer.
               if (tag[0] == 73) {
                  if (tag[1] == 68) {
                     if (tag[2] == 51) {
                        final byte[] tagHeader = new byte[10];
                        inputFile.read(tagHeader);
                        int tagSize = 0;
                        for (int i = 6; i < 9; ++i) {
                           tagSize = (tagSize + tagHeader[i]) * 128;
                        }
                        inputFile.seek(tagHeader[9] + 10 + tagSize);
                     }
                  }
               }
               // Reads the file in 104-byte chunks; a short final read is trimmed with copyOf so
               // processChunk never sees stale tail bytes.
               final byte[] chunk = new byte[104];
               final byte[] decoded = new byte[20480];
               int readLength;
               while (!this.mStop && !this.bPlayEnd && (readLength = inputFile.read(chunk)) != -1) {
                  this.processChunk(readLength == chunk.length ? chunk : Arrays.copyOf(chunk, readLength), decoded);
               }
            }
            final RandomAccessFile aOutputFile2 = this.aOutputFile;
            // Bytes written past the 44-byte header slot, i.e. the PCM length the header must
            // declare.
            final long dataLength = aOutputFile2.getFilePointer() - 44;
            final RandomAccessFile aOutputFile3 = this.aOutputFile;
            if (aOutputFile3 != null) {
               aOutputFile3.seek(0L);
            }
            final RandomAccessFile aOutputFile4 = this.aOutputFile;
            if (aOutputFile4 != null) {
               aOutputFile4.write(this.buildWavHeader(dataLength, this.BUFFERSIZE, 2));
            }
            final RandomAccessFile aOutputFile5 = this.aOutputFile;
            if (aOutputFile5 != null) {
               aOutputFile5.close();
            }
            if (inputFile != null) {
               try {
                  inputFile.close();
               }
               catch (IOException ex) {
                  ex.printStackTrace();
               }
            }
            // A resampler exists only when the detected rate differed from BUFFERSIZE, so only
            // then is t called on its handle.
            if (this.aV_Rate != this.BUFFERSIZE) {
               AloAudioJ.t(this.resamplerHandle);
            }
            AloAudioJ.r(this.decoderHandle);
         }
         catch (Exception ex2) {
            ex2.printStackTrace();
            this.bPlayEnd = true;
            try {
               if (inputFile != null) {
                  inputFile.close();
               }
               if (this.aOutputFile != null) {
                  this.aOutputFile.close();
               }
            }
            catch (IOException ex3) {
               ex3.printStackTrace();
            }
            if (this.aV_Rate != this.BUFFERSIZE) {
               AloAudioJ.t(this.resamplerHandle);
            }
            AloAudioJ.r(this.decoderHandle);
         }
      }
      else {
         FileStorage.copyFile(vamp, AppConfig.VideoWAVPath);
      }
      // The result is delivered only if no abort, cancel or conversion error happened meanwhile. Otherwise the
      // partial WAV and data directory are removed.
      if (!this.mStop && !this.bPlayEnd) {
         final Function2<String, Integer, Unit> aFinishCB = this.aFinishCB;
         vamp = AppConfig.VideoWAVPath;
         aFinishCB.invoke(vamp, this.aV_Ret);
      }
      else {
         this.aV_Ret = 0;
         FileStorage.deleteDirectory(new File(AppConfig.VideoWAVPath));
         FileStorage.deleteFile(AppConfig.dataDirectory);
      }
   }

   /**
    * Removes the output path and stops the worker thread. Any later convertAcm, abort or cancel
    * then finds aHandler null and posts nothing.
    */
   private static final void releaseHandler(final UIExtendedTextField extendedTextField) {
      AloStatic.AlO_PACK += 31;
      FileStorage.deleteDirectory(new File(AppConfig.VideoWAVPath));
      final Handler aHandler = extendedTextField.aHandler;
      if (aHandler != null) {
         final Looper looper = aHandler.getLooper();
         if (looper != null) {
            looper.quit();
         }
      }
      extendedTextField.aHandler = null;
   }

   /**
    * Runs on the worker thread; a conversion posted before abort set mStop is skipped here.
    */
   private static final void startConvert(final UIExtendedTextField extendedTextField, final int ret, final String path, final boolean direct) {
      AloStatic.AlO_PACK += 31;
      if (!extendedTextField.mStop) {
         extendedTextField.aV_Ret = ret;
         extendedTextField.convertToWav(path, direct);
      }
   }

   private static final void deleteWavFile() {
      AloStatic.AlO_PACK += 31;
      FileStorage.deleteDirectory(new File(AppConfig.VideoWAVPath));
   }

   /**
    * Builds the 44-byte header. Example: dataLength 1000, sampleRate 44100, channels 2 gives a
    * RIFF size of 1036 and a byte rate of 2*44100*16/8 = 176400. Block align is fixed at 4,
    * matching 2 channels of 16 bits.
    */
   private final byte[] buildWavHeader(final long dataLength, final long sampleRate, int channels) {
      AloStatic.AlO_PACK += 31;
      final long aW_Len = dataLength + 36;
      final long byteRate = channels * sampleRate * 16 / 8;
      return new byte[] { 82, 73, 70, 70, (byte)(aW_Len & 0xFFL), (byte)(aW_Len >> 8 & 0xFFL), (byte)(aW_Len >> 16 & 0xFFL), (byte)(aW_Len >> 24 & 0xFFL), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, (byte)channels, 0, (byte)(sampleRate & 0xFFL), (byte)(sampleRate >> 8 & 0xFFL), (byte)(sampleRate >> 16 & 0xFFL), (byte)(sampleRate >> 24 & 0xFFL), (byte)(byteRate & 0xFFL), (byte)(byteRate >> 8 & 0xFFL), (byte)(byteRate >> 16 & 0xFFL), (byte)(byteRate >> 24 & 0xFFL), 4, 0, 16, 0, 100, 97, 116, 97, (byte)(dataLength & 0xFFL), (byte)(dataLength >> 8 & 0xFFL), (byte)(dataLength >> 16 & 0xFFL), (byte)(dataLength >> 24 & 0xFFL) };
   }

   /**
    * mStop is set before the queue is cleared, so a running loop halts at its next check and the
    * pending conversion is dropped. mStop is never cleared here.
    */
   public final void abort() {
      AloStatic.AlO_PACK += 31;
      this.mStop = true;
      final Handler aHandler = this.aHandler;
      if (aHandler != null) {
         aHandler.removeCallbacksAndMessages((Object)null);
      }
      final Handler aHandler2 = this.aHandler;
      if (aHandler2 != null) {
         aHandler2.post((Runnable)new SwitchRunnable2(this, 11));
      }
   }

   /**
    * Unlike abort, this leaves mStop false, so a later convertAcm can still run.
    */
   public final void cancel() {
      AloStatic.AlO_PACK += 31;
      final Handler aHandler = this.aHandler;
      if (aHandler != null) {
         aHandler.removeCallbacksAndMessages((Object)null);
      }
      this.bPlayEnd = true;
      this.aV_Ret = 0;
      final Handler aHandler2 = this.aHandler;
      if (aHandler2 != null) {
         aHandler2.post((Runnable)new TaskRunnable3(21));
      }
   }

   public final void convertAcm(final int ret, final String path, final boolean direct) {
      AloStatic.AlO_PACK += 31;
      // Setting bPlayEnd halts any loop still reading; convertToWav clears it again when the
      // posted task starts.
      this.bPlayEnd = true;
      final Handler aHandler = this.aHandler;
      if (aHandler != null) {
         final UIExtendedTextField field = this;
         aHandler.post(() -> startConvert(field, ret, path, direct));
      }
   }

   /**
    * Splits each delivered buffer into 128-byte slices for processChunk. For example, 300 bytes
    * give slices of 128, 128 and 44 bytes, and the last one is copied to its own 44-byte array.
    */
   @Keep
   @Override
   public void onDataCallback(final byte[] playBuf) throws IOException {
      AloStatic.AlO_PACK += 31;
      final byte[] chunk = new byte[128];
      final byte[] decoded = new byte[20480];
      int offset = 0;
      while (!this.mStop && !this.bPlayEnd) {
         final int min = Math.min(chunk.length, playBuf.length - offset);
         if (min <= 0) {
            break;
         }
         System.arraycopy(playBuf, offset, chunk, 0, min);
         offset += min;
         this.processChunk(min == chunk.length ? chunk : Arrays.copyOf(chunk, min), decoded);
      }
   }
}
