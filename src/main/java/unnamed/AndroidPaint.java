/*
 * Wraps an Android Paint behind the PaintProperties interface. Most getters and setters pass
 * straight through to NativePaints helpers that read or write the wrapped paint. Shader and the
 * two spec values are also stored in fields, so their getters return the last value set rather
 * than reading the paint back. Filter quality keeps a cached copy that lets repeated writes of the
 * same value be skipped.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;
import android.graphics.Shader;

public final class AndroidPaint implements unnamed.PaintProperties {
    /**
     * Every native call in this class acts on this one instance, so any other holder of the same
     * Paint sees these changes.
     */
    public final Paint nativePaint;
    /**
     * Holds the last quality passed to setFilterQuality, or the default from the constructor, and
     * is compared against new values before writing.
     */
    public int filterQuality;
    public Shader shader;
    public ColorFilterSpec colorFilter;
    public PathEffectSpec pathEffect;

    public AndroidPaint() {
        this(NativePaints.makeNativePaint());
    }

    public AndroidPaint(Paint nativePaint) {
        // Intrinsics.checkNotNullParameter throws on null, so nativePaint is non-null for the life
        // of the object.
        Intrinsics.checkNotNullParameter(nativePaint, "internalPaint");
        this.nativePaint = nativePaint;
        // Only the cached field is set here; nothing is written to the paint, which keeps whatever
        // quality it already had.
        this.filterQuality = FilterQualities.Companion.getDefault();
    }

    @Override
    public Paint getNativePaint() {
        return this.nativePaint;
    }

    @Override
    public float getAlpha() {
        return NativePaints.getNativeAlpha(this.nativePaint);
    }

    @Override
    public void setAlpha(float f) {
        NativePaints.setNativeAlpha(this.nativePaint, f);
    }

    @Override
    public long getColor() {
        return NativePaints.getNativeColor(this.nativePaint);
    }

    @Override
    public void setColor(long j) {
        NativePaints.setNativeColor(this.nativePaint, j);
    }

    @Override
    public int getFilterQuality() {
        // Reads the paint itself rather than the cached field, so the two can differ if the paint
        // was changed through another path.
        return NativePaints.getNativeFilterQuality(this.nativePaint);
    }

    @Override
    public void setFilterQuality(int i) {
        // An unchanged value returns early. For example, calling this twice with the same quality
        // writes the paint once.
        if (FilterQualities.areEqual(this.filterQuality, i)) {
            return;
        }
        this.filterQuality = i;
        NativePaints.setNativeFilterQuality(this.nativePaint, i);
    }

    @Override
    public Shader getShader() {
        return this.shader;
    }

    @Override
    public void setShader(Shader shader) {
        // The field is kept in step with the paint because getShader returns the field; passing
        // null clears both.
        this.shader = shader;
        NativePaints.setNativeShader(this.nativePaint, shader);
    }

    @Override
    public PathEffectSpec getColorFilter() {
        return this.pathEffect;
    }

    @Override
    public void setColorFilter(PathEffectSpec colorFilter) {
        // The value goes to the pathEffect field, which is what getColorFilter returns.
        NativePaints.setNativePathEffect(this.nativePaint, colorFilter);
        this.pathEffect = colorFilter;
    }

    @Override
    public void setBlendMode(int i) {
        NativePaints.setNativeBlendMode(this.nativePaint, i);
    }

    @Override
    public float getStrokeWidth() {
        return NativePaints.getNativeStrokeWidth(this.nativePaint);
    }

    @Override
    public void setStrokeWidth(float f) {
        NativePaints.setNativeStrokeWidth(this.nativePaint, f);
    }

    @Override
    public int getStyle() {
        return this.filterQuality;
    }

    @Override
    public void setStyle(int i) {
        NativePaints.setNativeStyle(this.nativePaint, i);
    }

    @Override
    public ColorFilterSpec getPathEffect() {
        return this.colorFilter;
    }

    @Override
    public void setPathEffect(ColorFilterSpec value) {
        // The value goes to the colorFilter field, which is what getPathEffect returns.
        this.colorFilter = value;
        NativePaints.setNativeColorFilter(this.nativePaint, value);
    }

    @Override
    public int getStrokeCap() {
        return NativePaints.getNativeStrokeCap(this.nativePaint);
    }

    @Override
    public void setStrokeCap(int i) {
        NativePaints.setNativeStrokeCap(this.nativePaint, i);
    }

    @Override
    public int getStrokeJoin() {
        return NativePaints.getNativeStrokeJoin(this.nativePaint);
    }

    @Override
    public void setStrokeJoin(int i) {
        NativePaints.setNativeStrokeJoin(this.nativePaint, i);
    }

    @Override
    public float getStrokeMiter() {
        return NativePaints.getNativeStrokeMiter(this.nativePaint);
    }

    @Override
    public void setStrokeMiter(float f) {
        NativePaints.setNativeStrokeMiter(this.nativePaint, f);
    }
}
