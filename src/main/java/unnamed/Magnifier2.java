/*
 * Abstraction for creating an android.widget.Magnifier from a style, view, density and zoom, with
 * a companion factory that picks the platform implementation. getMagnifierFactory throws
 * UnsupportedOperationException when MagnifierSupport reports no support. Otherwise it returns the
 * API 28 factory when SDK_INT is exactly 28, and the API 29 factory for any other supported level.
 */
package unnamed;

import android.widget.Magnifier;
import android.os.Build;
import android.view.View;

public interface Magnifier2 {
   Magnifier2.MagnifierFactory Companion = Magnifier2.MagnifierFactory.INSTANCE;
	Magnifier create(MagnifierStyle style, View view, UnitConverter density, float zoom);

	boolean isAvailable();

	public static final class MagnifierFactory {
		public static final MagnifierFactory INSTANCE = new MagnifierFactory();

		private MagnifierFactory() {
		}

		public Magnifier2 getMagnifierFactory() {
			if(!MagnifierSupport.isPlatformMagnifierSupported(0, 1, null)) {
				throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
			}
			return Build.VERSION.SDK_INT == 28 ? PlatformMagnifierFactoryApi28.INSTANCE : PlatformMagnifierFactoryApi29.INSTANCE;
		}
	}
}
