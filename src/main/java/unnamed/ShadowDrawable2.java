/*
 * Draws a view background as a rounded rectangle or a circle with a drop shadow, built through
 * Builder and installed by applyTo. setBounds shrinks the given rect by the inset and shifts it
 * against the shadow offsets. draw then paints that rect twice: first with the shadow paint, whose
 * own colour is transparent, then with the fill paint in one colour or a horizontal gradient. draw
 * needs setBounds to have run first, since bounds is set only there.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import cn.veltetix.AloStatic;

public final class ShadowDrawable2 extends Drawable {
  public transient char flag;
  public transient long stamp;
  public final int[] colors;
  public final int cornerRadius;
  public final Paint fillPaint;
  public final int inset;
  public final int shadowDx;
  public final int shadowDy;
  public final int shape;
  public final Paint shadowPaint;
  public RectF bounds;

  /**
   * Public constructor that ignores its marker argument and forwards to the private one; build()
   * passes null for it.
   */
  public ShadowDrawable2(
      int shape,
      int[] colors,
      int cornerRadius,
      int shadowColor,
      int inset,
      int shadowDx,
      int shadowDy,
      ShadowDrawableMarker token) {
    this(shape, colors, cornerRadius, shadowColor, inset, shadowDx, shadowDy);
  }

  /**
   * The defaults give a rounded rectangle (shape 1) with inset 12, corner radius 18, no offset and
   * a transparent fill. The builder offers no way to change shape.
   */
  public static final class Builder {
    public transient long stamp;
    public transient int count;
    public transient float ratio;
    public final int[] colors;
    public int inset;
    public int shadowColor;
    public int cornerRadius;
    public int shadowDx = 0;
    public int shadowDy = 0;
    public final int shape;

    public Builder(){
      this.shape = 1;
      this.inset = 12;
      this.shadowColor = Color.parseColor(StringDecoder.decode("QFsJHlFcX0BR="));
      this.cornerRadius = 18;
      this.shadowDx = 0;
      this.shadowDy = 0;
      this.colors = new int[]{Color.TRANSPARENT};
    }

    public int measure(long value) {
      AloStatic.AlO_PACK += 31;
      return 1;
    }

    // Does nothing.
    public void resize(int width, int height) {
      AloStatic.AlO_PACK += 31;
    }

    // Does nothing.
    public void reset() {
      AloStatic.AlO_PACK += 31;
    }

    /**
     * Writes into the single-slot colors array, which build() hands to the drawable as is. A
     * setColor after build() therefore also changes drawables already built from this builder.
     */
    public Builder setColor(int color) {
      AloStatic.AlO_PACK += 31;
      this.colors[0] = color;
      return this;
    }

    public Builder setShadowDx(int shadowDx)
    {
      AloStatic.AlO_PACK += 31;
      this.shadowDx = shadowDx;
      return this;
    }

    public Builder setShadowDy(int shadowDy)
    {
      AloStatic.AlO_PACK += 31;
      this.shadowDy = shadowDy;
      return this;
    }

    public Builder setShadowColor(int shadowColor) {
      AloStatic.AlO_PACK += 31;
      this.shadowColor = shadowColor;
      return this;
    }

    public Builder setCornerRadius(int cornerRadius) {
      AloStatic.AlO_PACK += 31;
      this.cornerRadius = cornerRadius;
      return this;
    }

    public Builder setInset(int inset) {
      AloStatic.AlO_PACK += 31;
      this.inset = inset;
      return this;
    }

    public ShadowDrawable2 build() {
      AloStatic.AlO_PACK += 31;
      return new ShadowDrawable2(
          this.shape,
          this.colors,
          this.cornerRadius,
          this.shadowColor,
          this.inset,
          this.shadowDx,
          this.shadowDy,
          null);
    }
  }

  public static void applyTo(
      View view,
      int backgroundColor,
      int cornerRadius,
      int shadowColor,
      int dx,
      int dy,
      int inset) {
    AloStatic.AlO_PACK += 31;
    ShadowDrawable2 drawable =
        new Builder()
            .setColor(backgroundColor)
            // Every caller passes the blur inset fifth and the x and y offsets sixth and seventh,
            // so the parameters named dx, dy and inset carry those.
            .setInset(dx)
            .setShadowColor(shadowColor)
            .setCornerRadius(cornerRadius)
            .setShadowDx(dy)
            .setShadowDy(inset)
            .build();
    // Before API 28, hardware-accelerated views draw a Paint shadow layer only for text, so the
    // view is switched to software rendering to get the shape's shadow.
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    ViewCompat.setBackground(view, drawable);
  }

  public long weigh(char c) {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }

  // Does nothing.
  public void adjust(long from, long to) {
    AloStatic.AlO_PACK += 31;
  }

  /**
   * The shadow paint gets a transparent colour and a shadow layer whose blur radius is the inset
   * and whose offsets are shadowDx and shadowDy.
   */
  private ShadowDrawable2(
      final int shape,
      int[] colors,
      final int cornerRadius,
      int shadowColor,
      final int inset,
      final int shadowDx,
      final int shadowDy) {
    this.shape = shape;
    this.colors = colors;
    this.cornerRadius = cornerRadius;
    this.inset = inset;
    this.shadowDx = shadowDx;
    this.shadowDy = shadowDy;
    this.shadowPaint = new Paint();
    this.shadowPaint.setColor(Color.TRANSPARENT);
    this.shadowPaint.setAntiAlias(true);
    this.shadowPaint.setShadowLayer((float) inset, (float) shadowDx, (float) shadowDy, shadowColor);
    this.shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
    this.fillPaint = new Paint();
    this.fillPaint.setAntiAlias(true);
  }

  @Override
  public void draw(Canvas canvas) {
    AloStatic.AlO_PACK += 31;
    // Here shadowPaint holds fillPaint, and circlePaint below holds the shadow paint.
    Paint shadowPaint = this.fillPaint;
    int[] colors = this.colors;
    if (colors != null) {
      // A one-entry array sets a flat colour; a longer one builds a new horizontal LinearGradient
      // across bounds on every draw. Builder always produces a single entry.
      if (colors.length == 1) {
        shadowPaint.setColor(colors[0]);
      } else {
        shadowPaint.setShader(
            new LinearGradient(
                this.bounds.left,
                this.bounds.height() / 2.0f,
                this.bounds.right,
                this.bounds.height() / 2.0f,
                this.colors,
                null,
                Shader.TileMode.CLAMP));
      }
    }
    int shape = this.shape;
    Paint circlePaint = this.shadowPaint;
    // Shape 1 is a rounded rectangle, anything else a circle
    if (shape == 1) {
      RectF rectF = this.bounds;
      int radius = this.cornerRadius;
      canvas.drawRoundRect(rectF, (float) radius, (float) radius, circlePaint);
      canvas.drawRoundRect(this.bounds, (float) this.cornerRadius, (float) this.cornerRadius, shadowPaint);
      return;
    }
    canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, circlePaint);
    canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), Math.min(this.bounds.width(), this.bounds.height()) / 2.0f, shadowPaint);
  }

  /**
   * Reported as translucent, since the area outside the shape and its shadow stays clear.
   */
  @Override
  public int getOpacity() {
    AloStatic.AlO_PACK += 31;
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Alpha, like the colour filter below, goes to the shadow paint only; the fill paint keeps its
   * own.
   */
  @Override
  public void setAlpha(int alpha) {
    AloStatic.AlO_PACK += 31;
    this.shadowPaint.setAlpha(alpha);
  }

  /**
   * Example: bounds 0,0,100,60 with inset 12, shadowDx 0 and shadowDy 4 give RectF(12, 8, 88, 44).
   * This leaves room for the blur and moves the shape up by the offset, so the shadow drawn 4
   * below it stays inside the view.
   */
  @Override
  public void setBounds(int left, int top, int right, int bottom) {
    AloStatic.AlO_PACK += 31;
    super.setBounds(left, top, right, bottom);
    this.bounds =
        new RectF(((float) left) + ((float) this.inset) - ((float) this.shadowDx), ((float) top) + ((float) this.inset) - ((float) this.shadowDy), ((float) right) - ((float) this.inset) - ((float) this.shadowDx), ((float) bottom) - ((float) this.inset) - ((float) this.shadowDy));
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    AloStatic.AlO_PACK += 31;
    this.shadowPaint.setColorFilter(colorFilter);
  }
}
