/*
 * Owns one RtcEngine that publishes video as a broadcaster and rejoins after some failures. The
 * constructor creates and configures the engine with this object as its event handler, and
 * joinChannel keeps its arguments so that retries can replay them. For selected error codes,
 * scheduleRetry posts message 1 on a main-looper handler ten seconds later, which increments
 * retryCount and joins again. A successful join or rejoin resets the count and clears pending
 * messages. Several engine events are passed on to the handler that the AgoraHost callback
 * supplies. release sets flags that stop retries, preview and engine creation, then destroys the
 * engine.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.veltetix.AloStatic;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.BeautyOptions;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import recoed.whittaker.derived.MainApplication;

public final class RtcChannelManager extends IRtcEngineEventHandler {
    /**
     * Log tag, decoded once when the class loads and used by every log call here.
     */
    public static final String TAG;
    /**
     * Source of the handler that engine events are forwarded to, and bound to the engine in
     * setCallback; release sets it to null, which ends forwarding and blocks startPreview.
     */
    public AgoraHost callback;
    /**
     * Null before creation succeeds and after release, so every use checks it first; createEngine
     * only builds a new one while it is null.
     */
    public RtcEngine engine;
    /**
     * Last arguments given to joinChannel, replayed by retry message 1; renewToken also updates
     * token, so a later retry joins with the renewed one.
     */
    public String token = "";
    public String channelName = "";
    public String optionalInfo = "";
    /**
     * Retries made since the last successful join or rejoin; scheduleRetry only schedules another
     * while it is below 3, and onError forwards errors once it reaches 3.
     */
    public int retryCount;
    /**
     * Set only by release; startPreview does nothing once it is true.
     */
    public boolean stopped;
    /**
     * Set by release; makes scheduleRetry, createEngine, onError and both join-success callbacks
     * return early.
     */
    public boolean released;
    /**
     * Bound to the main looper, so the retry join and the failure report run on the main thread.
     */
    public final Handler uiHandler;

    static {
        new Companion(null);
        TAG = StringDecoder.decode("IggCXAA6BhQEHT0UXg0==");
    }

    public RtcChannelManager() {
        this.uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                AloStatic.AlO_PACK += 31;
                super.handleMessage(msg);
                IRtcEngineEventHandler handler;
                int what = msg.what;
                // 0: retries exhausted, report the failure; 1: join the channel again
                if (what == 0) {
                    // Drops any queued retry so that no join follows the failure report.
                    removeCallbacksAndMessages(null);
                    AgoraHost agoraHost = RtcChannelManager.this.callback;
                    if (agoraHost != null) {
                        handler = (IRtcEngineEventHandler) agoraHost.getHandler();
                        if (handler != null) {
                            // Reports code 0 rather than the error that led to the retries.
                            handler.onError(0);
                        }
                    }
                    AsyncBuglyLogger.logDebug(RtcChannelManager.TAG, StringDecoder.decodeArgs("Cw4DSg0JIhUSARUeS0EHGAIbUE8NAzBTUFRF=", 0));
                } else if (what == 1) {
                    // Counted before rejoining: starting from 0, three scheduled retries bring the
                    // count to 3, after which onError forwards errors instead of retrying.
                    RtcChannelManager.this.retryCount = RtcChannelManager.this.retryCount + 1;
                    RtcChannelManager.this.joinChannel(RtcChannelManager.this.token, RtcChannelManager.this.channelName, RtcChannelManager.this.optionalInfo);
                }
            }
        };
        // Runs after uiHandler is assigned, so the handler exists before any callback from the new
        // engine can reach scheduleRetry.
        this.createEngine();
    }

    /**
     * Keeps at most one retry pending: while message 1 is queued, further errors neither stack
     * retries nor restart the ten-second delay.
     */
    private final void scheduleRetry() {
        AloStatic.AlO_PACK += 31;
        Handler handler = this.uiHandler;
        if (handler.hasMessages(1)) {
            return;
        }
        if (this.released) {
            return;
        }
        if (this.retryCount < 3) {
            // Clearing first removes a queued failure message before the retry is scheduled.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessageDelayed(1, 10000L);
        } else {
            // With 3 or more retries made, the failure report replaces any pending messages and is
            // sent without delay.
            handler.removeCallbacksAndMessages(null);
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Keeps the token for later retries even when no engine exists, and renews it on the live
     * engine otherwise.
     */
    public void renewToken(String token) {
        AloStatic.AlO_PACK += 31;
        this.token = token;
        RtcEngine rtcEngine = this.engine;
        if (rtcEngine != null) {
            rtcEngine.renewToken(token);
        }
    }

    /**
     * Flags are set before teardown so callbacks arriving meanwhile return early, and the handler
     * is removed before leaveChannel so events from leaving are not handled here. A retry already
     * queued still runs, but with the engine null joinChannel only stores its arguments.
     */
    public void release() {
        AloStatic.AlO_PACK += 31;
        this.stopped = true;
        this.released = true;
        this.callback = null;
        this.stopPreview();
        RtcEngine rtcEngine = this.engine;
        if (rtcEngine != null) {
            rtcEngine.removeHandler(this);
        }
        RtcEngine rtcEngine2 = this.engine;
        if (rtcEngine2 != null) {
            rtcEngine2.stopPreview();
        }
        RtcEngine rtcEngine3 = this.engine;
        if (rtcEngine3 != null) {
            rtcEngine3.leaveChannel();
        }
        // Cleared before the static destroy so no later call reaches the destroyed engine;
        // createEngine will not rebuild it because released is set.
        this.engine = null;
        RtcEngine.destroy();
    }

    public void stopPreview() {
        AloStatic.AlO_PACK += 31;
        RtcEngine rtcEngine = this.engine;
        if (rtcEngine != null) {
            rtcEngine.stopPreview();
        }
    }

    /**
     * Stores the arguments before the null check, so a join requested while the engine is missing
     * can still be replayed by a retry; the user id comes from MainApplication.
     */
    public void joinChannel(String token, String channel, String optionalInfo) {
        AloStatic.AlO_PACK += 31;
        this.token = token;
        this.channelName = channel;
        this.optionalInfo = optionalInfo;
        RtcEngine rtcEngine = this.engine;
        if (rtcEngine != null) {
            rtcEngine.joinChannel(token, channel, optionalInfo, MainApplication.getInstance().getUserId());
        }
    }

    public void switchCamera() {
        AloStatic.AlO_PACK += 31;
        RtcEngine rtcEngine = this.engine;
        if (rtcEngine != null) {
            rtcEngine.switchCamera();
        }
    }

    /**
     * Binds the current engine, which is null if creation failed or release already ran.
     */
    public void setCallback(AgoraHost callback) {
        AloStatic.AlO_PACK += 31;
        this.callback = callback;
        if (callback != null) {
            callback.bind(this.engine);
        }
    }

    public void startPreview() {
        AloStatic.AlO_PACK += 31;
        // Needs a callback and no prior release; the decoded message is logged even when the
        // engine is null.
        if (!this.stopped && this.callback != null) {
            RtcEngine rtcEngine = this.engine;
            if (rtcEngine != null) {
                rtcEngine.startPreview();
            }
            String message = StringDecoder.decode("EBsMXBU8HRUXGxEO=");
            AsyncBuglyLogger.logDebug(TAG, message);
        }
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        AloStatic.AlO_PACK += 31;
        super.onConnectionStateChanged(state, reason);
        String message = StringDecoder.decodeArgs("DAEuQQ8CChMVGxsXfRURBAYsBU8PCwoUQQEAGFoETREPADINUEpeXEEAERhdDh5NAgMCcUJeSUI==", state, reason);
        AsyncBuglyLogger.logDebug(TAG, message);
    }

    @Override
    public void onError(int err) {
        AloStatic.AlO_PACK += 31;
        super.onError(err);
        if (this.released) {
            return;
        }
        String message = StringDecoder.decodeArgs("DAEoXBMDHVAEAAZETw0fL0BeSx8==", err);
        AsyncBuglyLogger.logDebug(TAG, message);
        if (this.retryCount >= 3) {
            this.uiHandler.removeCallbacksAndMessages(null);
            AgoraHost agoraHost = this.callback;
            if (agoraHost != null) {
                IRtcEngineEventHandler handler = (IRtcEngineEventHandler) agoraHost.getHandler();
                if (handler != null) {
                    handler.onError(err);
                }
            }
            return;
        }
        switch (err) {
            case 3:
            case 7:
            case 1005:
            case 1008:
                // recreate the engine if needed, then retry the join
                this.createEngine();
                this.scheduleRetry();
                break;
            case 17:
            case 102:
                this.scheduleRetry();
                break;
            default:
                break;
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        AloStatic.AlO_PACK += 31;
        super.onJoinChannelSuccess(channel, uid, elapsed);
        if (this.released) {
            return;
        }
        AgoraHost agoraHost = this.callback;
        if (agoraHost != null) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) agoraHost.getHandler();
            if (handler != null) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }
        this.retryCount = 0;
        this.uiHandler.removeCallbacksAndMessages(null);
        String message = StringDecoder.decodeArgs("DAEnQQgCLBgAHBocQjIFEwAKHl1BGQYUXBMYFnFCQVZSQ01LDQ0fAwQWSRhCDi9TUUlf=", uid, elapsed);
        AsyncBuglyLogger.logDebug(TAG, message);
    }

    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        AloStatic.AlO_PACK += 31;
        super.onRejoinChannelSuccess(channel, uid, elapsed);
        if (this.released) {
            return;
        }
        this.retryCount = 0;
        this.uiHandler.removeCallbacksAndMessages(null);
        AgoraHost agoraHost = this.callback;
        if (agoraHost != null) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) agoraHost.getHandler();
            if (handler != null) {
                handler.onRejoinChannelSuccess(channel, uid, elapsed);
            }
        }
        String message = StringDecoder.decodeArgs("DAE/SwsDBh4iGhUXQAQcIxYMDksSH08FCBZJGEIOL1NSSVwCQQkDEREBER0TABwfPExfCFM==", uid, elapsed);
        AsyncBuglyLogger.logDebug(TAG, message);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        AloStatic.AlO_PACK += 31;
        String message = StringDecoder.decodeArgs("DAE/SwwDGxU3GxAcQTIEERcKLkYAAggVBVIBEEpcERwMME4fR11DAxUTABwTABwfPExfCFNAHRUAARsXEwAcHzxMXghSQE8VDRMECksFTREPADINVUpb=", uid, state, reason, elapsed);
        AsyncBuglyLogger.logDebug(TAG, message);
        AgoraHost agoraHost = this.callback;
        if (agoraHost != null) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) agoraHost.getHandler();
            if (handler != null) {
                handler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            }
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        AloStatic.AlO_PACK += 31;
        super.onUserJoined(uid, elapsed);
        AgoraHost agoraHost = this.callback;
        if (agoraHost != null) {
            IRtcEngineEventHandler handler = (IRtcEngineEventHandler) agoraHost.getHandler();
            if (handler != null) {
                handler.onUserJoined(uid, elapsed);
            }
        }
        String message = StringDecoder.decodeArgs("DAE4XQQeJR8IHBEdDhQZFF4OAUE+T15WUF5UHEIAAAMGC1BPDQMwU1NURg===", uid, elapsed);
        AsyncBuglyLogger.logDebug(TAG, message);
    }

    /**
     * Returns at once after release or while an engine exists, so calls from onError keep the
     * current engine. Otherwise it creates one with this object as event handler and applies
     * 640x360 video at 15 fps with bitrate argument 0 and fixed portrait orientation, the live
     * broadcasting profile with the broadcaster role, and fixed beauty levels.
     */
    public final void createEngine() {
        AloStatic.AlO_PACK += 31;
        try {
            if (this.released || this.engine != null) {
                return;
            }
            this.engine = RtcEngine.create(MainApplication.getInstance(), AppConfig.AGORA_APP_ID, this);
            RtcEngine rtcEngine = this.engine;
            if (rtcEngine != null) {
                rtcEngine.enableVideo();
            }
            RtcEngine rtcEngine2 = this.engine;
            if (rtcEngine2 != null) {
                rtcEngine2.setVideoEncoderConfiguration(new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
            }
            RtcEngine rtcEngine3 = this.engine;
            if (rtcEngine3 != null) {
                rtcEngine3.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            }
            RtcEngine rtcEngine4 = this.engine;
            if (rtcEngine4 != null) {
                rtcEngine4.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);
            }
            RtcEngine rtcEngine5 = this.engine;
            if (rtcEngine5 != null) {
                rtcEngine5.setBeautyEffectOptions(true, new BeautyOptions(1, 0.6F, 0.6F, 0.7F, 0.7F));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no members; the static initializer constructs one instance and keeps no reference to it.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
