/*
 * Animates a tap-streak counter drawn as sprites: a level badge, the decimal digits of the streak
 * count, and an icon placed to the left of the digits. Each start call first updates the streak
 * from the time since the previous tap, reporting a finished streak longer than one tap as a
 * tracked event. It then rebuilds the sprite list for the new count. Every DigitSprite owns a
 * Paint and a float alpha field. Both are animated from onFrame at two fixed frame times, and the
 * host layout reads alpha as a scale factor.
 */
package recoed.sine;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.animation.LinearInterpolator;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import unnamed.BaseSpriteAnimation;
import unnamed.DigitImageProvider;
import unnamed.FormatHelper;
import unnamed.Sprite;
import unnamed.SpriteImageProvider;
import unnamed.StringDecoder;
import unnamed.TrackedEvent;

public final class DigitCounterAnimation extends BaseSpriteAnimation
{

    /**
     * One bitmap at a fixed position with its own Paint. onFrame starts animators that write into
     * both the paint's integer alpha and the float alpha field.
     */
    public static final class DigitSprite implements Sprite
    {

        public transient long frameTime;

        public transient int frameIndex;

        public transient float frameProgress;

        public final Bitmap bitmap;

        public final int x;

        public final int y;

        public final Paint paint;

        /**
         * Expected to hold a start and an end value. buildSprites passes the same two list objects
         * to every sprite it builds in one call.
         */
        public List<Float> fadeInValues;

        public List<Float> fadeOutValues;

        /**
         * Stays 0 until a float animator runs. The layout skips scaling at 0 and otherwise uses
         * this value as both the x and y canvas scale.
         */
        public float alpha;

        public static List setFadeOut(DigitSprite sprite, List fadeOutValues)
        {
            AloStatic.AlO_PACK += 31;
            sprite.fadeOutValues = fadeOutValues;
            return fadeOutValues;
        }

        public static float access$setAlpha(DigitSprite sprite, float alpha)
        {
            AloStatic.AlO_PACK += 31;
            sprite.alpha = alpha;
            return alpha;
        }

        public static Paint access$getPaint(DigitSprite sprite)
        {
            AloStatic.AlO_PACK += 31;
            return sprite.paint;
        }

        /**
         * Animates the paint's integer alpha linearly over 150 ms between the given values, for
         * example 0 to 255 on fade-in. Each update writes straight into this sprite's paint, so
         * the next draw picks up the new value.
         */
        private void animateAlpha(final int... array)
        {
            AloStatic.AlO_PACK += 31;
            final ValueAnimator ofInt = ValueAnimator.ofInt(array);
            ofInt.setDuration(150L);
            ofInt.setInterpolator(new LinearInterpolator());
            ofInt.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                public transient long startTime;
                public transient int repeatCount;
                public transient float fraction;

                public void setRange(long start, long end)
                {
                    AloStatic.AlO_PACK += 31;
                }

                public long getStartTime()
                {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public long getTimeAt(float fraction)
                {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator)
                {
                    AloStatic.AlO_PACK += 31;
                    final int intValue = (int)valueAnimator.getAnimatedValue();
                    DigitSprite.access$getPaint(DigitSprite.this).setAlpha(intValue);
                }
            });
            ofInt.start();
        }

        /**
         * Uses the same 150 ms linear timing but writes into the alpha field. For example, fade-in
         * values 5.5 to 1.0 shrink the drawn sprite from 5.5 times its size down to normal size.
         */
        private void animateAlphaFloat(final float... array)
        {
            AloStatic.AlO_PACK += 31;
            final ValueAnimator ofFloat = ValueAnimator.ofFloat(array);
            ofFloat.setDuration(150L);
            ofFloat.setInterpolator(new LinearInterpolator());
            ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                public transient int repeatCount;
                public transient float fraction;

                public float getFraction()
                {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void setFraction(float fraction)
                {
                    AloStatic.AlO_PACK += 31;
                }

                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator)
                {
                    AloStatic.AlO_PACK += 31;
                    DigitSprite.access$setAlpha(DigitSprite.this, (float) valueAnimator.getAnimatedValue());
                }
            });
            ofFloat.start();
        }

        public int getFrameIndex(long time)
        {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        public long getFrameTime(int from, int to)
        {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        public long getStartTime()
        {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        @Override
        public Bitmap getBitmap()
        {
            AloStatic.AlO_PACK += 31;
            return bitmap;
        }

        @Override
        public Paint getPaintValue()
        {
            AloStatic.AlO_PACK += 31;
            return paint;
        }

        @Override
        public int getX()
        {
            AloStatic.AlO_PACK += 31;
            return x;
        }

        @Override
        public int getY()
        {
            AloStatic.AlO_PACK += 31;
            return y;
        }

        public float getAlpha()
        {
            AloStatic.AlO_PACK += 31;
            return alpha;
        }

        public static List setFadeIn(DigitSprite sprite, List fadeInValues)
        {
            AloStatic.AlO_PACK += 31;
            sprite.fadeInValues = fadeInValues;
            return fadeInValues;
        }

        /**
         * Acts only when time exactly equals 30.0, which starts the fade-in, or 2850.0, which
         * starts the fade-out; any other time does nothing. A null list skips its phase. A
         * non-null list needs at least two elements, or get(1) throws.
         */
        @Override
        public void onFrame(final int x, final int y, final double time)
        {
            AloStatic.AlO_PACK += 31;
            if (fadeInValues != null && 30.0 == time)
            {
                animateAlphaFloat(fadeInValues.get(0).floatValue(), fadeInValues.get(1).floatValue());
                animateAlpha(new int[] { 0, 255 });
            }
            else if (fadeOutValues != null && time == 2850.0)
            {
                animateAlphaFloat(fadeOutValues.get(0).floatValue(), fadeOutValues.get(1).floatValue());
                animateAlpha(new int[] { 255, 0 });
            }
        }


        /**
         * The Paint keeps its default opacity. A sprite without fade lists therefore draws fully
         * opaque, and because its alpha field stays 0 it is also drawn unscaled.
         */
        public DigitSprite(final Bitmap bitmap, final int x, final int y) {
            this.bitmap = bitmap;
            this.x = x;
            this.y = y;
            (this.paint = new Paint()).setStyle(Paint.Style.FILL_AND_STROKE);
        }

    }

    public transient int layerIndex;

    public transient float scaleFactor;

    /**
     * Together with tapCount, holds the streak state that persists across start calls; only
     * updateTapCount changes either field.
     */
    public long lastTapTime;

    public int tapCount;

    public DigitCounterAnimation(long interval)
    {
        super(interval);
    }

    /**
     * A tap arriving less than the inherited interval after the previous one extends the streak.
     * Otherwise a new streak starts at 1. lastTapTime starts at 0, so the first call compares
     * against the full epoch time. Example: three taps each closer together than the interval give
     * counts 1, 2, 3. A later tap after a longer gap sends an event carrying 3 and resets the
     * count to 1.
     */
    private void updateTapCount()
    {
        AloStatic.AlO_PACK += 31;
        final long currentTimeMillis = System.currentTimeMillis();
        final long lastTapTime = this.lastTapTime;
        if (currentTimeMillis - lastTapTime < interval)
        {
            ++tapCount;
        }
        else
        {
            // A streak of a single tap is never reported.
            if (tapCount > 1)
            {

                new TrackedEvent.Builder(StringDecoder.decode("Ah8dcQINAxw+ERgQTQo==")).addParam(StringDecoder.decode("AAAATA4=="), String.valueOf(tapCount)).build().send();

            }
            tapCount = 1;
        }
        // Reads the clock again instead of reusing currentTimeMillis, so the stored time is never
        // earlier than the one just compared.
        this.lastTapTime = System.currentTimeMillis();
    }

    public int getLayerCount(final int type)
    {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public float getScale(final float min, final float max)
    {
        AloStatic.AlO_PACK += 31;
        return 1.0f;
    }

    @Override
    public int getType()
    {
        AloStatic.AlO_PACK += 31;
        return 2;
    }

    @Override
    public boolean isRepeating()
    {
        AloStatic.AlO_PACK += 31;
        return true;
    }

    /**
     * The tap count is updated before the sprites are built, so the rebuilt digits already include
     * this tap.
     */
    @Override
    public void start(final boolean reverse, final int x, final int y, final SpriteImageProvider imageProvider)
    {
        AloStatic.AlO_PACK += 31;
        this.reset();
        setPosition(x, y);
        updateTapCount();
        this.sprites = this.buildSprites(reverse, x, y, imageProvider);

    }

    /**
     * All sprites sit 300 px above y. The level badge is at x - 120, the digits extend leftward
     * from x, and the icon sits to the left of the digits.
     */
    public List<Sprite> buildSprites(final boolean reverse, final int x, final int y, final SpriteImageProvider imageProvider) {
        AloStatic.AlO_PACK += 31;
        final int yOffset = 300;
        final ArrayList<Sprite> list = new ArrayList<>();
        int tapCount;
        // The level is tapCount / 10, capped at 3. For example, 27 taps give level 2 and 45 taps
        // give 4, which is capped to 3.
        if ((tapCount = this.tapCount / 10) > 3) {
            tapCount = 3;
        }
        final ArrayList<Float> fadeInValues = new ArrayList<>();
        final ArrayList<Float> fadeOutValues = new ArrayList<>();
        // Compares the decimal text of the full count with a decoded suffix. The result chooses
        // the fade values and decides whether the level badge and icon fade as well; digit sprites
        // always receive the lists.
        final boolean endsWith = FormatHelper.appendIntAndString(new StringBuilder(), this.tapCount, "").endsWith(StringDecoder.decode("Ug==="));
        if (endsWith) {
            // On a suffix match, fade-in scales from 5.5 to 1.0 and fade-out from 1.0 to 2.0.
            // Otherwise both phases scale from 1.4 to 1.0.
            fadeInValues.add(5.5f);
            fadeInValues.add(1.0f);
            fadeOutValues.add(1.0f);
            fadeOutValues.add(2.0f);
        }
        else {
            fadeInValues.add(1.4f);
            fadeInValues.add(1.0f);
            fadeOutValues.add(1.4f);
            fadeOutValues.add(1.0f);
        }
        final DigitSprite levelSprite = new DigitSprite(((DigitImageProvider)imageProvider).getLevelBitmap(tapCount), x - 120, y - yOffset);
        if (endsWith) {
            DigitSprite.setFadeIn(levelSprite, fadeInValues);
            DigitSprite.setFadeOut(levelSprite, fadeOutValues);
        }
        list.add(levelSprite);
        int remaining = this.tapCount;
        int width = 0;
        // Digits are taken lowest first and laid out right to left. For 27, the 7 goes at x minus
        // its own width, then the 2 goes further left at x minus both widths. A count of 0 adds no
        // digit sprites and leaves width at 0.
        while (remaining > 0) {
            final Bitmap digitBitmap = ((DigitImageProvider)imageProvider).getDigitBitmap(remaining % 10);
            width += digitBitmap.getWidth();
            final DigitSprite digitSprite = new DigitSprite(digitBitmap, x - width, y - yOffset);
            DigitSprite.setFadeIn(digitSprite, fadeInValues);
            DigitSprite.setFadeOut(digitSprite, fadeOutValues);
            list.add(digitSprite);
            remaining /= 10;
        }
        final Bitmap iconBitmap = BitmapFactory.decodeResource(Profile24XYPHProfileServiceRouter.getApp().getResources(), R.drawable.ae2);
        // Places the icon just left of the last digit. With no digits it sits at x minus the
        // icon's width.
        final int iconOffset = width + iconBitmap.getWidth();
        final DigitSprite iconSprite = new DigitSprite(iconBitmap, x - iconOffset, y - yOffset);
        if (endsWith) {
            DigitSprite.setFadeIn(iconSprite, fadeInValues);
            DigitSprite.setFadeOut(iconSprite, fadeOutValues);
        }
        list.add(iconSprite);
        return list;
    }

}
