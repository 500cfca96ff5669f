// Stand-in for the Agora RTC SDK's LocalAccessPointConfiguration type (the native RTC engine is not part of this build).
package io.agora.rtc2.proxy;

public class LocalAccessPointConfiguration {
}
