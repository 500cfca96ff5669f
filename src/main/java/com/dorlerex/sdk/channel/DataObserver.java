package com.dorlerex.sdk.channel;

import java.nio.ByteBuffer;

/** Receives a frame of PCM audio from the engine: the buffer holds byteCount bytes. */
public interface DataObserver {
    boolean onData(ByteBuffer byteBuffer, int byteCount);
}
