// Stand-in for the Agora RTC SDK's IVideoEncodedFrameObserver type (the native RTC engine is not part of this build).
package io.agora.rtc2.video;

public interface IVideoEncodedFrameObserver {
}
