/*
 * Wraps a native real-time audio channel as one shared engine, addressed by the pointer in
 * mChannelPtr. GetChannelInstance stores the shared context, sends device audio parameters and
 * IPv4 DNS servers to native code, then creates the channel. Destroy tears it down under the same
 * lock. Public methods forward to native calls with the pointer, and native code calls the @Keep
 * private methods, which pass events to a ChannelObserver or shared direct buffers to
 * DataObservers. Headset receivers, a Bluetooth profile proxy and an optional polling task update
 * two headset flags, and each change queues a task that sets in-ear monitoring and the audio
 * route.
 */
package com.dorlerex.sdk.channel;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.core.content.ContextCompat;

import com.dorlerex.sdk.headset.BluetoothHeadsetBroadcastReceiver;
import com.dorlerex.sdk.headset.HeadsetBroadcastReceiver;
import com.dorlerex.sdk.headset.HeadsetPlugManager;
import com.dorlerex.sdk.headset.IHeadsetPlugListener;
import com.dorlerex.sdk.util.DnsServersDetector;
import com.dorlerex.sdk.util.VolumeChangeReceiver;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import unnamed.SystemApiHelper;

/**
 * 推流引擎
 */
@Keep
public class ChannelEngine implements IHeadsetPlugListener {
	
	static {
		// Runs once when the class is initialized, so the native library is loaded before any
		// native method of this class can be reached, including the static ones called from
		// GetChannelInstance.
		System.loadLibrary("DorleRex");
	}

    /**
     * The single engine: GetChannelInstance creates it and Destroy resets it to null, both while
     * holding mutex.
     */
    protected static ChannelEngine instance = null;
    /**
     * Lock that serializes GetChannelInstance and Destroy, so creation and teardown of the native
     * channel and its wrapper never interleave.
     */
    private final static Object mutex = new Object();
    
    /**
     * Static because static helpers such as getAudioRoute and getInputBufferSize read it. Volatile
     * because worker threads check it for null as a stop signal. SetContext assigns it and delete
     * clears it.
     */
    private static volatile Context mContext = null;
    
    // 推流引擎内部指针
    @SuppressWarnings("unused")
	protected volatile long mChannelPtr = 0L;
    
    /**
     * Length of mVolumeInfos. onTalkingVolumeIndication indexes that array with the count native
     * code reports, so that count must not exceed this value.
     */
    private static final int VOLUMEUSERSIZE = 20;// 语音变化回调uid 信息最大个数

    // 观察者
    private ChannelObserver mChannelObserver = null;
    /**
     * Each DataObserver is paired with one direct buffer: record with mRecordByteBuf, playback
     * with mPlaybackByteBuf, external playback with mExternalPlaybackByteBuf. Native code fills
     * the buffer and then calls the matching OnData method, which passes it on.
     */
    private DataObserver mRecordDataObserver = null;
    private DataObserver mPlaybackDataObserver = null;
    private DataObserver mExternalPlaybackDataObserver = null;

    /**
     * Size in bytes of every direct buffer allocated here. At 12 bytes per volume entry, 10240
     * bytes hold 853 entries, but only up to VOLUMEUSERSIZE are read out.
     */
    private static final int BUFSIZE = 10240;
    /**
     * Fallback when AudioManager reports no output frames-per-buffer property.
     */
    private static final int DEFAULT_FRAME_PER_BUFFER = 256;
    /**
     * Fallback when AudioManager reports no output sample rate property.
     */
    private static final int DEFAULT_SAMPLE_RATE_HZ = 16000;
    /**
     * 16-bit PCM, so BITS_PER_SAMPLE / 8 = 2 bytes per sample in the byte-to-frame conversions.
     */
    private static final int BITS_PER_SAMPLE = 16;
    /**
     * Each buffer is allocated on first use and kept for the engine's life, so native code keeps
     * writing into the same memory across repeated setup calls.
     */
    private ByteBuffer mRecordByteBuf = null;
    private ByteBuffer mPlaybackByteBuf = null;
    private ByteBuffer mVolumeEventByteBuf = null;
    private ByteBuffer mExternalRecordByteBuf = null;
    private ByteBuffer mExternalPlaybackByteBuf = null;
    
    // 语音变化回调uid
	private VolumeInfo[] mVolumeInfos = new VolumeInfo[VOLUMEUSERSIZE];
    
    /**
     * Fetched in the constructor from the static context. Also passed to VolumeChangeReceiver and
     * read by isSpeakerOn.
     */
    private AudioManager mAudioManager = null;
    /**
     * Headset flags. notifyWiredHeadsetPlugged, notifyBluetoothHeadsetPlugged and the
     * profile-proxy callbacks write them; enableInEarMonitoring and the routing task in
     * headsetPlugged read them.
     */
    private boolean hasWiredHeadset = false	;
    private boolean hasBluetoothHeadset = false;
    private HeadsetBroadcastReceiver mHeadsetListener = null;
	/**
	 * Kept together so shutDownHeadsetMonitor can close the proxy. Both stay null when Bluetooth
	 * permission is missing, and the profile stays null when no headset profile was connected at
	 * construction.
	 */
	private BluetoothAdapter mBtAdapter = null;
	private BluetoothProfile mBluetoothProfile = null;
    private BluetoothHeadsetBroadcastReceiver mBluetoothHeadsetBroadcastListener = null;
    private VolumeChangeReceiver mVolumeChangeReceiver;
    /**
     * Two single-thread executors. The first runs headsetPlugged tasks one after another, so route
     * changes apply in the order queued. The second hosts the long-running Bluetooth polling loop,
     * so that loop cannot block routing tasks.
     */
    private ExecutorService headsetPluggedExecutor = null;
    private ExecutorService bluetoothPluggedExecutor = null;
    /**
     * Stop flag read by both executor tasks. It is set true in the constructor before any task is
     * queued, and set false first thing in shutDownHeadsetMonitor.
     */
    private volatile boolean headsetPluggedRunning = false;
    /**
     * The caller's request from enableInEarMonitoring, held apart from the native state so a later
     * headset connection can switch monitoring on.
     */
    private boolean enableEarMonitoring = false;

    /**
     * 初始化
     * @param channelPtr 推流引擎内部指针
     */
    private ChannelEngine(long channelPtr) {
    	// Only reached from GetChannelInstance after SetContext, so mContext is set. The pointer
    	// is stored first because the following steps already pass it to native calls.
    	mChannelPtr = channelPtr;
    			
    	// Filled with objects once. onTalkingVolumeIndication overwrites their fields in place on
    	// every callback instead of allocating new ones.
    	for (int i = 0; i < VOLUMEUSERSIZE; i++) {
    		VolumeInfo volumeInfo = new VolumeInfo();
    		mVolumeInfos[i] = volumeInfo;
		}

    	// 设置当前的通话音量到引擎中
    	mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    	// Seeds native code with the current voice-call stream volume. Later changes arrive
    	// through the volume receiver registered at the end of the constructor.
    	int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
    	nativeSetCallVolume(mChannelPtr, volume);
    	headsetPluggedExecutor = Executors.newSingleThreadExecutor();
        bluetoothPluggedExecutor = Executors.newSingleThreadExecutor();
        // Must be true before any headsetPlugged or polling task runs, otherwise their loops exit
        // at once.
        headsetPluggedRunning = true;
        // Wired and Bluetooth notifications from HeadsetPlugManager reach this engine through
        // notifyWiredHeadsetPlugged and notifyBluetoothHeadsetPlugged.
        HeadsetPlugManager.getInstance().registerHeadsetPlugListener(this);
        mHeadsetListener = new HeadsetBroadcastReceiver();
        // Receives wired headset plug broadcasts while the engine lives; shutDownHeadsetMonitor
        // unregisters it.
        mContext.registerReceiver(mHeadsetListener, new IntentFilter(Intent.ACTION_HEADSET_PLUG));

        // From API level S, reading Bluetooth adapter state needs the BLUETOOTH_CONNECT runtime
        // permission. Without it the whole Bluetooth setup, including the broadcast receiver, is
        // skipped and only a warning is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            Log.w("qtt_debug", "No bluetooth connection permission");
        } else {
            mBluetoothHeadsetBroadcastListener = new BluetoothHeadsetBroadcastReceiver();
            mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBtAdapter != null) {
                // The proxy is requested only when the headset profile is already connected at
                // construction. Later connections must arrive through the broadcast receiver
                // registered below.
                if (BluetoothProfile.STATE_CONNECTED == mBtAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)) {
                    mBtAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {
                        @Override
                        public void onServiceConnected(int profile, BluetoothProfile proxy) {
                            // Runs asynchronously after getProfileProxy. It keeps the proxy so
                            // shutDownHeadsetMonitor can close it, marks a Bluetooth headset
                            // present when at least one device is connected, and queues a routing
                            // update.
                            if (profile == BluetoothProfile.HEADSET) {
                                mBluetoothProfile = proxy;
                                List<BluetoothDevice> mBtDevices = mBluetoothProfile.getConnectedDevices();
                                hasBluetoothHeadset = (mBtDevices != null && mBtDevices.size() > 0);
                                Log.d("qtt_rtc", "onServiceConnected " + profile + " " + proxy + ", hasBluetoothHeadset=" + hasBluetoothHeadset);
                                headsetPlugged(hasBluetoothHeadset);
                            }
                        }
                        @Override
                        public void onServiceDisconnected(int profile) {
                            // When the proxy goes away the Bluetooth flag is cleared and routing
                            // is recomputed. The route falls back to 2 if a wired headset is
                            // flagged, otherwise to 0.
                            Log.d("qtt_rtc", "onServiceDisconnected " + profile);
                            mBluetoothProfile = null;
                            hasBluetoothHeadset = false;
                            headsetPlugged(hasBluetoothHeadset);
                        }
                    }, BluetoothProfile.HEADSET);
                    mBtAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                }
            }

            // Connection state, audio state and SCO state changes all go to the same Bluetooth
            // receiver.
            IntentFilter btFilter = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
            btFilter.addAction(BluetoothHeadset.ACTION_AUDIO_STATE_CHANGED);
            btFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
            mContext.registerReceiver(mBluetoothHeadsetBroadcastListener, btFilter);
        }
        // On API level UPSIDE_DOWN_CAKE and above without BLUETOOTH_CONNECT, Bluetooth presence is
        // inferred by polling output devices instead of the adapter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            // 没有蓝牙连接权限时，轮询输出设备判断蓝牙耳机是否连接
            if (bluetoothPluggedExecutor != null) {
                try {
                    // The task holds the Bluetooth executor's only thread until
                    // headsetPluggedRunning turns false, the pointer is zeroed or the context is
                    // cleared. ExecutorService.shutdown does not interrupt a running task, so the
                    // loop condition is what ends it.
                    bluetoothPluggedExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            while (mChannelPtr != 0 && mContext != null && headsetPluggedRunning) {
                                try {
                                    AudioManager audioManager = ((AudioManager) mContext
                                            .getSystemService(Context.AUDIO_SERVICE));
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        AudioDeviceInfo[] devices = SystemApiHelper
                                                .getOutputDevices(audioManager);
                                        // A null device list ends the task, so polling stops for
                                        // the rest of the engine's life.
                                        if (devices == null) {
                                            return;
                                        }
                                        // i is declared outside the loop so that reaching
                                        // devices.length afterwards means no SCO device was found.
                                        // With two non-SCO devices the loop ends at i == 2 and
                                        // false is reported; an empty array reports false at i ==
                                        // 0.
                                        int i;
                                        for (i = 0; i < devices.length; i++) {
                                            if (devices[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                                                // notifyBluetoothHeadsetPlugged queues work only
                                                // when the state changes, so reporting every 500 ms
                                                // does not flood the routing executor.
                                                notifyBluetoothHeadsetPlugged(true);
                                                break;
                                            }
                                        }
                                        if (i == devices.length) {
                                            notifyBluetoothHeadsetPlugged(false);
                                        }
                                    }
                                    // Poll period. An interrupt is only printed, and the loop goes
                                    // back to checking its conditions.
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            Log.d("qtt_debug", "bluetoothPluggedExecutor finish running " + Thread.currentThread().getId());
                        }
                    });
                } catch (RejectedExecutionException e) {
                    Log.d("qtt_error", "bluetoothPluggedExecutor execute failed: " + e.getMessage());
                }
            }
        }
    	// 注册音量调节广播接受者
    	registerVolumeChangeReceiver();
    }
    
	/**
	 * 强制停止推流
	 */
    public static void Destroy() {

        // Monitoring stops before nativeDestroy, so queued and polling tasks see the stop flag
        // first. delete then calls shutDownHeadsetMonitor again; its executor, proxy and receiver
        // steps skip fields already nulled.
        synchronized (mutex) {
            if (instance != null) {
                instance.shutDownHeadsetMonitor();
            }
            // Runs whether or not an instance exists.
            nativeDestroy();
            if (instance != null) {
                instance.delete();
                instance = null;
            }
        }
    }
    
    /**
     * 创建推流
     * 
     * @param context
     * @param recordKey
     * @param observer
     * @return null或者推流操作
     * @publicdetailed 调用之前应该检查返回值是否为NULL
     */
    public static ChannelEngine GetChannelInstance(Context context, String recordKey, ChannelObserver observer) {
        
    	// Holding mutex covers context setup, DNS configuration and native creation, so concurrent
    	// callers cannot create two channels.
    	synchronized (mutex) {
        	// 设定context
        	SetContext(context);
        	// SetContext runs on every call, even when an engine exists. A later call therefore
        	// replaces the shared context and re-sends device audio parameters; the existing
        	// engine only gets its observer replaced.
        	if (instance == null) {
                long channelPtr = 0;
                //设置dns 
                DnsServersDetector mDetector = new DnsServersDetector(mContext);
                String[] servers = mDetector.getServers();
                StringBuilder sb = new StringBuilder();
                // IPv6 entries are dropped by skipping any string containing a colon, and the rest
                // are joined with commas. For servers [A, B, C] where only B contains ':', the
                // result is "A,C". An empty string is still sent when nothing is left.
                for(int i = 0;i < servers.length;i++) {
                	//排除ipv6 地址
                	if(!servers[i].contains(":")) {
                    	if(sb.length() > 0){
                    		sb.append(",");
                    	}
                		sb.append(servers[i]);
                	}
                }
                // DNS settings are sent before nativeGetChannelInstance is called.
                nativeSetDnsServer(mDetector.getLocale(), sb.toString());
                channelPtr = nativeGetChannelInstance(mContext, recordKey);
            	// A zero pointer means native creation failed: null is returned and no instance is
            	// kept, so callers must check the result.
            	if (channelPtr != 0) {
                    instance = new ChannelEngine(channelPtr);
                }else{
                	instance = null;
                	return null;
                }
                
                // The observer is registered only after the Java wrapper exists, since setObserver
                // hands this object's pointer to native code.
                instance.setObserver(observer);
                
            	return instance;
        	}else{
        		instance.setObserver(observer);
        		return instance;
        	}
    	}
    }
    
    /**
     * 设定android 的context
     * @param context
     */
	private static void SetContext(Context context) {
    	
    	// mContext must be assigned first, because getInputBufferSize and getOutputBufferSize read
    	// the static field, not the argument.
    	mContext = context;
       
		AudioOutput.setContext(mContext);

		AndroidFileDecoder.setContext(mContext);

		AudioManager mAudioManager = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
        // Sample rate, buffer sizes and low-latency support go to static native setters before any
        // channel exists. Buffer sizes are in frames and computed for one channel.
        int sampleRate = getSampleRate(mAudioManager);
        setDeviceSampleRate(sampleRate);
        setInputBufferSize(getInputBufferSize(mAudioManager, sampleRate, 1));
        setOutputBufferSize(getOutputBufferSize(mAudioManager, sampleRate, 1));
        setLowLatencySupported(isLowLatencyOutputSupported(mContext));
    }

    /**
     * 设置日志文件路径
     * @param path 日志文件的路径
     */
    public static void SetLogFilePath(String path) {
    	
    	// Uses 512 as max_file_size for the native overload.
    	SetLogFilePath(path, 512);
    }

    /**
     * 设置日志级别
     * @param level 日志级别
     */
    public static void SetLogLevel(LogLevel level) {
    	
    	// Passes the enum's int value to the native overload.
    	SetLogLevel(level.value());
    }

    /**
     * 获得库的版本号
     *
     * @return 输出库的版本号
     */
    public static native String GetQttVersion();
    
    /**
     * 设置日志文件相关
     * 
     * @param path 日志文件路径
     * @param max_file_size 一个日志文件的大小
     */
    public static native void SetLogFilePath(String path, int max_file_size);

    /**
     * 设置log级别
     *
     * @param level 日志的等级
     */
    public static native void SetLogLevel(int level);

    /**
     * 获得最近一次发生的错误
     * @return 返回错误消息字符串
     */
    public static native String GetError();

    /////////////////////////////////////////////////////////////////////////// Native 推流函数 //////////////////////////////////////////////////////////////////////////////////////////

    private static native long nativeGetChannelInstance(Object context, String recordKey);

    private native int nativeSetObserver(long channelPtr);
    
    private native int nativeJoin(long channelPtr, String token, String channelName, long uid, int owner);

    private native int nativeLeave(long channelPtr);

    private native int nativeEnableAudio(long channelPtr);

    private native int nativeDisableAudio(long channelPtr);

    private native int nativeSetAudioConfig(long channelPtr, int profile, int mode);

    private native void nativeUseLegacyMode(long channelPtr);

    private native int nativeChangeRole(long channelPtr, int role);
    
    private native int nativeStartRecord(long channelPtr, String recordFileName);
    
    private native int nativeStopRecord(long channelPtr);

    private native int nativeSetRecordDataObserver(long channelPtr, ByteBuffer buffer, long tag, int sampleRate, int channel, int samples);

    private native int nativeSetPlaybackDataObserver(long channelPtr, ByteBuffer buffer, long tag, int sampleRate, int channel, int samples);

    private native int nativeSetExternalRecorder(long channelPtr, boolean enable, int sampleRate, int channel);

    private native int nativePushExternalRecordFrame(long channelPtr, ByteBuffer buffer, int length);

    private native int nativeSetExternalPlayer(long channelPtr, boolean enable, ByteBuffer buffer, long tag, int sampleRate, int channel, int samples);

    private native int nativePlayEffect(long channelPtr, int soundId, String filePath, int loopCount, boolean publish);

    private native int nativeStopEffect(long channelPtr, int soundId);

    private native int nativeStopAllEffects(long channelPtr);
    
    private native int nativePauseEffect(long channelPtr, int soundId);
    
    private native int nativePauseAllEffects(long channelPtr);
    
    private native int nativeResumeEffect(long channelPtr, int soundId);

    private native int nativeResumeAllEffects(long channelPtr);

    private native int nativeSetVolumeOfEffect(long channelPtr, int soundId, int volume);

    private native int nativeSetEffectsVolume(long channelPtr, int volume);

    private native int nativeGetEffectsVolume(long channelPtr);

    private native int nativeEnableLocalAudio(long channelPtr, boolean enabled);

    private native int nativeMuteLocalAudio(long channelPtr, boolean muted);

    private native int nativeMuteAllRemoteAudio(long channelPtr, boolean muted);

    private native int nativeSetDefaultMuteAllRemoteAudio(long channelPtr, boolean muted);

    private native int nativeMuteRemoteAudio(long channelPtr, long uid, boolean muted);

    private native int nativeStartSoundMixing(long channelPtr, String path, int loopCount, boolean publish, int startSecond);

    private native int nativeStopSoundMixing(long channelPtr);

    private native int nativePauseSoundMixing(long channelPtr);

    private native int nativeResumeSoundMixing(long channelPtr);
    
    private native int nativeAdjustSoundMixingVolume(long channelPtr, int volume);

    private native int nativeAdjustSoundMixingPlayoutVolume(long channelPtr, int volume);

    private native int nativeAdjustSoundMixingPublishVolume(long channelPtr, int volume);

    private native int nativeGetSoundMixingPublishVolume(long channelPtr);

    private native int nativeGetSoundMixingPlayoutVolume(long channelPtr);

    private native int nativeGetSoundMixingDuration(long channelPtr);

    private native int nativeGetSoundMixingCurrentPosition(long channelPtr);

    private native int nativeSetSoundMixingPitch(long channelPtr, int pitch);

    private native int nativeSetSoundMixingPosition(long channelPtr, int position);

    private native int nativeSetVolumeDetection(long channelPtr, ByteBuffer buffer, int intervalInMS);
    
    private native int nativeAdjustRecordingVolume(long channelPtr, int volume);

    private native int nativeAdjustPlaybackVolume(long channelPtr, int volume);

    private native int nativeAdjustUserPlaybackVolume(long channelPtr, long uid, int volume);

    private static native void nativeSetDnsServer(String locale, String dnsServer);

    private static native void setLowLatencySupported(boolean supported);

    private static native void setDeviceSampleRate(int sampleRate);

    private static native void setInputBufferSize(int samples);

    private static native void setOutputBufferSize(int samples);

    private native int nativeSetCallVolume(long channelPtr, int volume);
    
    /**
     * Static and takes no pointer. Destroy calls it while holding mutex.
     */
    private native static void nativeDestroy();
    
    
    ////////////////////////////////////////////////////////////////////////////// 推流函数 //////////////////////////////////////////////////////////////////////////////
    
    /**
     * 释放监听与context，并清空推流引擎内部指针
     */
    private void delete() {

		// Order matters: receivers are unregistered while mContext is still set, and the pointer
		// is zeroed last. Zeroing it also makes remaining worker loops stop. Public methods called
		// afterwards pass 0 to native code.
		unregisterVolumeChangeReceiver();
		shutDownHeadsetMonitor();
		AndroidFileDecoder.setContext(null);
		mContext = null;
        mChannelPtr = 0;
    }
    
    /**
     * 音量变化回调
     */
    @Keep
    private void onTalkingVolumeIndication(int size) {
    	// Native code writes size entries into mVolumeEventByteBuf, each three little-endian ints
    	// (uid, vad, volume), 12 bytes per entry; size 2 reads bytes 0 to 23. Nothing is delivered
    	// until setVolumeDetection has allocated the buffer.
    	if (mChannelObserver != null && mVolumeEventByteBuf != null) {
    		mVolumeEventByteBuf.rewind();
			// size must be at most VOLUMEUSERSIZE (20). Entries at index size and above keep
			// values from earlier callbacks, so observers should read only the first size entries
			// and copy any they keep.
			for (int i = 0; i < size; i++) {
				mVolumeInfos[i].uid = mVolumeEventByteBuf.getInt();
				mVolumeInfos[i].vad = mVolumeEventByteBuf.getInt();
				mVolumeInfos[i].volume = mVolumeEventByteBuf.getInt();
			}
			// clear resets position and limit for the next native write; the bytes themselves are
			// left in place.
			mVolumeEventByteBuf.clear();
			mChannelObserver.onTalkingVolumeIndication(mVolumeInfos, size);
    	}
    }

    /**
     * 成功进入Channel
     * @param channelName	频道名
     * @param uid		     其他人看到的uid
     * @param role		     角色(0:主讲老师,其他:听众)
     * @param reconnect       是否是断线重连进入
     */
    @Keep
    private void onJoinSuccess(final String channelName, final long uid, final int role, final boolean reconnect) {
    	
    	// Native role 0 maps to TALKER and every other value to AUDIENCE. onOtherJoin,
    	// onOtherLeave, onRoleStatusChanged and onReJoinSuccess use the same mapping.
    	if (mChannelObserver != null) {
    		mChannelObserver.onJoinSuccess(channelName, uid, role == 0?ChannelRole.TALKER:ChannelRole.AUDIENCE, reconnect);
    	}
    }
    
    /**
     * 进入Channel失败
     * @param code		错误码 
     * @param message	错误信息
     */
    @Keep
    private void onJoinFail(final int code, final String message) {
    	
    	// As with the other event callbacks, the event is dropped when no observer is set, and it
    	// runs on the thread native code calls from.
    	if (mChannelObserver != null) {
    		mChannelObserver.onJoinFail(code, message);
    	 }
    }

    /**
     * 其他人加入了Channel
     * @param uid		加入人的uid
     * @param role		角色(0:主讲老师,其他:听众)
     * @param reconnect        是否是断线重连进入
     */
    @Keep
    private void onOtherJoin(final long uid, final int role, final boolean reconnect) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onOtherJoin(uid, role == 0?ChannelRole.TALKER:ChannelRole.AUDIENCE, reconnect);
    	}
    }
    
    /**
     * 其他人离开了Channel
     * @param uid		离开人的uid
     * @param role		角色(0:主讲老师,其他:听众)
     */
    @Keep
    private void onOtherLeave(final long uid, final int role) {

    	if (mChannelObserver != null) {
    		mChannelObserver.onOtherLeave(uid, role == 0?ChannelRole.TALKER:ChannelRole.AUDIENCE);
    	}
    }
    
    /**
     * 角色发生了变化
     * @param uid		    角色变化的uid
     * @param role          新的角色(0:主讲老师,其他:听众)
     */
    @Keep
    private void onRoleStatusChanged(final long uid, final int role) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onRoleStatusChanged(uid, role == 0?ChannelRole.TALKER:ChannelRole.AUDIENCE);
    	}
    }
    
    /**
     * 静音状态发生了变化
     * @param uid		    静音状态变化的uid
     * @param muted    		是否被静音
     */
    @Keep
    private void onMuteStatusChanged(final long uid, final boolean muted) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onMuteStatusChanged(uid, muted);
    	}
    }

    /**
     * 重新进入Channel成功
     * @param channelName	频道名
     * @param uid		     其他人看到的uid
     * @param role		     角色(0:主讲老师,其他:听众)
     * @param reconnect        是否是断线重连进入
     */
    @Keep
    private void onReJoinSuccess(final String channelName, final long uid, final int role, final boolean reconnect) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onReJoinSuccess(channelName, uid, role == 0?ChannelRole.TALKER:ChannelRole.AUDIENCE, reconnect);
    	}
    }

    /**
     * 已离开Channel
     */
    @Keep
    private void onLeave() {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onLeave();
    	}
    }

    /**
     * 与服务器的链接已经断开
     */
    @Keep
    private void onConnectionBreak() {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onConnectionBreak();
    	}
    }

    /**
     * 与服务器的链接丢失
     */
    @Keep
    private void onConnectionLost() {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onConnectionLost();
    	}
    }

    /**
     * 网络状态回调
     *
     * @param current_tx_kbit_rate 当前发送码率
     * @param current_rx_kbit_rate 当前接收的码率
     * @param total_tx_kbit       总发送量
     * @param total_rx_kbit       总接收量
     */
    @Keep
    private void onNetworkStats(final long uid, final int mediaType, final int netType,
								final int current_tx_kbit_rate, final int current_rx_kbit_rate, 
								final int total_tx_kbit, final int total_rx_kbit) {
    	
    	if (mChannelObserver != null) {
    		// A new RtcStat is built for each callback from the two rates and two totals. uid,
    		// mediaType and netType pass through unchanged.
    		RtcStat rtcStat = new RtcStat(current_tx_kbit_rate, current_rx_kbit_rate, total_tx_kbit, total_rx_kbit);
    		mChannelObserver.onNetworkStats(uid, mediaType, netType, rtcStat);
    	}
    }

    /**
     * 音乐 / 音效 播放结束
     *
     * @param effectId 音效/ 音乐id
     */
    @Keep
    private void onEffectFinished(int effectId) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onEffectFinished(effectId);
    	}
    }

    /**
     * 回调录音数据
     *
     * @param audioDataLen 数据大小
     * @param timestamp 时间戳
     */
    @Keep
    @SuppressWarnings("unused")
    private boolean recordOnData(int audioDataLen, long timestamp) {

        // mRecordByteBuf is the buffer registered in setRecordDataObserver, and audioDataLen is
        // its valid byte count; timestamp is not forwarded. The observer's boolean goes back to
        // native code, and false is returned when there is no observer.
        if (mRecordDataObserver != null) {
            return mRecordDataObserver.onData(mRecordByteBuf, audioDataLen);
        } else {
            return false;
        }
    }

    /**
     * 回调播放音频数据
     *
     * @param audioDataLen 数据大小
     * @param timestamp    时间戳
     */
    @Keep
    @SuppressWarnings("unused")
    private boolean playbackOnData(int audioDataLen, long timestamp) {
        // Same contract as recordOnData, using the playback buffer and observer.
        if (mPlaybackDataObserver != null) {
            return mPlaybackDataObserver.onData(mPlaybackByteBuf, audioDataLen);
        } else {
            return false;
        }
    }

    /**
     * 回调外部播放音频数据，总是返回false
     *
     * @param audioDataLen 数据大小
     * @param timestamp    时间戳
     */
    @SuppressWarnings("unused")
    @Keep
    private boolean externalPlaybackOnData(int audioDataLen, long timestamp) {
        // The observer's result is ignored, and false is returned in every case.
        if (mExternalPlaybackDataObserver != null) {
        	mExternalPlaybackDataObserver.onData(mExternalPlaybackByteBuf, audioDataLen);
        }
        return false;
    }

    /**
     * 警告回调
     *
     * @param warn     警告码
     * @param msg      警告信息
     */
    @Keep
    private void onWarning(final int warn, final String msg) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onWarning(warn, msg);
    	}
    }

    /**
     * 出错回调
     *
     * @param error  错误码
     * @param msg    错误信息
     */
    @Keep
    private void onError(final int error, final String msg) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onError(error, msg);
    	}
    }

    /**
     * Forwards route notifications from native code. routeAudioTo sends the same callback before
     * asking native code to switch.
     */
    @Keep
    private void onAudioRouteChanged(final int routing) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onAudioRouteChanged(routing);
    	}
    }

    /**
     * state and event pass through unchanged.
     */
    @Keep
    private void onSoundStateChanged(int state, int event) {
    	
    	if (mChannelObserver != null) {
    		mChannelObserver.onSoundStateChanged(state, event);
    	}
    }

    /**
     * Called from native code as well as from SetContext.
     */
    @Keep
    private static int getSampleRate(AudioManager am) {
        return getSampleRateForApiLevel(am);
    }

    private static int getSampleRateForApiLevel(AudioManager am) {
        // The output sample rate arrives as a string property; when it is absent, 16000 Hz is
        // used.
        String sampleRateString = am.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
        return sampleRateString == null ? DEFAULT_SAMPLE_RATE_HZ : Integer.parseInt(sampleRateString);
    }

    @Keep
    private static boolean isLowLatencyOutputSupported(Context context) {
        // Low latency is judged by the FEATURE_AUDIO_LOW_LATENCY system feature.
        return context.getPackageManager().hasSystemFeature(
                        PackageManager.FEATURE_AUDIO_LOW_LATENCY);
    }

    /**
     * Input support reuses the output feature check, so within one SetContext call the input and
     * output sizes take the same branch.
     */
    private static boolean isLowLatencyInputSupported(Context context) {
        return isLowLatencyOutputSupported(context);
    }

    /**
     * With low latency, the output frames-per-buffer property is used for input too. Otherwise the
     * minimum AudioRecord buffer is converted to frames.
     */
    @Keep
    private static int getInputBufferSize(AudioManager am, int sampleRateInHz, int channels) {
        if (isLowLatencyInputSupported(mContext)) {
            return getLowLatencyFramesPerBuffer(am);
        } else {
            return getMinInputFrameSize(sampleRateInHz, channels);
        }
    }

    @Keep
    private static int getOutputBufferSize(AudioManager am, int sampleRateInHz, int channels) {
        if (isLowLatencyOutputSupported(mContext)) {
            return getLowLatencyFramesPerBuffer(am);
        } else {
            return getMinOutputFrameSize(sampleRateInHz, channels);
        }
    }

    /**
     * Frames per buffer from the property, or 256 when the property is missing.
     */
    private static int getLowLatencyFramesPerBuffer(AudioManager am) {
        String framesPerBuffer = am.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER);
        return framesPerBuffer == null ? DEFAULT_FRAME_PER_BUFFER : Integer.parseInt(framesPerBuffer);
    }

    private static int getMinInputFrameSize(int sampleRateInHz, int numberOfChannels) {
        final int channel = numberOfChannels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // getMinBufferSize returns bytes; dividing by channels times 2 bytes per sample gives
        // frames. For example, a 1280-byte mono minimum gives 1280 / (1 * 2) = 640 frames.
        return AudioRecord.getMinBufferSize(sampleRateInHz, channel, AudioFormat.ENCODING_PCM_16BIT) / (numberOfChannels * (BITS_PER_SAMPLE / 8));
    }

    private static int getMinOutputFrameSize(int sampleRateInHz, int numChannels) {
        final int channel = numChannels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
        // Same conversion for AudioTrack: a 3840-byte stereo minimum gives 3840 / (2 * 2) = 960
        // frames.
        return AudioTrack.getMinBufferSize(sampleRateInHz, channel, AudioFormat.ENCODING_PCM_16BIT) / (numChannels * (BITS_PER_SAMPLE / 8));
    }

    
    /**
     * 设置推流观察者
     *
     * @param observer 观察者
     * @return nativeSetObserver 的返回值
     */
    private int setObserver(ChannelObserver observer) {
    	// The field is set before the native call, so any callback arriving after registration
    	// sees the new observer.
    	mChannelObserver = observer;
    	return nativeSetObserver(mChannelPtr);
    }
    
    /**
     * 加入频道
     *
     * @param token 校验用的token
     * @param channelName  Channel 名
     * @param uid  uid 自定义
     * @return 0 成功, < 0 失败
     */
    public int join(String token,String channelName, long uid) {
    	// Passes -1 as owner. joinByOwner passes a caller-chosen role id instead.
    	return nativeJoin(mChannelPtr, token, channelName, uid, -1);
    }
    
    /**
     * 加入频道
     *
     * @param token 校验用的token
     * @param channelName  Channel 名
     * @param uid  uid 自定义
     * @param clientroleid 角色id
     * @return 0 成功, < 0 失败
     */
    public int joinByOwner(String token,String channelName, long uid,int clientroleid) {
    	return nativeJoin(mChannelPtr, token, channelName, uid, clientroleid);
    }

	/**
	 * 离开频道
	 * @return 0 成功, < 0 失败
	 */
    public int leave() {
    	return nativeLeave(mChannelPtr);
    }
    
    /**
     * 使能音频流
     */
    public int enableAudio() {
    	return nativeEnableAudio(mChannelPtr);
    }

    /**
     * 停用音频流
     */
    public int disableAudio() {
    	return nativeDisableAudio(mChannelPtr);
    }

    /**
     * 设置音频配置
     *
     * @param audioProfile 选择音质的等级
     * @param mode 音频模式
     */
    public int setAudioConfig(AudioQuality audioProfile, AudioMode mode) {
        // Both enums are reduced to their int values for native code.
        return nativeSetAudioConfig(mChannelPtr, audioProfile.value(), mode.value());
    }

    /**
     * 使用原始模式
     */
    public void useLegacyMode() {
    	nativeUseLegacyMode(mChannelPtr);
    }
    
    /**
     * 变更角色
     *
     * @param clientRole 新角色
     */
    public int changeRole(ChannelRole clientRole) {
    	return nativeChangeRole(mChannelPtr, clientRole.value());
    }
    
    /**
     * 开始录制录音数据
     *
     * @param recordFileName 录制写入文件
     */
    public int startRecord(String recordFileName) {
    	return nativeStartRecord(mChannelPtr, recordFileName);
    }
    
    /**
     * 结束录音
     */
    public int stopRecord() {
    	return nativeStopRecord(mChannelPtr);
    }

    /**
     * 设置录音数据回调
     *
     * @param callback 数据回调
     * @param sampleRate 采样率
     * @param channelCount 声道
     * @param millSecondPerFrame 每帧时间
     */
    public synchronized int setRecordDataObserver(DataObserver callback, int sampleRate, int channelCount, int millSecondPerFrame) {
        // synchronized with the other setters, so the buffer is allocated at most once. The same
        // buffer is registered with native code again on every call.
        if (mRecordByteBuf == null) {
            mRecordByteBuf = ByteBuffer.allocateDirect(BUFSIZE);
        }
        mRecordDataObserver = callback;
        return nativeSetRecordDataObserver(mChannelPtr, mRecordByteBuf, 0x6f, sampleRate, channelCount, millSecondPerFrame);
    }

    /**
     * 设置播放音频数据回调
     *
     * @param callback 数据回调
     * @param sampleRate 采样率
     * @param channelCount 声道
     * @param millSecondPerFrame 每帧时间
     */
    public synchronized int setPlaybackDataObserver(DataObserver callback, int sampleRate, int channelCount, int millSecondPerFrame) {
        if (mPlaybackByteBuf == null) {
            mPlaybackByteBuf = ByteBuffer.allocateDirect(BUFSIZE);
        }
        mPlaybackDataObserver = callback;
        return nativeSetPlaybackDataObserver(mChannelPtr, mPlaybackByteBuf, 0xde, sampleRate, channelCount, millSecondPerFrame);
    }

    /**
     * 设置外部录音数据接入
     *
     * @param enable 是否允许外部录制
     * @param sampleRate 采样率
     * @param channelCount 声道
     */
    public synchronized int setExternalRecorder(boolean enable, int sampleRate, int channelCount) {
        if (mExternalRecordByteBuf == null) {
            mExternalRecordByteBuf = ByteBuffer.allocateDirect(BUFSIZE);
        }
        // The buffer is allocated even when enable is false. Allocating it is what lets the
        // byte-array pushExternalRecordFrame overload stop returning -1.
        return nativeSetExternalRecorder(mChannelPtr, enable, sampleRate, channelCount);
    }

    /**
     * 将数据复制到内部缓冲区后推送给引擎，未调用 setExternalRecorder 时返回 -1
     */
    public synchronized int pushExternalRecordFrame(byte[] data, int offset, int length) {
        // Each frame is copied into the shared buffer from position 0. length must not exceed
        // BUFSIZE (10240) or put throws BufferOverflowException, and offset plus length must lie
        // within data.
        if (mExternalRecordByteBuf == null) {
            return -1;
        } else {
            mExternalRecordByteBuf.clear();
            mExternalRecordByteBuf.position(0);
            mExternalRecordByteBuf.put(data, offset, length);
            return nativePushExternalRecordFrame(mChannelPtr, mExternalRecordByteBuf, length);
        }
    }

    /**
     * Hands the caller's buffer straight to native code without copying and without checking
     * whether setExternalRecorder ran.
     */
    public synchronized int pushExternalRecordFrame(ByteBuffer data, int length) {
        return nativePushExternalRecordFrame(mChannelPtr, data, length);
    }

    /**
     * 设置外部播放器
     *
     * @param enable 是否允许外部播放
     * @param callback 播放数据回调
     * @param sampleRate 采样率
     * @param channelCount 单双声道
     * @param millSecondPerFrame 每帧的毫秒数
     */
    public synchronized int setExternalPlayer(boolean enable, DataObserver callback, int sampleRate, int channelCount, int millSecondPerFrame) {
        // With a null callback, native code still gets the buffer, but externalPlaybackOnData
        // passes the data to no one.
        if (mExternalPlaybackByteBuf == null) {
            mExternalPlaybackByteBuf = ByteBuffer.allocateDirect(BUFSIZE);
        }
    	mExternalPlaybackDataObserver = callback;
        return nativeSetExternalPlayer(mChannelPtr, enable, mExternalPlaybackByteBuf, 333, sampleRate, channelCount, millSecondPerFrame);
    }

    /**
     * 播放音效
     *
     * @param soundId 音效id
     * @param filePath 文件路径
     * @param loopCount 循环次数
     * @param publish 是否进行混流, true：混流, false：本地播放
     */
    public int playEffect(int soundId, String filePath, int loopCount, boolean publish) {
        return nativePlayEffect(mChannelPtr, soundId, filePath, loopCount, publish);
    }

    /**
     * 停止某个播放音效
     *
     * @param soundId 音效id
     */
    public int stopEffect(int soundId) {
        return nativeStopEffect(mChannelPtr, soundId);
    }

    /**
     * 停止所有的播放音效
     */
    public int stopAllEffects() {
        return nativeStopAllEffects(mChannelPtr);
    }
    
    /**
     * 某个播放音效 暂停
     *
     * @param soundId 音效id
     */
    public int pauseEffect(int soundId) {
        return nativePauseEffect(mChannelPtr, soundId);
    }

    /**
     *  所有播放音效 暂停
     */
    public int pauseAllEffects() {
        return nativePauseAllEffects(mChannelPtr);
    }
    
    /**
     * 某个播放音效 恢复
     *
     * @param soundId 音效id
     */
    public int resumeEffect(int soundId) {
        return nativeResumeEffect(mChannelPtr, soundId);
    }

    /**
     *  所有播放音效 恢复
     */
    public int resumeAllEffects() {
        return nativeResumeAllEffects(mChannelPtr);
    }

    /**
     * 更改某个播放音效 音量
     *
     * @param soundId 音效id
     * @param volume 音量大小
     */
    public int setVolumeOfEffect(int soundId, int volume) {
        return nativeSetVolumeOfEffect(mChannelPtr, soundId, volume);
    }

    /**
     *  所有播放音效 统一音量
     */
    public int setEffectsVolume(int volume) {
        return nativeSetEffectsVolume(mChannelPtr, volume);
    }

    /**
     * 获取音效 音量
     */
    public int getEffectsVolume() {
        return nativeGetEffectsVolume(mChannelPtr);
    }

    /**
     * 启用或禁用本地音频。
     * @param enabled true/false
     */
    public int enableLocalAudio(boolean enabled) {
        return nativeEnableLocalAudio(mChannelPtr, enabled);
    }

    /**
     * 禁用或启用本地音频发送。
     * @param mute true: 禁用
     *             false: 启用
     */
    public int muteLocalAudio(boolean mute) {
        return nativeMuteLocalAudio(mChannelPtr, mute);
    }

    /**
     * 禁用或启用所有远程用户的音频。
     * @param mute true: 禁用
     *             false: 启用
     */
    public int muteAllRemoteAudio(boolean mute) {
        return nativeMuteAllRemoteAudio(mChannelPtr, mute);
    }

    /**
     * 设置是否默认禁用接收所有远程用户的音频。
     *
     * @param mute
     * true: 禁用
     * false: 启用
     */
    public int setDefaultMuteAllRemoteAudio(boolean mute) {
        return nativeSetDefaultMuteAllRemoteAudio(mChannelPtr, mute);
    }

    /**
     * 禁用或启用接收指定的远程用户的音频。
     * @param userId 远端用户的用户 ID
     * @param mute
     *             true: 禁用
     *             false: 启用
     */
    public int muteRemoteAudio(long userId, boolean mute) {
        return nativeMuteRemoteAudio(mChannelPtr, userId, mute);
    }

    /**
     * Starts mixing from second 0 of the file.
     */
    public int startSoundMixing(String soundPath, int loopCount, boolean publish) {
        return startSoundMixing(soundPath, loopCount, publish, 0);
    }

    /**
     * 开始混音

     * @param soundPath 文件路径
     * @param loopCount 循环次数
     * @param publish 是否进行混流
     * @param startSecond 开始位置
     */
    public int startSoundMixing(String soundPath, int loopCount, boolean publish, int startSecond) {
        return nativeStartSoundMixing(mChannelPtr, soundPath, loopCount, publish, startSecond);
    }

    /**
     * 停止混音
     */
    public int stopSoundMixing() {
        return nativeStopSoundMixing(mChannelPtr);
    }

    /**
     * 暂停混音
     */
    public int pauseSoundMixing() {
        return nativePauseSoundMixing(mChannelPtr);
    }
    /**
     * 恢复混音
     */
    public int resumeSoundMixing() {
        return nativeResumeSoundMixing(mChannelPtr);
    }

    /**
     * 调节混音文件的音量
     * @param volume 音量
     */
    public int adjustSoundMixingVolume(int volume) {
        return nativeAdjustSoundMixingVolume(mChannelPtr, volume);
    }

    /**
     * 调节混音文件的本地播放音量
     * @param volume 音量
     */
    public int adjustSoundMixingPlayoutVolume(int volume) {
        return nativeAdjustSoundMixingPlayoutVolume(mChannelPtr, volume);
    }
    /**
     * 调节混音文件的远端推流音量。
     * @param volume 音量
     */
    public int adjustSoundMixingPublishVolume(int volume) {
        return nativeAdjustSoundMixingPublishVolume(mChannelPtr, volume);
    }

    /**
     * 获取混音文件的远端推流音量。
     */
    public int getSoundMixingPublishVolume() {
        return nativeGetSoundMixingPublishVolume(mChannelPtr);
    }

    /**
     * 获取混音文件的本地播放音量。
     */
    public int getSoundMixingPlayoutVolume() {
        return nativeGetSoundMixingPlayoutVolume(mChannelPtr);
    }

    /**
     * 获取混音文件总时长。
     */
    public int getSoundMixingDuration() {
        return nativeGetSoundMixingDuration(mChannelPtr);
    }

    /**
     * 获取混音文件当前播放位置。
     */
    public int getSoundMixingCurrentPosition() {
        return nativeGetSoundMixingCurrentPosition(mChannelPtr);
    }

    /**
     * 设置混音文件的音调。
     * @param pitch 音调
     */
    public int setSoundMixingPitch(int pitch) {
        return nativeSetSoundMixingPitch(mChannelPtr, pitch);
    }

    /**
     * 设置混音文件的播放进度到 position 指定位置。
     * @param position 播放位置
     */
    public int setSoundMixingPosition(int position) {
        return nativeSetSoundMixingPosition(mChannelPtr, position);
    }

    /**
     * 设置 AINS 降噪模式。
     * @param enable 是否启用
     * @param mode 降噪模式
     */
    public int setAINSMode(boolean enable, int mode) {
        return nativeSetAINSMode(mChannelPtr, enable, mode);
    }

    /**
     * 设置 AINS 模式的模型文件路径
     * @param modelParh 模型文件路径
     */
    public void setAINSModelPath(String modelParh) {
        nativeSetAINSModelPath(mChannelPtr, modelParh);
    }

    /**
     * 启用或关闭本地耳返功能，没有耳机时开启只记录状态
     *
     * @param enabled 启用或关闭本地耳返功能
     */
    public int enableInEarMonitoring(boolean enabled) {
        // The request is stored first. Enabling with neither headset flag set returns 0 without
        // telling native code; headsetPlugged turns monitoring on later when a headset appears.
        // Disabling always reaches native code.
        enableEarMonitoring = enabled;
        if (enableEarMonitoring == true && true != hasWiredHeadset && true != hasBluetoothHeadset) {
            return 0;
        } else {
            return nativeEnableInEarMonitoring(mChannelPtr, enabled);
        }
    }

    /**
     * 本地耳返音量设置
     *
     * @param volume 音量大小
     */
    public int setInEarMonitoringVolume(int volume) {
        return nativeSetInEarMonitoringVolume(mChannelPtr, volume);
    }

    /**
     * 录音音量设置
     *
     * @param volume 音量大小
     */
    public int adjustRecordingVolume(int volume) {
        return nativeAdjustRecordingVolume(mChannelPtr, volume);
    }

    /**
     * 播放音量设置
     *
     * @param volume 音量大小
     */
    public int adjustPlaybackVolume(int volume) {
        return nativeAdjustPlaybackVolume(mChannelPtr, volume);
    }

    public int adjustUserPlaybackVolume(long uid, int volume) {
        return nativeAdjustUserPlaybackVolume(mChannelPtr, uid, volume);
    }

    /**
     * 开启音量检测
     *
     * @param intervalMS 回调时间间隔
     */
    public int setVolumeDetection(int intervalMS) {
        // Little-endian order is set once at allocation, so getInt in onTalkingVolumeIndication
        // reads little-endian ints. Later calls reuse the buffer and change only the interval.
        if (mVolumeEventByteBuf == null) {
            mVolumeEventByteBuf = ByteBuffer.allocateDirect(BUFSIZE);
            mVolumeEventByteBuf.order(ByteOrder.LITTLE_ENDIAN);
    	}
        return nativeSetVolumeDetection(mChannelPtr, mVolumeEventByteBuf, intervalMS);
    }

    /**
     * 扬声器是否打开
     */
    public boolean isSpeakerOn() {
        // Reports the platform speakerphone state from AudioManager, not a value kept by native
        // code.
        if (mAudioManager == null) {
            return false;
        }
        return mAudioManager.isSpeakerphoneOn();
    }

    /**
     * 打开/关闭扬声器
     */
    public int setSpeakerOn(boolean enable) {
        return nativeSetSpeakerOn(mChannelPtr, enable);
    }

    @SuppressWarnings("JniMissingFunction")
    @Keep
    private static native void setEffectChecked(boolean shouldUse);

	private native void nativeSetAINSModelPath(long mChannelPtr, String modelPath);

	private native int nativeSetAINSMode(long channelPtr, boolean enable, int mode);

    private void registerVolumeChangeReceiver() {
    	// The listener forwards the int the receiver reports to nativeSetCallVolume, keeping the
    	// native call volume in step with system changes.
    	mVolumeChangeReceiver = new VolumeChangeReceiver(mAudioManager);
    	mVolumeChangeReceiver.setVolumeChangeListener(new VolumeChangeReceiver.VolumeChangeListener() {
			
			@Override
			public void change(int streamType) {
				 nativeSetCallVolume(mChannelPtr, streamType);
			}
		});
    	IntentFilter filter = new IntentFilter();
    	// Listens for the system volume-change broadcast by its action string;
    	// unregisterVolumeChangeReceiver removes it.
    	filter.addAction("android.media.VOLUME_CHANGED_ACTION");
    	mContext.registerReceiver(mVolumeChangeReceiver, filter);
    }
    
    private void unregisterVolumeChangeReceiver() {

    	// Exceptions from unregistering are swallowed so teardown continues. The field is nulled
    	// only on success.
    	try {
    		if (mVolumeChangeReceiver != null) {
        		mContext.unregisterReceiver(mVolumeChangeReceiver);
        		mVolumeChangeReceiver = null;
        	}
    	 } catch (Exception e) {}
    }
    
    @Keep
    private int routeAudioTo(int routing) {

		// The observer hears the new route before native code switches. When called from
		// headsetPlugged, this runs on the headset executor thread.
		if (mChannelObserver != null) {
			// 设置上层音频路由信息
			mChannelObserver.onAudioRouteChanged(routing);
		}
    	return nativeRouteAudioTo(mChannelPtr, routing);
    }

    /**
     * @param routing 0：默认设备，2：耳机，3：蓝牙
     */
    private native int nativeRouteAudioTo(long channelPtr, int routing);

    /**
     * @return 0：默认设备，2：耳机，3：蓝牙
     */
    @Keep
    private static int getAudioRoute() {

        // Returns 0 for the default device, 2 for a wired or USB headset and 3 for Bluetooth.
        // Priority order: Bluetooth via the adapter when permission allows, then Bluetooth via SCO
        // output devices, then wired headsets.
        int audioRoute = 0;
        if(mContext == null){
            return audioRoute;
        }
        // 没有 BLUETOOTH_CONNECT 权限时不查询蓝牙适配器
        if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
                && BluetoothAdapter.getDefaultAdapter() != null
                && BluetoothProfile.STATE_CONNECTED == BluetoothAdapter.getDefaultAdapter().getProfileConnectionState(BluetoothProfile.HEADSET)) {
            audioRoute = 3;
            return audioRoute;
        }

        AudioManager audioManager = ((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE));
        if (audioManager == null) {
            return audioRoute;
        }
        // SCO detection runs only on API level UPSIDE_DOWN_CAKE and above without permission. On
        // API levels S up to that level without permission, neither Bluetooth check runs, so the
        // result is 2 or 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AudioDeviceInfo[] devices = SystemApiHelper.getOutputDevices(audioManager);

                if (devices != null) {
                    for (int i = 0; i < devices.length; i++) {
                        if (devices[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                            audioRoute = 3;
                            return audioRoute;
                        }
                    }
                }
            }
        }
        // From API 23, USB or wired headset output devices count as route 2. Older devices rely on
        // isWiredHeadsetOn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] devices = SystemApiHelper.getOutputDevices(audioManager);

            if (devices == null) {
                return audioRoute;
            }
            for (AudioDeviceInfo device : devices) {
                if (device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET
                        || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    audioRoute = 2;
                    return audioRoute;
                }
            }
        } else {
            if (audioManager.isWiredHeadsetOn()) {
                audioRoute = 2;
                return audioRoute;
            }
        }

        return audioRoute;
    }

	/**
	 * 打开/关闭扬声器
	 * @param enable
	 * @return int
	 */
	private native int nativeSetSpeakerOn(long channelPtr, boolean enable);

	/**
	 * 开启耳返
	 * @param enable
	 * @return int
	 */
	private native int nativeEnableInEarMonitoring(long channelPtr, boolean enable);

	/**
	 * 调整耳返音量
	 * @param volume
	 * @return int
	 */
	private native int nativeSetInEarMonitoringVolume(long channelPtr, int volume);

	/**
	 * 耳机插拔后稍作等待，再根据当前耳机状态设置耳返与音频路由
	 * @param hasDevice 是否有设备连接
	 */
    private void headsetPlugged (boolean hasDevice){
        // Returns quietly once shutDownHeadsetMonitor has nulled the executor. A task rejected
        // because the executor is shut down is only logged.
        if (headsetPluggedExecutor == null) {
            return;
        }
        try {
            headsetPluggedExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // waitCount pre-increments from 1 to 999 with a 1 ms sleep each time and stops
                    // at 1000, so the wait is about a second. It ends early if the pointer,
                    // context or running flag signals a stop.
                    int waitCount = 0;
                    while (mChannelPtr != 0 && mContext != null && headsetPluggedRunning && ++waitCount < 1000) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    // The flags are read after the wait, so the task acts on the state as it
                    // stands then. For example, a wired unplug queued while Bluetooth is connected
                    // still routes to 3.
                    if (mChannelPtr != 0 && mContext != null && headsetPluggedRunning) {
                        // Monitoring is switched on only when it was requested and a headset is
                        // present, and switched off whenever no headset is present. With a headset
                        // but no request, native state is left unchanged.
                        if (hasWiredHeadset || hasBluetoothHeadset) {
                            if (enableEarMonitoring) {
                                nativeEnableInEarMonitoring(mChannelPtr, true);
                            }
                        } else {
                            nativeEnableInEarMonitoring(mChannelPtr, false);
                        }

                        // Bluetooth takes priority over wired: both present gives route 3, wired
                        // only gives 2, neither gives 0.
                        if (hasBluetoothHeadset) {
                            Log.d("qtt_rtc", "headsetPlugged 蓝牙");
                            routeAudioTo(3);
                        } else if (!hasWiredHeadset) {
                            Log.d("qtt_rtc", "headsetPlugged 扬声器");
                            routeAudioTo(0);
                        } else {
                            Log.d("qtt_rtc", "headsetPlugged 听筒");
                            routeAudioTo(2);
                        }
                    }
                    Log.d("qtt_debug", "headsetPlugged finish running " + Thread.currentThread().getId());
                }
            });
        } catch (RejectedExecutionException e) {
            Log.d("qtt_error", "headsetPluggedExecutor execute failed: " + e.getMessage());
        }
    }


	@Override
	public void notifyWiredHeadsetPlugged(boolean hasWiredHeadset) {
    	// Every wired notification queues a routing task, even when the state has not changed.
    	this.hasWiredHeadset = hasWiredHeadset;
    	Log.d("qtt_rtc", "有线耳机连接： " + hasWiredHeadset);
        headsetPlugged(this.hasWiredHeadset);
	}

	@Override
	public void notifyBluetoothHeadsetPlugged(boolean hasBluetoothHeadset) {
		Log.e("qtt_rtc", "蓝牙耳机连接： " + hasBluetoothHeadset);
		// Bluetooth notifications queue work only on an actual change, which keeps the 500 ms
		// polling loop from queuing a task on each tick.
		if (this.hasBluetoothHeadset != hasBluetoothHeadset) {
			this.hasBluetoothHeadset = hasBluetoothHeadset;
            headsetPlugged(this.hasBluetoothHeadset);
		}
	}

    public void shutDownHeadsetMonitor() {
		// The flag goes false first, so running loops and queued tasks stop before executors and
		// receivers are released. shutdown lets queued tasks start, but they skip their work once
		// they see the flag.
		headsetPluggedRunning = false;
        if (headsetPluggedExecutor != null && !headsetPluggedExecutor.isShutdown()) {
            headsetPluggedExecutor.shutdown();
            headsetPluggedExecutor = null;
        }

        if (bluetoothPluggedExecutor != null && !bluetoothPluggedExecutor.isShutdown()) {
            bluetoothPluggedExecutor.shutdown();
            bluetoothPluggedExecutor = null;
        }

		// Each release step swallows its own exceptions so one failure does not skip the rest.
		// Nulling each field makes a repeat call skip that step.
		try {
			if (mBtAdapter != null) {
				mBtAdapter.closeProfileProxy(BluetoothProfile.HEADSET, mBluetoothProfile);
				mBluetoothProfile = null;
				mBtAdapter = null;
			}
		} catch (Exception e) {}

		try {
			if (mBluetoothHeadsetBroadcastListener != null) {
				mContext.unregisterReceiver(mBluetoothHeadsetBroadcastListener);
				mBluetoothHeadsetBroadcastListener = null;
			}
		} catch (Exception e) {}

		try {
			if (mHeadsetListener != null) {
				mContext.unregisterReceiver(mHeadsetListener);
				mHeadsetListener = null;
			}
		} catch (Exception e) {}

		// Last step: HeadsetPlugManager stops notifying this engine.
		HeadsetPlugManager.getInstance().unregisterHeadsetPlugListener(this);
	}

}
