// Stand-in for the Agora RTC SDK's VideoSubscriptionOptions type (the native RTC engine is not part of this build).
package io.agora.rtc2.video;

public class VideoSubscriptionOptions {
}
