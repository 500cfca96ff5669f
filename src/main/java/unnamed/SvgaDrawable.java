/*
 * Draws one frame of an SVGA animation through an SvgaRenderer built from the video and dynamic
 * entities given to the constructor. setFrame and setHidden store a new value and call
 * invalidateSelf only when that value changes. draw passes the current frame and scale type to the
 * renderer unless the drawable is hidden, which it is from construction. releaseSounds and
 * stopSounds walk the video's audio list to stop sound ids.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.widget.ImageView;

public final class SvgaDrawable extends Drawable {
    public int frame;
    public final com.opensource.svgaplayer.SVGAVideoEntity videoItem;
    public final com.opensource.svgaplayer.SVGADynamicEntity dynamicItem;
    /**
     * Starts true, so nothing is drawn until setHidden(false) is called.
     */
    public boolean hidden;
    /**
     * Not tied to any hosting ImageView, and draw passes it to the renderer on every call.
     */
    public ImageView.ScaleType scaleType;
    public final SvgaRenderer renderer;

    public final com.opensource.svgaplayer.SVGAVideoEntity getVideoItem() {
        return this.videoItem;
    }

    public final com.opensource.svgaplayer.SVGADynamicEntity getDynamicItem() {
        return this.dynamicItem;
    }

    public SvgaRenderer getRenderer() {
        return this.renderer;
    }

    /**
     * Stops every sound, clears each entry's id, then calls video.clear(). stopSounds does the
     * stopping alone.
     */
    public final void releaseSounds() {
        com.opensource.svgaplayer.SVGAVideoEntity video = this.videoItem;

        for (com.opensource.svgaplayer.SVGAAudioEntity it : video.getAudioList()) {
            Number soundIdValue = it.getSoundId();
            if (soundIdValue != null) {
                int soundId = soundIdValue.intValue();
                com.opensource.svgaplayer.SVGASoundManager soundManager = com.opensource.svgaplayer.SVGASoundManager.INSTANCE;
               // If the shared sound manager is set up the id goes to it. Otherwise it is stopped on the SoundPool
               // from getSoundPool(), when one exists.
               if (soundManager.isInit()) {
                   soundManager.stop(soundId);
               } else {
                   SoundPool pool = video.getSoundPool();
                   if (pool != null) {
                       pool.stop(soundId);
                   }
               }
            }

            // With the id cleared, a later stopSounds or releaseSounds skips this entry.
            it.setSoundId(null);
        }

        video.clear();
    }

    /**
     * Unlike releaseSounds, ids are kept and video.clear() is not called, so sounds can be stopped
     * again.
     */
    public final void stopSounds() {
        com.opensource.svgaplayer.SVGAVideoEntity video = this.videoItem;

        for (final com.opensource.svgaplayer.SVGAAudioEntity it : video.getAudioList()) {
            Number soundIdValue = it.getSoundId();
            if (soundIdValue != null) {
                int soundId = soundIdValue.intValue();
                com.opensource.svgaplayer.SVGASoundManager soundManager = com.opensource.svgaplayer.SVGASoundManager.INSTANCE;
               if (soundManager.isInit()) {
                   soundManager.stop(soundId);
               } else {
                   SoundPool pool = video.getSoundPool();
                   if (pool != null) {
                       pool.stop(soundId);
                   }
               }
            }
        }

    }

    public final void setHidden(boolean value) {
        // The test is (!hidden) == value, which is true only when value differs from hidden. With
        // hidden true, false passes and true does not.
        if (!this.hidden == value) {
            this.hidden = value;
            this.invalidateSelf();
        }
    }

    public final int getFrame() {
        return this.frame;
    }

    public final void setFrame(int value) {
        // Setting the same frame again skips invalidateSelf, so no redraw is requested.
        if (this.frame != value) {
            this.frame = value;
            this.invalidateSelf();
        }

    }

    public final void setScaleType(ImageView.ScaleType scaleType) {
        // There is no invalidateSelf here, so a new scale type shows only on the next draw.
        this.scaleType = scaleType;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!this.hidden) {
            this.getRenderer().drawFrame(canvas, this.frame, this.scaleType);
        }

    }

    /**
     * Alpha and color filter requests are dropped, so callers cannot fade or tint this drawable
     * through them.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // -2 is PixelFormat.TRANSLUCENT, which reports that the drawable may have transparent
        // areas.
        return -2;
    }

    public SvgaDrawable(com.opensource.svgaplayer.SVGAVideoEntity videoItem, com.opensource.svgaplayer.SVGADynamicEntity dynamicItem) {
        super();
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
        this.hidden = true;
        this.scaleType = ImageView.ScaleType.MATRIX;
        // The renderer gets the same entities that were passed in here, so both share the video.
        this.renderer = new SvgaRenderer(this.videoItem, dynamicItem);
    }
}
