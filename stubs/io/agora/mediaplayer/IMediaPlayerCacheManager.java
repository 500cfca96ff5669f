// Stand-in for the Agora RTC SDK's IMediaPlayerCacheManager type (the native RTC engine is not part of this build).
package io.agora.mediaplayer;

public interface IMediaPlayerCacheManager {
}
