// Stand-in for the Agora RTC SDK's IAudioSpectrumObserver type (the native RTC engine is not part of this build).
package io.agora.rtc2.audio;

public interface IAudioSpectrumObserver {
}
