/*
 * Null-checks the color list, reporting it as "colors", and passes every argument unchanged to
 * GradientShaderFactory.createGradient to build the Shader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Shader;

import java.util.List;

public final class ShaderKt {
    public static final Shader createShader(long startPoint, long endPoint, List<ColorSpaces2> colorStops, List<Float> colorStopOffsets, int tileModeInt) {
        Intrinsics.checkNotNullParameter(colorStops, "colors");
        return GradientShaderFactory.createGradient(startPoint, endPoint, colorStops, colorStopOffsets, tileModeInt);
    }
}
