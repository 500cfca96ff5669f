/*
 * A round record button that toggles recording on the shared AudioRecorder when clicked. While it
 * runs, a tick thread adds 50 ms to elapsed on each pass, reports it to a StateCallback and
 * redraws a pie sweep that fills clockwise from the top over duration. onMeasure sizes the bounds
 * and rectangles that onDraw needs, and configure sets mode, duration, padding, colour and alpha.
 * The tick thread and the UI thread share elapsed, playing and tickThread; a tick thread that
 * finds tickThread pointing at another thread exits without touching that state. Icon bitmaps load
 * on BackgroundExecutor, are stored through static accessors, and postInvalidate then requests a
 * redraw.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.AppConfig;
import unnamed.AudioPlayer;
import unnamed.AudioRecorder;
import unnamed.BackgroundExecutor;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.ImageOptions;
import unnamed.StateCallback;

/**
 * The view is its own Runnable, so each tick thread runs this view's run method; a new
 * Thread(this) is made on every start.
 */
public class ModuleBook16ReaderSliderStepView extends View implements Runnable, MediaPlayer.OnErrorListener, View.OnClickListener {

    public transient long stamp;
    public transient int count;
    public transient float weight;

    /**
     * Measured size in pixels, set in onMeasure and read when rectangles are built, including by
     * background icon loaders.
     */
    public int viewWidth;
    public int viewHeight;
    public RectF bounds;
    public RectF progressRect;
    public RectF arcRect;
    /**
     * Drawn centred in iconRect when non-null; the start and stop icon swaps in setSelected happen
     * only when an icon is already set.
     */
    public Bitmap icon;
    public RectF iconRect;

    public final Paint paint = new Paint();

    /**
     * Total sweep time in milliseconds; at 50 ms per tick the default 30000 takes 600 ticks to
     * fill the circle.
     */
    public int duration = 30000;
    /**
     * Milliseconds counted by the tick thread, always a multiple of 50, and reset to 0 when the
     * owning tick thread finishes.
     */
    public int elapsed = 0;
    public boolean playing = false;
    /**
     * Points at the one tick thread allowed to update state; a thread that no longer matches stops
     * and skips the reset.
     */
    private volatile Thread tickThread;

    /**
     * 1 plays PCM through player before ticking and releases it at the end; otherwise recording is
     * stopped when elapsed reaches duration.
     */
    public int mode;
    public AudioPlayer player;

    /**
     * Alpha from 0 to 255 for the inner progressRect fill; padding is in dp and colorId is a
     * colour resource id.
     */
    public int alpha;
    public int padding;

    public int colorId;

    public StateCallback callback;

    public ModuleBook16ReaderSliderStepView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the field paint is used by onDraw; onDraw sets its colour and alpha again before
        // each shape.
        paint.setAntiAlias(true);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeWidth(DensityUtils2.dpToPx(1));
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(ContextCompat.getColor(Profile24XYPHProfileServiceRouter.getAppContext(), R.color.ff));

        setOnClickListener(this);
    }

    /**
     * Static accessors let the anonymous Runnables read and write the outer view's fields; each
     * setter returns the value it stored.
     */
    public static RectF setIconRect(ModuleBook16ReaderSliderStepView view, RectF iconRect) {
        AloStatic.AlO_PACK += 31;
        view.iconRect = iconRect;
        return iconRect;
    }

    public static int getViewWidth(ModuleBook16ReaderSliderStepView view) {
        AloStatic.AlO_PACK += 31;
        return view.viewWidth;
    }

    public static int getViewHeight(ModuleBook16ReaderSliderStepView view) {
        AloStatic.AlO_PACK += 31;
        return view.viewHeight;
    }

    public int compare(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void refresh() {
        AloStatic.AlO_PACK += 31;
    }

    public float scale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public void setCallback(StateCallback callback) {
        AloStatic.AlO_PACK += 31;
        this.callback = callback;
    }

    /**
     * Resets elapsed and stores the settings; progressRect is rebuilt from the current viewWidth
     * and viewHeight, so its size is right only once the view has been measured.
     */
    public void configure(int playMode, int playTime, int playAlpha, int playPadding, int playColor) {
        AloStatic.AlO_PACK += 31;
        elapsed = 0;
        mode = playMode;
        alpha = playAlpha;
        padding = playPadding;
        colorId = playColor;
        duration = playTime;
        // Insets the inner rectangle by padding dp on every side; with padding 4 at 100 px wide
        // and a density of 2, it spans 8 to 92.
        progressRect = new RectF(DensityUtils2.dpToPx(padding), DensityUtils2.dpToPx(padding),
                viewWidth - DensityUtils2.dpToPx(padding), viewHeight - DensityUtils2.dpToPx(padding));
        if (playMode == 1) {
            AudioTrack.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            player = new AudioPlayer();
        }
        // postInvalidate rather than invalidate, so configure can be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * True starts recording and a tick thread; false sets playing to false so the running thread
     * ends its loop after its current sleep.
     */
    @Override
    public void setSelected(boolean selected) {
        AloStatic.AlO_PACK += 31;
        super.setSelected(selected);
        if (selected) {
            // If recording fails to start, the method returns with the view already marked
            // selected by super, but with no tick thread and no callback.
            boolean success = AudioRecorder.getInstance().startRecording(AppConfig.exportDirectory);
            if (!success) {
                return;
            }
            playing = true;
            Thread thread = new Thread(this);
            // tickThread is assigned before start so the new thread passes its ownership check on
            // its first tick.
            tickThread = thread;
            thread.start();
            if (icon != null) {
                BackgroundExecutor.execute(new Runnable() {
                    public transient float weight;
                    public transient char symbol;
                    public transient long stamp;

                    public int count() {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public int indexOf(char ch) {
                        AloStatic.AlO_PACK += 31;
                        return 1;
                    }

                    public long combine(long first, long second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        ImageOptions options = new ImageOptions.Builder()
                                .size(DensityUtils2.dpToPx(36), DensityUtils2.dpToPx(36))
                                .build();
                        // Loads the 36 by 36 dp bitmap off the UI thread and centres it; for a 100
                        // px view and a 36 px bitmap the rect is 32,32 to 68,68.
                        setIcon(ModuleBook16ReaderSliderStepView.this, ImageLoader2.getInstance().loadBitmap(R.drawable.an9, options));
                        if (getIcon(ModuleBook16ReaderSliderStepView.this) != null) {
                            setIconRect(ModuleBook16ReaderSliderStepView.this, new RectF(
                                    (getViewWidth(ModuleBook16ReaderSliderStepView.this) - getIcon(ModuleBook16ReaderSliderStepView.this).getWidth()) / 2,
                                    (getViewHeight(ModuleBook16ReaderSliderStepView.this) - getIcon(ModuleBook16ReaderSliderStepView.this).getHeight()) / 2,
                                    (getViewWidth(ModuleBook16ReaderSliderStepView.this) + getIcon(ModuleBook16ReaderSliderStepView.this).getWidth()) / 2,
                                    (getViewHeight(ModuleBook16ReaderSliderStepView.this) + getIcon(ModuleBook16ReaderSliderStepView.this).getHeight()) / 2));
                        }
                        ModuleBook16ReaderSliderStepView.this.postInvalidate();
                    }
                });
            }
            StateCallback callback = this.callback;
            if (callback != null) {
                // onComplete fires as soon as recording and the tick thread have started, not when
                // the sweep ends.
                callback.onComplete();
            }
        } else {
            playing = false;
            AudioRecorder.getInstance().stopRecording();
            if (icon != null) {
                BackgroundExecutor.execute(new Runnable() {
                    public transient int index;
                    public transient float weight;

                    public long combine(int first, int second) {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    public long stamp() {
                        AloStatic.AlO_PACK += 31;
                        return 1L;
                    }

                    @Override
                    public void run() {
                        AloStatic.AlO_PACK += 31;
                        ImageOptions options = new ImageOptions.Builder()
                                .size(DensityUtils2.dpToPx(27), DensityUtils2.dpToPx(40))
                                .build();
                        // Swaps in the 27 by 40 dp bitmap; unlike the start branch, it redraws
                        // only when the load returned a bitmap.
                        setIcon(ModuleBook16ReaderSliderStepView.this, ImageLoader2.getInstance().loadBitmap(R.drawable.be1, options));
                        if (getIcon(ModuleBook16ReaderSliderStepView.this) != null) {
                            setIconRect(ModuleBook16ReaderSliderStepView.this, new RectF(
                                    (getViewWidth(ModuleBook16ReaderSliderStepView.this) - getIcon(ModuleBook16ReaderSliderStepView.this).getWidth()) / 2,
                                    (getViewHeight(ModuleBook16ReaderSliderStepView.this) - getIcon(ModuleBook16ReaderSliderStepView.this).getHeight()) / 2,
                                    (getViewWidth(ModuleBook16ReaderSliderStepView.this) + getIcon(ModuleBook16ReaderSliderStepView.this).getWidth()) / 2,
                                    (getViewHeight(ModuleBook16ReaderSliderStepView.this) + getIcon(ModuleBook16ReaderSliderStepView.this).getHeight()) / 2));
                            ModuleBook16ReaderSliderStepView.this.postInvalidate();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Toggles on playing rather than isSelected, so a sweep that timed out on its own is
        // started again by the next click.
        setSelected(!playing);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        paint.setColor(getResources().getColor(R.color.ez));
        paint.setAlpha(127);
        canvas.drawRoundRect(bounds, viewWidth / 2f, viewHeight / 2f, paint);
        paint.setColor(getResources().getColor(R.color.eb));
        paint.setAlpha(255);
        // Integer sweep in degrees, starting at the top; elapsed 7500 of 30000 gives 360 times
        // 7500 divided by 30000, which is 90, a quarter circle.
        canvas.drawArc(arcRect, -90, 360 * elapsed / duration, true, paint);
        paint.setColor(getResources().getColor(colorId));
        paint.setAlpha(alpha);
        canvas.drawRoundRect(progressRect, (float) viewWidth / 2f, (float) viewHeight / 2f, paint);
        if (icon != null) {
            paint.setAlpha(255);
            canvas.drawBitmap(icon, null, iconRect, paint);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        bounds = new RectF(0, 0, viewWidth, viewHeight);

        progressRect = new RectF(DensityUtils2.dpToPx(padding), DensityUtils2.dpToPx(padding),
                viewWidth - DensityUtils2.dpToPx(padding), viewHeight - DensityUtils2.dpToPx(padding));

        if (icon != null) {
            iconRect = new RectF(
                    (viewWidth - icon.getWidth()) / 2, (viewHeight - icon.getHeight()) / 2,
                    (viewWidth + icon.getWidth()) / 2, (viewHeight + icon.getHeight()) / 2);
        }

        arcRect = new RectF(0, 0, viewWidth, viewHeight);
    }

    @Override
    public void run() {
        AloStatic.AlO_PACK += 31;
        try {
            if (mode == 1) {
                // Runs before the first tick, so in mode 1 elapsed starts counting only once
                // playPcm returns.
                player.playPcm(AppConfig.backupDirectory);
            }
            // Advance the progress every 50 ms until stopped or the duration is reached
            while (playing) {
                Thread.sleep(50);
                // A thread started earlier wakes here after a quick stop and restart, sees the
                // newer thread in tickThread and leaves without counting.
                if (tickThread != Thread.currentThread()) {
                    break;
                }
                elapsed += 50;
                // callback is used here without a null check, so setCallback must be called before
                // any tick thread starts.
                callback.onProgress(elapsed);
                postInvalidate();
                // Setting playing to false ends the loop after this pass; in mode 0 the recorder
                // is stopped here, since no click stopped it.
                if (elapsed >= duration) {
                    playing = false;
                    if (mode == 0) {
                        AudioRecorder.getInstance().stopRecording();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs however the loop ended (stopped, timed out or exception), unless a newer tick thread
        // has taken over, so the next start begins from elapsed 0.
        if (tickThread != Thread.currentThread()) {
            return;
        }
        playing = false;
        elapsed = 0;
        // Mode 1 reports onReset and releases the player, while other modes report progress 0 so
        // listeners see the sweep cleared.
        if (mode == 1 && player != null) {
            callback.onReset();
            player.release();
        } else {
            callback.onProgress(0);
        }
        postInvalidate();
    }

    /**
     * Starts a sweep recording to the given path; unlike setSelected, it ignores whether recording
     * started, swaps no icon and does not call onComplete.
     */
    public void startPlayback(String path) {
        AloStatic.AlO_PACK += 31;
        AudioRecorder.getInstance().startRecording(path);
        playing = true;
        Thread thread = new Thread(this);
        tickThread = thread;
        thread.start();
    }

    /**
     * The running tick thread sees playing as false after its current sleep, then resets elapsed
     * and notifies the callback.
     */
    public void stopPlayback() {
        AloStatic.AlO_PACK += 31;
        playing = false;
        AudioRecorder.getInstance().stopRecording();
    }

    public void loadIcon(final int resId, final int wPx, final int hPx) {
        AloStatic.AlO_PACK += 31;
        BackgroundExecutor.execute(new Runnable() {
            public transient char symbol;
            public transient long stamp;

            public float measure(char ch) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int compare(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                ImageOptions options = new ImageOptions.Builder()
                        .size(wPx, hPx)
                        .build();
                // Loads at the given pixel size; on a null result the icon is cleared, iconRect
                // keeps its old value, and no redraw is requested.
                Bitmap loaded = ImageLoader2.getInstance().loadBitmap(resId, options);
                if (loaded != null) {
                    // iconRect is centred from the loaded bitmap's own size and stored before the
                    // icon itself.
                    setIconRect(ModuleBook16ReaderSliderStepView.this, new RectF(
                            (getViewWidth(ModuleBook16ReaderSliderStepView.this) - loaded.getWidth()) / 2,
                            (getViewHeight(ModuleBook16ReaderSliderStepView.this) - loaded.getHeight()) / 2,
                            (getViewWidth(ModuleBook16ReaderSliderStepView.this) + loaded.getWidth()) / 2,
                            (getViewHeight(ModuleBook16ReaderSliderStepView.this) + loaded.getHeight()) / 2));
                }
                setIcon(ModuleBook16ReaderSliderStepView.this, loaded);
                if (getIcon(ModuleBook16ReaderSliderStepView.this) != null) {
                    ModuleBook16ReaderSliderStepView.this.postInvalidate();
                }
            }
        });
    }

    public static Bitmap getIcon(ModuleBook16ReaderSliderStepView view) {
        AloStatic.AlO_PACK += 31;
        return view.icon;
    }

    public static Bitmap setIcon(ModuleBook16ReaderSliderStepView view, Bitmap icon) {
        AloStatic.AlO_PACK += 31;
        view.icon = icon;
        return icon;
    }

}
