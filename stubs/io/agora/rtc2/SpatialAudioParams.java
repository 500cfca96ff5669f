// Stand-in for the Agora RTC SDK's SpatialAudioParams type (the native RTC engine is not part of this build).
package io.agora.rtc2;

public class SpatialAudioParams {
}
