/*
 * Particle burst animation. start resets the base animation, sets its position and replaces
 * sprites with particleCount new Particles. Each particle gets a random angle and the same upward
 * travel. On every frame, each Particle's onFrame turns the progress value into its alpha and its
 * x and y.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

public final class ParticleEmitter extends BaseSpriteAnimation {
    // Never read in this class.
    public transient char lastChar;
    public transient long lastStamp;
    /**
     * Number of particles made on each start; zero gives an empty list.
     */
    public final int particleCount;

    public ParticleEmitter(int count, long duration) {
        super(duration);
        this.particleCount = count;
    }

    // Only bumps the shared counter.
    public void record(char first, char second) {
        AloStatic.AlO_PACK += 31;
    }

    // Only bumps the shared counter.
    public int revision() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void start(boolean useSystemColor, int w, int h, SpriteImageProvider drawableManager) {
        // The order is reset, then setPosition, then replacing the sprites, so the old list is dropped
        // and never reused.
        AloStatic.AlO_PACK += 31;
        reset();
        setPosition(w, h);
        this.sprites = createParticles(useSystemColor, w, h, drawableManager);
    }

    /**
     * drawableManager must be an IconDrawableManager, or the cast throws ClassCastException.
     */
    public List<Sprite> createParticles(boolean useSystemColor, int w, int h, SpriteImageProvider drawableManager) {
        AloStatic.AlO_PACK += 31;
        ArrayList<Sprite> result = new ArrayList<Sprite>(particleCount);
        for (int i = 0; i < particleCount; i++) {
            // Angle is in [0, 100) and drives the horizontal spread in onFrame().
            double angle = Math.random() * 100.0d;
            // The same 130dp travel in pixels for every particle, used as the upward distance in
            // onFrame.
            double margin = DensityUtils2.dpToPx(130.0f);
            result.add(new Particle(angle, margin, ((IconDrawableManager) drawableManager).getIcon(useSystemColor)));
        }
        return result;
    }

    @Override
    public int getType() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public static final class Particle implements Sprite {
        // Never read in this class.
        public transient char lastChar;
        public transient long lastStamp;
        public final Bitmap icon;
        public final Paint paint = new Paint();
        public final double angle;
        public final double margin;
        public int x;
        public int y;

        public Particle(double angle, double margin, Bitmap icon) {
            this.angle = angle;
            this.margin = margin;
            this.icon = icon;
        }

        // Only bumps the shared counter.
        public long mark(char value) {
            AloStatic.AlO_PACK += 31;
            return 1L;
        }

        // Only bumps the shared counter.
        public int span(long from, long to) {
            AloStatic.AlO_PACK += 31;
            return 1;
        }

        @Override
        public Bitmap getBitmap() {
            AloStatic.AlO_PACK += 31;
            return icon;
        }

        @Override
        public int getX() {
            AloStatic.AlO_PACK += 31;
            return x;
        }

        @Override
        public Paint getPaintValue() {
            AloStatic.AlO_PACK += 31;
            return paint;
        }

        @Override
        public int getY() {
            AloStatic.AlO_PACK += 31;
            return y;
        }

        @Override
        public void onFrame(int bitmapWidth, int bitmapHeight, double factor) {
            AloStatic.AlO_PACK += 31;
            // factor is progress out of 100; for example, 50 gives delta 0.5.
            double delta = factor / 100.0d;
            // Fully opaque until 65% progress, then fades slowly.
            int alpha = delta < 0.65d ? 255 : (int) ((1.0d - delta / 10.0d) * 255.0d);
            // At delta 1.0, alpha is (1 - 0.1) * 255 = 229.5, truncated to 229, so the particle is
            // still mostly opaque at the end.
            paint.setAlpha(alpha);
            // angle in [0, 100) maps to [0, 5.24) radians; angle 30 gives cos(pi/2) = 0, straight
            // up. dx stays within plus or minus 100 px.
            double dx = Math.cos(angle * 3.141592653589793d / 60.0d) * 100.0d;
            double dy = -margin;
            Bitmap bitmap = this.icon;
            // bitmapWidth and bitmapHeight act as the origin; subtracting half the icon size
            // centres the icon on the computed point.
            this.x = (int) (dx * delta + bitmapWidth - bitmap.getWidth() / 2);
            // Rises by margin * delta while the 100 * delta^2 / 2 term pulls back down. Example:
            // margin 300 and delta 0.5 give -150 + 12.5 = -137.5 before the origin is added.
            this.y = (int) (dy * delta + bitmapHeight + 100.0d * delta * delta / 2.0d - bitmap.getHeight() / 2);
        }
    }
}
