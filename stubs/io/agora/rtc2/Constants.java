// Stand-in for the Agora RTC SDK's constants (the native RTC engine is not part of this build): the codes and
// option types that the app passes to or compares against the engine, with the SDK's documented values.
package io.agora.rtc2;

public class Constants {
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;

    public static final int CONNECTION_STATE_FAILED = 5;
    public static final int CONNECTION_CHANGED_INVALID_APP_ID = 8;
    public static final int CONNECTION_CHANGED_INVALID_CHANNEL_NAME = 9;

    public static final int RAW_AUDIO_FRAME_OP_MODE_READ_WRITE = 2;

    public static final int LOG_FILTER_OFF = 0;
    public static final int LOG_FILTER_DEBUG = 0x080f;
    public static final int LOG_FILTER_INFO = 0x000f;
    public static final int LOG_FILTER_WARN = 0x000e;
    public static final int LOG_FILTER_ERROR = 0x000c;
    public static final int LOG_FILTER_CRITICAL = 0x0008;

    public enum LogLevel {
        LOG_LEVEL_NONE(0x0000),
        LOG_LEVEL_INFO(0x0001),
        LOG_LEVEL_WARN(0x0002),
        LOG_LEVEL_ERROR(0x0004),
        LOG_LEVEL_FATAL(0x0008);

        private final int value;

        LogLevel(int value) {
            this.value = value;
        }

        public static int getValue(LogLevel level) {
            return level.value;
        }
    }

    public enum AudioTrackType {
    }

    public enum VOICE_AI_TUNER_TYPE {
    }

    public enum MediaSourceType {
    }

    public enum AudioMixingDualMonoMode {
    }

    public enum SimulcastStreamMode {
    }

    public enum ExternalVideoSourceType {
    }

    public enum VideoSourceType {
    }

    public enum AUDIO_EQUALIZATION_BAND_FREQUENCY {
    }

    public enum AUDIO_REVERB_TYPE {
    }

    public enum ScreenScenarioType {
    }

    public enum QoEPreference {
    }

    public enum VideoScenario {
    }

    public enum BytesPerSample {
    }

    public enum StreamFallbackOptions {
    }

    public enum VideoStreamType {
    }
}
