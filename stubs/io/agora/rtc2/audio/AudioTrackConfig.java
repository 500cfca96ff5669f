// Stand-in for the Agora RTC SDK's AudioTrackConfig type (the native RTC engine is not part of this build).
package io.agora.rtc2.audio;

public class AudioTrackConfig {
}
