// Stand-in for the Agora RTC SDK's EncryptionConfig type (the native RTC engine is not part of this build).
package io.agora.rtc2.internal;

public class EncryptionConfig {
}
