/*
 * Describes a mutable paint: color, alpha, stroke width, cap, join and miter, style, shader, path
 * effect, color filter, blend mode and dither. getNativePaint exposes the platform Paint
 * underneath.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public interface PaintProperties {
    long getColor();

    void setBlendMode(int blendMode);

    void setAlpha(float alpha);

    float getAlpha();

    void setDither(int dither);

    float getStrokeWidth();

    r30 getPathEffect();

    Paint getNativePaint();

    void setShader(Shader shader);

    Shader getShader();

    void setStrokeWidth(float width);

    void setColorFilter(o43 colorFilter);

    void setStrokeCap(int cap);

    int getFilterQuality();

    void setPathEffect(r30 pathEffect);

    int getStrokeCap();

    void setStrokeJoin(int join);

    int getStrokeJoin();

    void setStyle(int style);

    /**
     * The color is passed as a long, not as the platform's int color.
     */
    void setColor(long color);

    o43 getColorFilter();

    void setStrokeMiter(float miter);

    float getStrokeMiter();

    int getStyle();
}
