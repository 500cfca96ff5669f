// Stand-in for the Agora RTC SDK's LiveTranscoding type (the native RTC engine is not part of this build).
package io.agora.rtc2.live;

public class LiveTranscoding {
}
