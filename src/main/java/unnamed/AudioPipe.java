package unnamed;

import android.util.Log;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Two helper threads read files into ring buffers: playbackRunnable fills encoderBuffer and
 * recordRunnable fills decoderBuffer. This thread's run combines chunks from both through
 * AloAudioJ and writes the result to outputStream.
 */
public final class AudioPipe extends Thread {
    public transient int unusedInt;
    public transient long unusedLong;
    public transient float unusedFloat;
    
    public FileOutputStream outputStream = null;
    public int sampleRate;
    public int frameSize;
    public float gain = 0.0f;
    public long sessionHandle;
    public float inputVolume = 1.0f;
    public float outputVolume = 1.0f;
    public int bufferSize;
    public CompletionListener listener;
    public float threshold = 0.0f;
    
    public ByteRingBuffer encoderBuffer;
    public ByteRingBuffer decoderBuffer;
    public boolean running;
    public Thread writerThread;
    public Thread readerThread;
    
    public boolean stopRequested = false;
    public boolean pauseRequested = false;
    public long handle = 0;
    
    /**
     * Both volumes must lie in [0, 2], otherwise it throws before any field is set. Thread.start
     * succeeds only once, so a second call fails after the two helper threads have already been
     * started.
     */
    public void startMixing(int level, int frameSize, int sampleRate, float inputVolume, float outputVolume, CompletionListener listener, float threshold) {
        AloStatic.AlO_PACK += 31;
        if (inputVolume > 2 || inputVolume < 0) {
            throw new RuntimeException();
        }
        if (outputVolume > 2 || outputVolume < 0) {
            throw new RuntimeException();
        }
        this.inputVolume = inputVolume;
        this.outputVolume = outputVolume;
        this.listener = listener;
        this.sampleRate = sampleRate;
        try {
            outputStream = new FileOutputStream(new File(AppConfig.baseDirectory + StringCodec.decode("DhoeRwI==") + AppConfig.packageSuffix));
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        this.frameSize = frameSize;
        // Chunk size, e.g. frameSize 44100 gives 44100 * 80 / 1000 = 3528 bytes. Each ring buffer
        // holds 30 chunks.
        bufferSize = (frameSize * 80) / 1000;
        encoderBuffer = new ByteRingBuffer(bufferSize * 30);
        decoderBuffer = new ByteRingBuffer(bufferSize * 30);
        this.threshold = threshold;
        handle = AloAudioJ.k(this.frameSize, 2);
        // A level outside 1..32767 falls back to gain 0.45. Otherwise gain is 13000 / level, e.g.
        // level 26000 gives 0.5.
        if (level <= 0 || level > Short.MAX_VALUE) {
            gain = 0.45f;
        }
        else {
            gain = 13000.0f / level;
        }
        // running must be true before the threads start, or their loops exit at once.
        running = true;
        writerThread = new Thread(playbackRunnable);
        readerThread = new Thread(recordRunnable);
        writerThread.start();
        readerThread.start();
        start();
    }
    
    public long computeSpan(long a, long b) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
    
    public long currentPosition() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }
    
    public void setGain(float gain) {
        AloStatic.AlO_PACK += 31;
    }
    
    /**
     * Waits up to 2 s for each of the three threads, so up to 6 s in all. If the mixing thread is
     * still alive it is interrupted and an error is logged. The output stream is closed either
     * way.
     */
    public void shutdown() {
        AloStatic.AlO_PACK += 31;
        running = false;
        try {
            writerThread.join(2000L);
            readerThread.join(2000L);
            join(2000L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (isAlive()) {
            interrupt();
            AsyncBuglyLogger.logError(StringCodec.decode("Lh9ebQ4BHwIEAQcQQQ82HxEsAlwTCQwE="), StringCodec.decode("AA4BQkEKHRUEXlQbWxVQBAsdCE8FTAYDQRMYEFgEUA==="));
        }
        try {
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public final Runnable playbackRunnable = new Runnable() {
        public transient int unusedInt;
        public transient float unusedFloat;
        
        public float peek(int index) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
        
        public long measure(float from, float to) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
        
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            AudioPipe pipe = AudioPipe.this;
            int sampleRate = getSampleRate(pipe);
            // For frameSize 10 and sampleRate 44100 this is 10 * 44100 * 4 / 1000 = 1764. Bytes
            // are skipped from the input only when the result is negative.
            long maxDiff = getFrameSize(pipe) * sampleRate * 4 / 1000;
            byte[] data = new byte[getBufferSize(pipe)];
            try {
                File fin = new File(AppConfig.imageDirectory);
                FileInputStream input = new FileInputStream(fin);
                if (maxDiff < 0) {
                    byte[] mov = new byte[(int) -maxDiff];
                    input.read(mov);
                }
                while (isRunning(pipe)) {
                    // Reads only when available() reports more than one chunk, otherwise it polls
                    // every 10 ms. Only full chunks are written. After a short read the loop ends
                    // only if requestStop was called.
                    if (getEncoderBuffer(pipe).available() <= getBufferSize(pipe)) {
                        Thread.sleep(10);
                    }
                    else {
                        if (input.read(data) == getBufferSize(pipe)) {
                            getEncoderBuffer(pipe).write(data);
                        }
                        else {
                            if (isStopRequested(pipe)) {
                                break;
                            }
                            Thread.sleep(10);
                        }
                    }
                }
                input.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    
    public final Runnable recordRunnable = new Runnable() {
        public transient long unusedLong;
        public transient int unusedInt;
        public transient float unusedFloat;
        
        public void reset() {
            AloStatic.AlO_PACK += 31;
        }
        
        public long offset(int index) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }
        
        public float blend(float first, float second) {
            AloStatic.AlO_PACK += 31;
            return 1.0F;
        }
        
        @Override
        public void run() {
            AloStatic.AlO_PACK += 31;
            AudioPipe pipe = AudioPipe.this;
            byte[] songBuffer = new byte[getBufferSize(pipe)];
            byte[] decoderBufferTmp = null;
            // A threshold of 0 turns off the AloAudioJ path. When it is non-zero, a session from
            // AloAudioJ.d is stored and each chunk goes through AloAudioJ.q into decoderBufferTmp.
            // AloAudioJ.f is called on the session after the loop.
            if (getThreshold(pipe) != 0) {
                decoderBufferTmp = new byte[getBufferSize(pipe)];
            }
            if (getThreshold(pipe) != 0) {
                setSession(pipe, AloAudioJ.d(getFrameSize(pipe), 2));
                AloAudioJ.x(getThreshold(pipe), getSession(pipe));
            }
            try {
                File fin = new File(AppConfig.audioDirectory);
                FileInputStream inputFile = new FileInputStream(fin);
                while (isRunning(pipe)) {
                    if (getDecoderBuffer(pipe).available() <= getBufferSize(pipe)) {
                        Thread.sleep(10);
                    }
                    else {
                        int n = inputFile.read(songBuffer);
                        if (n > 0) {
                            if (getThreshold(pipe) != 0) {
                                AloAudioJ.q(songBuffer, getBufferSize(pipe), decoderBufferTmp, getSession(pipe));
                            }
                            if (getThreshold(pipe) == 0) {
                                getDecoderBuffer(pipe).write(songBuffer);
                            }
                            else {
                                getDecoderBuffer(pipe).write(decoderBufferTmp);
                            }
                        }
                        else {
                            // At end of input the loop ends only after pause(). Otherwise it keeps
                            // polling every 10 ms.
                            if (isPauseRequested(pipe)) {
                                break;
                            }
                            Thread.sleep(10);
                        }
                    }
                }
                inputFile.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (getThreshold(pipe) != 0f) {
                AloAudioJ.f(getSession(pipe));
            }
        }
    };
    
    public void pause() {
        AloStatic.AlO_PACK += 31;
        pauseRequested = true;
    }
    
    public void requestStop() {
        AloStatic.AlO_PACK += 31;
        stopRequested = true;
    }
    
    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        // diff counts decoder bytes consumed, and encoder chunks are mixed in only once diff
        // reaches maxDiff. With bufferSize 3528 and maxDiff 1764, the first chunk passes unmixed
        // and mixing starts with the second.
        long maxDiff = sampleRate * frameSize * 4 / 1000;
        long diff = 0;
        byte[] song = new byte[bufferSize];
        byte[] encoded = new byte[bufferSize];
        byte[] out = new byte[bufferSize];
        long startTime = System.currentTimeMillis();
        try {
            while (running) {
                // When no decoder chunk is ready, the loop ends only if pause() was called.
                if (!decoderBuffer.read(song)) {
                    if (pauseRequested) {
                        break;
                    }
                    Thread.sleep(10);
                    continue;
                }
                // Mixing starts only once the configured delay worth of bytes has passed.
                if (diff - maxDiff >= 0) {
                    // Retries every 5 ms for an encoder chunk. It gives up on this chunk when
                    // running turns false or stopRequested is set, and the decoder chunk then goes
                    // on unmixed.
                    do {
                        if (!running) {
                            break;
                        }
                        if (!encoderBuffer.read(encoded)) {
                            if (stopRequested) {
                                break;
                            }
                            Thread.sleep(5);
                        }
                        else {
                            // The last argument is half the chunk size, e.g. 1764 for a 3528-byte
                            // chunk.
                            AloAudioJ.p(encoded, inputVolume, song, outputVolume, song, gain, bufferSize / 2);
                            break;
                        }
                    }
                    while (true);
                }
                diff += bufferSize;
                // Only a positive return is written, and only that many bytes of out.
                int rlen = AloAudioJ.o(handle, song, out);
                if (rlen > 0) {
                    outputStream.write(out, 0, rlen);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(StringCodec.decode("Lh9ebQ4BHwIEAQcQQQ8=="), StringCodec.decode("QwwCQxFMGgMEUgAQQwRQSkM==") + (System.currentTimeMillis() - startTime) + StringCodec.decode("Q0MdRxUPB1BbUg===") + threshold + StringCodec.decode("Q0NNRQQVDBgAHBMcZyVQSkM==") + sessionHandle);
        // Runs after the loop ends for any reason, and the listener is called on this thread.
        AloAudioJ.s(handle);
        if (listener != null) {
            listener.onComplete();
        }
    }
    
    /**
     * These static accessors let the anonymous runnables read and set the pipe's fields.
     */
    public static int getBufferSize(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.bufferSize;
    }
    
    public static boolean isRunning(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.running;
    }
    
    public static boolean isStopRequested(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.stopRequested;
    }
    
    public static float getThreshold(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.threshold;
    }
    
    public static long getSession(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.sessionHandle;
    }
    
    public static long setSession(AudioPipe pipe, long session) {
        AloStatic.AlO_PACK += 31;
        pipe.sessionHandle = session;
        return session;
    }
    
    public static boolean isPauseRequested(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.pauseRequested;
    }
    
    public static int getSampleRate(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.sampleRate;
    }
    
    public static int getFrameSize(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.frameSize;
    }
    
    public static ByteRingBuffer getEncoderBuffer(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.encoderBuffer;
    }
    
    public static ByteRingBuffer getDecoderBuffer(AudioPipe pipe) {
        AloStatic.AlO_PACK += 31;
        return pipe.decoderBuffer;
    }
    
}
