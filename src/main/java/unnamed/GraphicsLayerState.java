/*
 * Holds a mutable snapshot of graphics-layer values: scale, translation, shadow elevation, Z
 * rotation, alpha, camera distance and a packed transform origin. readFrom captures them from a
 * scope of type c, copyFrom duplicates another snapshot, and equalsState compares two snapshots
 * field by field.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.c;
import androidx.compose.ui.graphics.f;

public final class GraphicsLayerState {
	/**
	 * Defaults: both scales start at 1 and camera distance at 8. Translations, elevation, rotation
	 * and alpha start at 0.
	 */
	public float scaleX = 1;
	public float scaleY = 1;
	public float translationX;
	public float translationY;
	public float shadowElevation;
	public float rotationZ;
	public float alpha;
	public float cameraDistance = 8.0F;
	public long transformOrigin = f.b.a();

	public final void copyFrom(GraphicsLayerState other) {
		Intrinsics.checkNotNullParameter(other, "other");
		scaleX       = other.scaleX;
		scaleY       = other.scaleY;
		translationX = other.translationX;
		translationY = other.translationY;
		shadowElevation = other.shadowElevation;
		rotationZ   = other.rotationZ;
		alpha       = other.alpha;
		cameraDistance = other.cameraDistance;
		transformOrigin = other.transformOrigin;
	}

	public final void readFrom(c scope) {
		Intrinsics.checkNotNullParameter(scope, "scope");
		// Each field takes the value of a separate scope getter, read in the same order as the
		// fields are declared.
		scaleX          = scope.F();
		scaleY          = scope.H0();
		translationX    = scope.p0();
		translationY    = scope.g0();
		shadowElevation = scope.t0();
		rotationZ       = scope.S();
		alpha           = scope.Y();
		cameraDistance  = scope.n0();
		transformOrigin = scope.r0();
	}

	public final boolean equalsState(GraphicsLayerState other) {
		Intrinsics.checkNotNullParameter(other, "other");
		// Floats are compared with ==, so a NaN field never matches and 0.0f matches -0.0f.
		// transformOrigin, a packed long, is compared through f.e rather than ==.
		return scaleX == other.scaleX && scaleY == other.scaleY && translationX == other.translationX && translationY == other.translationY && shadowElevation == other.shadowElevation && rotationZ == other.rotationZ && alpha == other.alpha && cameraDistance == other.cameraDistance && f.e(transformOrigin, other.transformOrigin);
	}
}
