package cn.veltetix;

import android.content.Context;

import unnamed.AudioDataCallback;
import unnamed.StreamDataCallback;

/**
 * Java entry point for the audio part of the native layer: encoders (k, o, s), mixers (m, w, y,
 * u), decoders (j, n, i, r), resamplers (l, v, t), voice-change sessions (d, x, q, f) and PCM
 * helpers (p, z). The handles are native pointers held as longs; each one is released by its own
 * release call. The methods are implemented in the native library.
 */
public final class AloAudioJ {

    private AloAudioJ() {
    }

    public static native void initialize();

    /** Creates an encoder for the given sample rate and channel count. */
    public static native long k(int sampleRate, int channels);

    /** Encodes one PCM chunk and returns the number of bytes written to out. */
    public static native int o(long encoder, byte[] pcm, byte[] out);

    public static native void s(long encoder);

    /** Creates a mixer with the given slot count, sample rate and channel count. */
    public static native long m(int slots, int sampleRate, int channels);

    public static native void w(long mixer, byte[] pcm, int length);

    public static native void y(long mixer, int slot);

    public static native void u(long mixer);

    /** Creates a decoder. */
    public static native long j();

    /** Decodes one chunk and returns the number of bytes written to out. */
    public static native int n(long decoder, byte[] input, byte[] out);

    /** The sample rate of the stream the decoder has seen. */
    public static native int i(long decoder);

    public static native void r(long decoder);

    /** Creates a resampler for the given channel count, input rate and output rate. */
    public static native long l(int channels, int inputRate, int outputRate);

    /** Resamples length bytes of pcm into out and returns the number of bytes written. */
    public static native int v(long resampler, byte[] pcm, int length, byte[] out);

    public static native void t(long resampler);

    /** Creates a voice-change session. */
    public static native long d(int frameSize, int channels);

    public static native void x(float threshold, long session);

    public static native void q(byte[] input, int length, byte[] out, long session);

    public static native void f(long session);

    /** Mixes the given number of 16-bit samples of a and b, each with its own gain, into out. */
    public static native void p(byte[] a, float gainA, byte[] b, float gainB, byte[] out, float gain, int samples);

    /** Copies mono PCM into interleaved stereo. */
    public static native void z(byte[] mono, byte[] stereo);

    /** Decodes a file and hands its PCM to the callback. */
    public static native void e(Context context, String path, AudioDataCallback callback);

    public static native void e(Context context, String path, StreamDataCallback callback);

    /** Returns the path of the readable copy of the file. */
    public static native String h(Context context, String path);

    /** Duration in seconds of the media file, using tempDir for scratch files. */
    public static native int getDuration(Context context, String path, String tempDir);
}
