package cn.veltetix;

/**
 * Java entry point for the native Opus encoder: aloCreate makes an encoder for a sample rate,
 * channel count and bit rate, e encodes one PCM chunk, d releases the encoder. The handle is a
 * native pointer held as a long. The methods are implemented in the native library.
 */
public final class AloOpusEncodeJ {

    private AloOpusEncodeJ() {
    }

    public static native long aloCreate(int sampleRate, int channels, int bitRate);

    public static native void e(long encoder, byte[] pcm, int offset);

    public static native void d(long encoder);
}
