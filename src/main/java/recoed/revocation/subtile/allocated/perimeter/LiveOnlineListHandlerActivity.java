/*
 * Runs a timed recording through CountdownTimer, mixes the result with a second audio file into
 * one encoded output, and then offers playback and export of that mix. onCreate binds the views,
 * reads the MediaItem extra and asks the server for session data, which fills the item and starts
 * the voice request. When recording completes, onRecordComplete passes the item's size to
 * AudioMixer. Mixing starts only after both that index and AudioMixer.dismiss() have arrived; it
 * then runs on a background thread and reports through onExportFinished. On success the playback
 * and export controls appear, and ExportCallback later reads secondaryButton's max, which
 * onExportFinished set to the mix length in milliseconds.
 */
package recoed.revocation.subtile.allocated.perimeter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import cn.veltetix.AloAudioJ;
import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import recoed.mechanical.functions.LOTShapeGradientFill;
import recoed.revocation.about.reencode.DialogBuilder;
import recoed.revocation.subtile.allocated.AIOShortcutBarItemHalfScreenDelegateView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.ModuleAppGuideLocalizedStringsActivity;

import unnamed.AppConfig;
import unnamed.BackgroundExecutor;
import unnamed.ClickGuard;
import unnamed.ConversationManager;
import unnamed.CountdownTimer;
import unnamed.DensityUtils2;
import unnamed.Dismissible;
import unnamed.EventTracker;
import unnamed.FileStorage;
import unnamed.HttpClient;
import unnamed.LevelBadgeSpan;
import unnamed.MediaItem;
import unnamed.PopupItem;
import unnamed.RequestParams;
import unnamed.ProfileManager;
import unnamed.ResponseCallback;
import unnamed.ResponseHolder;
import unnamed.RoomManager;
import unnamed.SessionState;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToolbarHelper;
import unnamed.UserProfile2;

public class LiveOnlineListHandlerActivity extends ModuleAppGuideLocalizedStringsActivity implements CountdownTimer.CountdownListener, View.OnClickListener {

    /**
     * Intent extra key under which onCreate reads the MediaItem; EXTRA_ITEM is the same string
     * under a second name.
     */
    public static final String EXTRA_PARAM_KEY = StringDecoder.decode("DhoeRwIzBh4HHQ===");
    public static final String EXTRA_ITEM = EXTRA_PARAM_KEY;
    public TextView textView;
    public TextView titleView;
    public AIOShortcutBarItemHalfScreenDelegateView primaryButton;
    public AIOShortcutBarItemHalfScreenDelegateView secondaryButton;
    public ImageView statusIcon;
    public ImageView startButton;
    public ImageView stopButton;
    public ImageView loadingView;
    public FrameLayout frameView;
    public NestedScrollView scrollView;
    public MediaItem item;
    /**
     * CountdownTimer that drives the timed recording. onCreate registers this activity as its
     * listener, and it is reset on stop, on destroy, on a cancelled recording and by the start
     * button.
     */
    public final CountdownTimer controller = new CountdownTimer();
    /**
     * Used both as primaryButton's max and as the countdown length passed to timer.start, so the
     * progress bar and the countdown share one scale.
     */
    public final int timeoutMs = 60000;
    /**
     * Second argument to timer.start when a recording begins.
     */
    public final int delayMs = 4000;
    /**
     * Resolved once in the constructor. bindItem draws one of its two lines in colorHighlight and
     * the other in colorNormal.
     */
    public final int colorNormal;
    public final int colorHighlight;
    /**
     * Created once in onFileReady and cleared after cancel in onStop or onDestroy; several
     * handlers check it for null before using it.
     */
    public AudioMixer audioMixer;
    public recoed.revocation.about.reencode.DialogConfig popup;

    /**
     * Static accessor pair for popup, so the anonymous listeners in scheduleIntroPopup read and
     * replace it on this instance; setPopup returns the value it stored.
     */
    public static recoed.revocation.about.reencode.DialogConfig getPopup(LiveOnlineListHandlerActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.popup;
    }

    public static recoed.revocation.about.reencode.DialogConfig setPopup(LiveOnlineListHandlerActivity activity, recoed.revocation.about.reencode.DialogConfig popup2) {
        AloStatic.AlO_PACK += 31;
        activity.popup = popup2;
        return popup2;
    }



    /**
     * After the superclass stops the session, loadingView is shown again while a session id is
     * still positive; the at9/u6 click case reads that visibility to decide whether to resend the
     * voice request.
     */
    @Override
    public void stopVoiceSession() {
        AloStatic.AlO_PACK += 31;
        super.stopVoiceSession();
        if (this.getVoiceSessionId() > 0) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(321);
    }

    @Override
    public void onSuspended() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * Owns one decoder for the recorded file and mixes that recording with a second file on a
     * background thread once both gates are open. A targetIndex of -1 and readyToMix false mean
     * neither gate is open yet. cancelled is volatile because the worker thread polls it while
     * cancel runs on another thread.
     */
    public final class AudioMixer implements Dismissible {
        public final String path;
        public final LOTShapeGradientFill decoder;
        public int targetIndex = -1;
        public volatile boolean cancelled = false;
        public boolean readyToMix = false;

        /**
         * If decoder.prepare throws, the screen shows the failure toast and finishes, but the
         * mixer object is still handed back to onFileReady.
         */
        public AudioMixer(String filePath) {
            path = filePath;
            decoder = new LOTShapeGradientFill();
            try {
                decoder.prepare(filePath, true, this, false);
            } catch (Exception e) {
                e.printStackTrace();
                LiveOnlineListHandlerActivity.this.showToast(R.string.alj);
                LiveOnlineListHandlerActivity.this.finish();
            }
        }

        /**
         * Average loudness of 16-bit little-endian samples, read from the channel's current
         * position to its end. Each 22050-byte chunk contributes its peak absolute sample, chunks
         * below the mean peak are dropped, and the rest are averaged. Peaks 100, 300 and 500 give
         * a mean of 300, so the result is (300 + 500) / 2 = 400. Any exception returns -1, an
         * empty channel gives 0 / 0 and so NaN, and the channel is left at its end.
         */
        private float computeAverageAmplitude(FileChannel channel) {
            AloStatic.AlO_PACK += 31;
            float amplitude;
            try {
                ByteBuffer buffer = ByteBuffer.allocate(22050);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                ArrayList<Short> maxima = new ArrayList<>();
                int bytesRead;
                int average = 0;
                int totalMax = 0;
                while ((bytesRead = channel.read(buffer)) > 0) {
                    ((Buffer) buffer).rewind();
                    // The buffer is rewound rather than flipped, so reading restarts at 0 and only
                    // bytesRead / 2 shorts are taken; bytes left over from an earlier, longer read
                    // are not scanned.
                    int remaining = bytesRead / 2;
                    short max = 0;
                    while (remaining-- > 0) {
                        short value = buffer.getShort();
                        if (Math.abs(value) > max) {
                            max = (short) Math.abs(value);
                        }
                    }
                    maxima.add(max);
                    totalMax += max;
                    average++;
                    ((Buffer) buffer).clear();
                }
                // Mean of the chunk peaks. The filter below keeps chunks whose peak equals this
                // mean.
                float v = totalMax * 1.0f / average;
                // Drop the chunks below the mean peak and average the rest
                int aboveSum = 0;
                int i = 0;
                while (i < maxima.size()) {
                    if (maxima.get(i).shortValue() < v) {
                        maxima.remove(i);
                        // Step back after a removal so the following i++ re-examines the element
                        // that shifted into slot i.
                        i--;
                    } else {
                        aboveSum += maxima.get(i).shortValue();
                    }
                    i++;
                }
                // Cannot divide by zero once any chunk was read, because the largest peak is
                // always at least the mean and so is kept.
                amplitude = aboveSum * 1.0f / maxima.size();
            } catch (Exception e) {
                return -1.0f;
            }
            return amplitude;
        }

        /**
         * Runs the whole mix off the UI thread. The recording is scaled if needed and encoded
         * first. The second file is then scaled, passed through the mixer handle and encoded into
         * the same output stream. The finally block releases handles and channels whether the work
         * finished, was cancelled or threw.
         */
        private void startMixing() {
            AloStatic.AlO_PACK += 31;
            BackgroundExecutor.runAsync(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    // Native handles are kept as longs, and 0 means none is held; the finally
                    // block relies on that rule.
                    long encoder = 0;
                    long mixer = 0;
                    FileChannel recordFC = null;
                    FileChannel musicFC = null;
                    FileOutputStream fos = null;
                    try {
                        encoder = AloAudioJ.k(44100, 2);
                        byte[] outputBuffer = new byte[2048 * 2];
                        ByteBuffer readBuffer = ByteBuffer.allocate(2048);
                        readBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        recordFC = new RandomAccessFile(AppConfig.logDirectory, StringDecoder.decode("ERg==")).getChannel();
                        musicFC = new FileInputStream(AppConfig.backupDirectory).getChannel();
                        fos = new FileOutputStream(AppConfig.patchDirectory);
                        // Length of the output in milliseconds. A recording of 1764000 bytes and
                        // music of 882000 bytes give (882000 + 882000) * 1000 / 88200 = 20000.
                        long duration = (recordFC.size() / 2 + musicFC.size()) * 1000L / 88200L;
                        float recordAverageMax = computeAmplitude(recordFC);
                        float musicAverageMax = computeAmplitude(musicFC);
                        // True when both averages are positive. A -1 from a failed read or NaN
                        // from an empty file on either side leaves both streams at unit gain (state
                        // 0).
                        boolean bothFound = recordAverageMax > 0 && musicAverageMax > 0;
                        int state;
                        float factor;
                        // State 1 means the recording's average is lower, so the recording is
                        // boosted by music / record. State 2, which also covers equal averages,
                        // boosts the music by record / music. With averages 2000 and 6000 the
                        // recording is multiplied by 3.
                        if (!bothFound) {
                            state = 0;
                            factor = 1;
                        } else {
                            state = recordAverageMax < musicAverageMax ? 1 : 2;
                            if (recordAverageMax < musicAverageMax) {
                                factor = musicAverageMax * 1.0f / recordAverageMax;
                            } else {
                                factor = recordAverageMax * 1.0f / musicAverageMax;
                            }
                        }

                        byte[] recordBuffer = new byte[2048];
                        // Both amplitude scans left the channels at their ends, so each channel
                        // must be rewound before encoding.
                        recordFC.position(0);
                        int max;
                        float sample;
                        // Only full 2048-byte reads are processed; a shorter final read ends the
                        // loop and its bytes are not encoded. The loop also stops at the next
                        // chunk after cancel sets the flag.
                        while (recordFC.read(readBuffer) == 2048 && !isCancelled()) {
                            ((Buffer) readBuffer).rewind();
                            if (state == 1) {
                                // Two passes over the chunk: the first finds the peak after
                                // scaling, the second rescales so that peak fits a signed 16-bit
                                // sample. With factor 2 and a raw peak of 20000 the scaled peak is
                                // 40000, so every sample is multiplied by 2 * 32767 / 40000, about
                                // 1.64, which puts the peak at 32767.
                                max = 0;
                                while (readBuffer.position() < 2048) {
                                    int abs = (int) Math.abs(readBuffer.getShort() * factor);
                                    if (abs > max) {
                                        max = abs;
                                    }
                                }
                                ((Buffer) readBuffer).rewind();
                                int offset = 0;
                                while (readBuffer.position() < 2048) {
                                    if (max > 32767) {
                                        sample = readBuffer.getShort() * factor * (32767.0f / max);
                                    } else {
                                        sample = readBuffer.getShort() * factor;
                                    }
                                    // Written back low byte first, matching the little-endian
                                    // order used for reading.
                                    recordBuffer[offset++] = (byte) (((short) (int) sample) & 255);
                                    recordBuffer[offset++] = (byte) ((((short) (int) sample) >> 8) & 255);
                                }
                            } else {
                                // Unscaled states copy the 2048 bytes as they were read.
                                readBuffer.get(recordBuffer);
                            }
                            ((Buffer) readBuffer).clear();
                            // The count returned here bounds how much of outputBuffer is written.
                            fos.write(outputBuffer, 0, AloAudioJ.o(encoder, recordBuffer, outputBuffer));
                        }
                        // The second stage reuses readBuffer and recordBuffer for the music file.
                        // clear resets position and limit after the last short read of the
                        // recording loop.
                        musicFC.position(0);
                        ((Buffer) readBuffer).clear();
                        byte[] musicBuffer = new byte[2048 * 2];
                        mixer = AloAudioJ.m(4, 44100, 2);
                        while (musicFC.read(readBuffer) == 2048 && !isCancelled()) {
                            ((Buffer) readBuffer).rewind();
                            // Same two-pass scaling as the recording loop, applied here only in
                            // state 2.
                            if (state == 2) {
                                max = 0;
                                while (readBuffer.position() < 2048) {
                                    int abs = (int) Math.abs(readBuffer.getShort() * factor);
                                    if (abs > max) {
                                        max = abs;
                                    }
                                }
                                ((Buffer) readBuffer).rewind();
                                int offset = 0;
                                while (readBuffer.position() < 2048) {
                                    if (max > 32767) {
                                        sample = readBuffer.getShort() * factor * (32767.0f / max);
                                    } else {
                                        sample = readBuffer.getShort() * factor;
                                    }
                                    recordBuffer[offset++] = (byte) (((short) (int) sample) & 255);
                                    recordBuffer[offset++] = (byte) ((((short) (int) sample) >> 8) & 255);
                                }
                            } else {
                                readBuffer.get(recordBuffer);
                            }
                            ((Buffer) readBuffer).clear();
                            AloAudioJ.z(recordBuffer, musicBuffer);
                            AloAudioJ.w(mixer, musicBuffer, 2048 * 2);
                            fos.write(outputBuffer, 0, AloAudioJ.o(encoder, musicBuffer, outputBuffer));
                        }
                        // Released and zeroed here so the finally block, which releases any
                        // nonzero handle, does not release them a second time.
                        AloAudioJ.u(mixer);
                        mixer = 0;
                        AloAudioJ.s(encoder);
                        encoder = 0;
                        fos.flush();
                        fos.close();
                        recordFC.close();
                        musicFC.close();
                        // A cancelled run reports nothing, so a screen that cancelled the mixer in
                        // onStop or onDestroy gets no success callback; exceptions still report
                        // failure with duration 0.
                        if (!isCancelled()) {
                            outerActivity().onExportFinished(true, duration);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        outerActivity().onExportFinished(false, 0);
                    } finally {
                        if (mixer != 0) {
                            AloAudioJ.u(mixer);
                        }
                        if (encoder != 0) {
                            AloAudioJ.s(encoder);
                        }
                        // Closes whatever was opened, including after an early exception that left
                        // some of these null.
                        FileStorage.closeQuietly(fos, recordFC, musicFC);
                    }
                }
            });

        }

        /**
         * First of the two gates for mixing. Stops the decoder, marks the mixer ready, and starts
         * mixing if setTargetIndex has already supplied an index and cancel has not run. Both
         * gates lock on decoder, so whichever of dismiss and setTargetIndex runs second sees the
         * other's state and starts the work.
         */
        @Override
        public void dismiss() {
            AloStatic.AlO_PACK += 31;
            decoder.stopRecording();
            synchronized (decoder) {
                readyToMix = true;
                if (targetIndex != -1 && !cancelled) {
                    startMixing();
                }
            }
        }

        final LiveOnlineListHandlerActivity outerActivity() {
            return LiveOnlineListHandlerActivity.this;
        }

        /**
         * Second gate, called from prepareDialog with item.size. Starts mixing at once if dismiss
         * has already run and the mixer is not cancelled; every call that finds both conditions
         * true starts a run.
         */
        public void setTargetIndex(int index) {
            AloStatic.AlO_PACK += 31;
            synchronized (decoder) {
                targetIndex = index;
                if (readyToMix && !cancelled) {
                    startMixing();
                }
            }
        }

        /**
         * Only fills item.height when it is not already positive, using decoder.getDuration() divided by
         * 1000. Nothing happens if the file does not exist yet.
         */
        public void loadDuration() {
            AloStatic.AlO_PACK += 31;
            if (new File(path).exists()) {
                decoder.startDecoding();
                if (item.height <= 0) {
                    item.height = (int) (decoder.getDuration() / 1000L);
                }
            }
        }

        /**
         * Does not take the decoder lock. The worker sees the volatile flag at its next chunk
         * check, and both gates refuse to start new work afterwards.
         */
        public void cancel() {
            AloStatic.AlO_PACK += 31;
            decoder.stopRecording();
            cancelled = true;
        }

        private float computeAmplitude(FileChannel channel) {
            AloStatic.AlO_PACK += 31;
            return computeAverageAmplitude(channel);
        }

        private boolean isCancelled() {
            AloStatic.AlO_PACK += 31;
            return cancelled;
        }

    }

    /**
     * Called from the mixing thread, so the UI work is posted with runOnUiThread. On success it
     * hides the record button and shows the playback and export controls. It also stores the
     * duration in milliseconds as secondaryButton's max and clicks secondaryButton, which runs the
     * a_x case and starts playback. On failure it shows the toast and clicks startButton, which
     * runs the t8 reset.
     */
    public void onExportFinished(boolean success, long duration) {
        AloStatic.AlO_PACK += 31;
        runOnUiThread(new Runnable() {
            public void run() {
                AloStatic.AlO_PACK += 31;
                hideLoading();
                if (success) {
                    statusIcon.setImageResource(R.drawable.an3);
                    secondaryButton.setProgress(0);
                    secondaryButton.setMax((int) duration);
                    secondaryButton.setVisibility(View.VISIBLE);
                    startButton.setVisibility(View.VISIBLE);
                    stopButton.setVisibility(View.VISIBLE);
                    primaryButton.setVisibility(View.GONE);
                    secondaryButton.callOnClick();
                    // Mode 2 is neither 0 nor 1, so bindItem draws both lines in colorNormal.
                    bindItem(item, 2);
                } else {
                    showToast(R.string.alj);
                    startButton.callOnClick();
                }
            }

        });
    }

    /**
     * Builds two lines of text: a badge and item.url on top, a badge and item.description below.
     * Mode 1 highlights the top line, mode 0 the bottom line, and any other mode neither. It also
     * puts item.artist in the toolbar title, and a null item does nothing.
     */
    public void bindItem(MediaItem item, int mode) {
        AloStatic.AlO_PACK += 31;
        if (item == null) {
            return;
        }
        showLoadingText(item.artist);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        LevelBadgeSpan topLineSymbol = new LevelBadgeSpan(Profile24XYPHProfileServiceRouter.getApp(), R.drawable.an0);
        builder.append(StringFormatter.withSpan(topLineSymbol, " ")).append(" ");
        // The badge gets text and a border width only when there is a subtitle; its border color
        // is set below in either case.
        if (!TextUtils.isEmpty(item.subtitle)) {
            topLineSymbol.text = item.subtitle;
            topLineSymbol.borderWidth = DensityUtils2.dp2px(0.5f);
        }
        ForegroundColorSpan topLineSpan;
        if (mode == 1) {
            topLineSpan = new ForegroundColorSpan(colorHighlight);
            topLineSymbol.borderColor = colorHighlight;
        } else {
            topLineSpan = new ForegroundColorSpan(colorNormal);
            topLineSymbol.borderColor = colorNormal;
        }
        builder.append(StringFormatter.withSpan(topLineSpan, StringFormatter.format(item.url))).append("\n");

        // The bottom badge takes its text from the current profile's remark; a null profile or an
        // empty remark leaves it without text or border width.
        UserProfile2 profile = ProfileManager.getInstance().getCurrentOrDefault();
        LevelBadgeSpan badgeSpan = new LevelBadgeSpan(Profile24XYPHProfileServiceRouter.getApp(), R.drawable.an0);
        builder.append(StringFormatter.withSpan(badgeSpan, " ")).append(" ");
        if (profile != null && !TextUtils.isEmpty(profile.remark)) {
            badgeSpan.text = profile.remark;
            badgeSpan.borderWidth = DensityUtils2.dp2px(0.5f);
        }
        ForegroundColorSpan bottomLineSpan;
        if (mode == 0) {
            bottomLineSpan = new ForegroundColorSpan(colorHighlight);
            badgeSpan.borderColor = colorHighlight;
        } else {
            bottomLineSpan = new ForegroundColorSpan(colorNormal);
            badgeSpan.borderColor = colorNormal;
        }
        builder.append(StringFormatter.withSpan(bottomLineSpan, StringFormatter.format(item.description)));
        textView.setText(builder);

        // 20 dp is passed for the first two padding arguments and half of it for the third.
        int pad = DensityUtils2.dp2px(20.0f);
        StringFormatter.adjustLayout(textView, builder, pad, pad, pad / 2);

        // In highlight mode the scroll waits until a layout exists. The listener removes itself so
        // it runs only once. It scrolls to the bottom of the line holding an offset equal to
        // item.url's length plus a decoded suffix's length, and returns false to skip the current
        // draw pass.
        if (mode == 1) {
            textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    AloStatic.AlO_PACK += 31;
                    textView.getViewTreeObserver().removeOnPreDrawListener(this);
                    Layout layout = textView.getLayout();
                    int line = layout.getLineForOffset(new StringBuffer(item.url).append(StringDecoder.decode("PwFN=")).length());
                    scrollView.scrollTo(0, layout.getLineBottom(line));
                    return false;
                }
            });
        }
    }

    public void showLoadingText(String text) {
        AloStatic.AlO_PACK += 31;
        ToolbarHelper.setTitleText(getToolbar(), text);
    }

    /**
     * Colors are resolved from the application context, which is available while the constructor
     * runs; this lets both fields be final.
     */
    public LiveOnlineListHandlerActivity() {
        colorNormal = ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), R.color.ez);
        colorHighlight = ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getApp(), R.color.f3);
    }

    /**
     * Blocks the screen with a loading dialog that neither back nor an outside touch can dismiss,
     * then opens the mixer's index gate with item.size cast to int. The dialog stays until
     * onExportFinished hides it. audioMixer must be non-null here, which onRecordComplete checks
     * before calling.
     */
    public void prepareDialog() {
        AloStatic.AlO_PACK += 31;
        showLoading();
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        audioMixer.setTargetIndex((int) item.size);
    }

    /**
     * Acts only when primaryButton exists and ConversationManager says the guide should show. The
     * popup is built 100 ms later on the button's queue and anchored to the button.
     */
    public void scheduleIntroPopup() {
        AloStatic.AlO_PACK += 31;
        View anchor = primaryButton;
        if (anchor != null && ConversationManager.getInstance().shouldShowGuide()) {
            anchor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AloStatic.AlO_PACK += 31;
                    DialogBuilder builder = new DialogBuilder();
                    builder.setAnchor(anchor)
                            .setAlpha(0)
                            .setRadius(R.anim.m)
                            .setCornerRadius(DensityUtils2.dp2px(30))
                            .setOffset(1);
                    builder.setListener(new DialogBuilder.DialogListener() {
                        @Override
                        public void onShow() {
                            AloStatic.AlO_PACK += 31;
                            // Dismisses the popup that setPopup stored.
                            getPopup(LiveOnlineListHandlerActivity.this).dismiss();
                        }

                        @Override
                        public void onDismiss() {
                            AloStatic.AlO_PACK += 31;
                            // Clears the guide flag when the popup closes.
                            ConversationManager.getInstance().setShowGuide(false);
                        }
                    });
                    builder.addItem(new PopupItem());
                    setPopup(LiveOnlineListHandlerActivity.this, builder.build());
                    getPopup(LiveOnlineListHandlerActivity.this).setCancelable(true);
                    getPopup(LiveOnlineListHandlerActivity.this).show(LiveOnlineListHandlerActivity.this);
                }
            }, 100);
        }
    }

    /**
     * Hides loadingView and changes the status icon unless the reported index equals item.size;
     * posted to the UI thread.
     */
    @Override
    public void onStart2(final int index, String path) {
        AloStatic.AlO_PACK += 31;
        runOnUiThread(new Runnable() {
            public void run() {
                AloStatic.AlO_PACK += 31;
                loadingView.setVisibility(View.GONE);
                if (index != item.size) {
                    statusIcon.setImageResource(R.drawable.an4);
                }
            }
        });
    }

    @Override
    public void onRecordProgress(final int level) {
        AloStatic.AlO_PACK += 31;
        // Posted to primaryButton so that setProgress runs on the UI thread.
        primaryButton.post(new Runnable() {
            public void run() {
                AloStatic.AlO_PACK += 31;
                primaryButton.setProgress(level);
            }
        });
    }

    @Override
    public void onRecordComplete() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(325);
        statusIcon.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                // Without a mixer the recording cannot be mixed, so loadingView is shown again
                // along with the failure toast.
                if (audioMixer == null) {
                    loadingView.setVisibility(View.VISIBLE);
                    showToast(R.string.alj);
                } else {
                    prepareDialog();
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }

    @Override
    public void onProgress2(final long pos, long duration2) {
        AloStatic.AlO_PACK += 31;
        runOnUiThread(new Runnable() {
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (secondaryButton.getVisibility() == View.VISIBLE) {
                    secondaryButton.setProgress((int) pos);
                }
            }
        });
    }

    @Override
    public void onRecordStarted() {
        AloStatic.AlO_PACK += 31;
        statusIcon.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                statusIcon.setImageResource(R.drawable.an7);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AloStatic.AlO_PACK += 31;
        super.onActivityResult(requestCode, resultCode, data);
        // The result of request 1001 is passed back as this screen's result, and the screen
        // closes.
        if (requestCode == 1001) {
            setResult(resultCode);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        AloStatic.AlO_PACK += 31;
        super.onBackPressed();
        EventTracker.track(330);
    }

    @Override
    public void onClick(final View v) {
        AloStatic.AlO_PACK += 31;
        int id = v.getId();
        int durationMs = timeoutMs;
        CountdownTimer timer = controller;
        switch (id) {
            // Start button: returns to the recording state. It hides the playback controls, resets
            // the countdown and the primaryButton progress, binds mode 0 and stops the voice
            // session.
            case R.id.t8:
                EventTracker.track(328);
                startButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.GONE);
                primaryButton.setVisibility(View.VISIBLE);
                timer.reset();
                secondaryButton.setVisibility(View.GONE);
                primaryButton.setProgress(0);
                primaryButton.setMax(durationMs);
                loadingView.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.an1);
                bindItem(item, 0);
                loadingView.setVisibility(View.VISIBLE);
                stopVoiceSession();
                break;
            // Stop button: exports the mix behind a dialog that back cannot cancel. ExportCallback
            // reads its task owner's secondaryButton.getMax() / 1000 as the item width, so the
            // 20000 ms mix in the startMixing example becomes 20.
            case R.id.pm: {
                EventTracker.track(329);
                showLoading();
                loadingDialog.setCancelable(false);
                BackgroundExecutor.execute(new ExportTask(this));
                break;
            }
            // Primary button: stops the session first, then returns early when record permission
            // is not granted (request code 100), when no mixer exists, or on a fast repeated
            // click. Countdown state 0 starts a new recording of timeoutMs into
            // AppConfig.exportDirectory with the top line highlighted, state 1 pauses it, and
            // other states do nothing.
            case R.id.abj:
                stopVoiceSession();
                if (!requestRecordPermission(100)) {
                    return;
                }
                if (audioMixer == null) {
                    showToast(R.string.a6d);
                    return;
                } else if (ClickGuard.isFastClick(R.id.abj)) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                int state = timer.getState();
                if (state == 0) {
                    pauseVoice();
                    primaryButton.setProgress(0);
                    primaryButton.setMax(durationMs);
                    statusIcon.setImageResource(R.drawable.an7);
                    timer.start(durationMs, delayMs, AppConfig.exportDirectory);
                    bindItem(item, 1);
                    EventTracker.track(324);
                } else if (state == 1) {
                    timer.pause();
                }
                break;
            // Secondary button: toggles playback of AppConfig.patchDirectory, the same file that
            // startMixing writes.
            case R.id.a_x:
                if (isVoiceRecording()) {
                    stopVoiceSession();
                    statusIcon.setImageResource(R.drawable.an3);
                } else {
                    pauseVoice();
                    statusIcon.setImageResource(R.drawable.an4);
                    startVoice(AppConfig.patchDirectory);
                }
                break;
            // Clicks on textView and loadingView are ignored once stopButton is visible, which is
            // after a successful mix. While loadingView is showing they resend the voice request
            // for the item; otherwise they stop the session.
            case R.id.at9:
            case R.id.u6:
                if (stopButton.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (loadingView.getVisibility() == View.VISIBLE) {
                    loadingView.setVisibility(View.GONE);
                    bindItem(item, 0);
                    sendVoiceRequestSimple((int) item.updatedAt, (int) item.size, item.path, false);
                    EventTracker.track(323);
                    return;
                }
                stopVoiceSession();
                EventTracker.track(322);
                break;
        }
    }

    /**
     * Calls RoomManager.sendInternal before super.onCreate; onDestroy makes the matching
     * sendToHandler call before super.onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        RoomManager.getInstance().sendInternal(this);
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window shows.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        setContentView(R.layout.vo);

        textView = (TextView) findViewById(R.id.at9);
        titleView = (TextView) findViewById(R.id.avw);
        primaryButton = (AIOShortcutBarItemHalfScreenDelegateView) findViewById(R.id.abj);
        secondaryButton = (AIOShortcutBarItemHalfScreenDelegateView) findViewById(R.id.a_x);
        statusIcon = (ImageView) findViewById(R.id.sx);
        FrameLayout frame = (FrameLayout) findViewById(R.id.ku);
        startButton = (ImageView) findViewById(R.id.t8);
        stopButton = (ImageView) findViewById(R.id.pm);
        loadingView = (ImageView) findViewById(R.id.u6);
        scrollView = (NestedScrollView) findViewById(R.id.aju);
        frameView = (FrameLayout) findViewById(R.id.kz);

        primaryButton.setOnClickListener(this);
        startButton.setOnClickListener(this);
        stopButton.setOnClickListener(this);
        secondaryButton.setOnClickListener(this);
        loadingView.setOnClickListener(this);
        frameView.setOnClickListener(this);
        textView.setOnClickListener(this);

        ToolbarHelper.showIconTitle(getToolbar(), this, "", getResources().getDrawable(R.drawable.gf),
                backClickListener, 0);
        ToolbarHelper.setActionBarColor(this, 0);
        ToolbarHelper.styleTitleWhite(getToolbar());

        primaryButton.setMax(timeoutMs);
        primaryButton.setProgress(0);
        secondaryButton.setProgress(0);
        statusIcon.setImageResource(R.drawable.an1);
        textView.setTextColor(ContextCompat.getColor(getApplication(), R.color.c2));
        titleView.setText(Profile24XYPHProfileServiceRouter.loadString(R.string.atm));

        controller.setListener(this);
        // A missing extra ends the screen before any request is sent.
        item = getIntent().getParcelableExtra(EXTRA_PARAM_KEY);
        if (item == null) {
            finish();
            showToast(R.string.alj);
            return;
        }
        bindItem(item, 0);
        primaryButton.setDotLevels(new int[]{4000});
        secondaryButton.setDotLevels(null);
        showLoading();
        loadingDialog.setCancelable(false);
        // The loading dialog stays up, and cannot be cancelled, until this request answers.
        // Failure finishes the screen, and success goes through handleResponse.
        HttpClient.enqueue(RequestParams.OrderRequests.buildOrderCancel(item.size), new ResponseCallback<ResponseHolder<SessionState>>() {

            @Override
            public void onSuccess(int requestId, ResponseHolder<SessionState> response, int statusCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                handleResponse(requestId, response, statusCode, extra);
            }

            @Override
            public void onFailure(int requestId, String error, int statusCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                hideLoading();
                finish();
                showToast(R.string.alj);
            }

            // Finishes with au8 when the state is missing or its mode is 1, or when the chosen
            // entry's rating is 1. Finishes with alj when no entry is chosen or its source is
            // empty. count 0 picks primary, count 2 picks secondary, and any other count picks
            // none.
            void handleResponse(int requestId, ResponseHolder<SessionState> response, int statusCode, Object extra) {
                AloStatic.AlO_PACK += 31;
                hideLoading();
                SessionState state = ((SessionState) response.value);
                if (state == null || state.mode == 1) {
                    finish();
                    showToast(R.string.au8);
                    return;
                }
                SessionState.SessionItem item = state.count == 0 ? state.primary : state.count == 2 ? state.secondary : null;
                if (item == null || TextUtils.isEmpty(item.source)) {
                    finish();
                    showToast(R.string.alj);
                    return;
                } else if (item.rating == 1) {
                    finish();
                    showToast(R.string.au8);
                    return;
                }
                // item.path is assigned from item.source inside the condition, so it changes only
                // when no voice recording is running; otherwise path keeps its old value. When the
                // assignment runs, the full voice request is sent, and the voice index is set for
                // an enabled item with a positive version.
                if (!isVoiceRecording() && !TextUtils.isEmpty(LiveOnlineListHandlerActivity.this.item.path = item.source)) {
                    LiveOnlineListHandlerActivity.this.sendVoiceRequestFull((int) LiveOnlineListHandlerActivity.this.item.updatedAt, (int) LiveOnlineListHandlerActivity.this.item.size, LiveOnlineListHandlerActivity.this.item.path, false, true);
                    if (LiveOnlineListHandlerActivity.this.item.enabled && LiveOnlineListHandlerActivity.this.item.version > 0) {
                        LiveOnlineListHandlerActivity.this.setVoiceIndex(LiveOnlineListHandlerActivity.this.item.version);
                    }
                }
                LiveOnlineListHandlerActivity.this.item.album = state.tag;
                LiveOnlineListHandlerActivity.this.item.artist = state.name;
                LiveOnlineListHandlerActivity.this.item.createdAt = state.duration;
                LiveOnlineListHandlerActivity.this.item.url = state.title;
                LiveOnlineListHandlerActivity.this.item.description = state.description;
                LiveOnlineListHandlerActivity.this.item.updatedAt = item.startValue;
                LiveOnlineListHandlerActivity.this.item.subtitle = item.hint;
                LiveOnlineListHandlerActivity.this.item.title = item.label;
                // A non-positive sequence keeps the existing height, which loadDuration may also
                // fill.
                if (item.sequence > 0) {
                    LiveOnlineListHandlerActivity.this.item.height = item.sequence;
                }
                bindItem(LiveOnlineListHandlerActivity.this.item, 0);
            }

        });
        scheduleIntroPopup();
    }

    /**
     * Resets the countdown and cancels the mixer, so a running mix stops at its next chunk and
     * reports no success.
     */
    @Override
    public void onDestroy() {
        AloStatic.AlO_PACK += 31;
        RoomManager.getInstance().sendToHandler(this);
        super.onDestroy();
        controller.reset();
        if (audioMixer != null) {
            audioMixer.cancel();
            audioMixer = null;
        }
    }

    @Override
    public void onStop() {
        AloStatic.AlO_PACK += 31;
        super.onStop();
        controller.reset();
        // The countdown is always reset here, but the mixer is cancelled only when isActive() is
        // false; otherwise it survives onStop.
        if (!isActive() && audioMixer != null) {
            audioMixer.cancel();
            audioMixer = null;
        }
    }

    @Override
    public void onComplete2() {
        AloStatic.AlO_PACK += 31;
        runOnUiThread(new Runnable() {
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (secondaryButton.getVisibility() == View.VISIBLE) {
                    statusIcon.setImageResource(R.drawable.an3);
                    secondaryButton.setProgress(secondaryButton.getMax());
                }
            }
        });
    }

    /**
     * Creates the mixer only once while active; later files are ignored until onStop or onDestroy
     * clears it. loadDuration then fills item.height if it is unset.
     */
    @Override
    public void onFileReady(String path) {
        AloStatic.AlO_PACK += 31;
        super.onFileReady(path);
        if (isActive() && audioMixer == null) {
            audioMixer = new AudioMixer(path);
            audioMixer.loadDuration();
        }
    }

    /**
     * Applies the same loadingView rule as stopVoiceSession.
     */
    @Override
    public void suspendVoice() {
        AloStatic.AlO_PACK += 31;
        super.suspendVoice();
        if (this.getVoiceSessionId() > 0) {
            this.loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Undoes a recording on the UI thread. It shows loadingView, resets the icon, progress and
     * countdown, and rebinds the item in mode 0.
     */
    @Override
    public void onRecordCancelled() {
        AloStatic.AlO_PACK += 31;
        EventTracker.track(326);
        statusIcon.post(new Runnable() {
            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                loadingView.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(R.drawable.an1);
                primaryButton.setProgress(0);
                controller.reset();
                bindItem(item, 0);
            }
        });
    }
}
