// Stand-in for the Agora RTC SDK's VideoFrame type (the native RTC engine is not part of this build).
package io.agora.base;

public class VideoFrame {
}
