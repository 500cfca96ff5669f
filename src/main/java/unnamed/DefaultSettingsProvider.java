/*
 * Single shared instance whose v1 always returns yu0.a.
 */
package unnamed;

public final class DefaultSettingsProvider implements ye0 {

	public static final DefaultSettingsProvider INSTANCE = new DefaultSettingsProvider();

	@Override
	public oe0 v1() {
		return yu0.a;
	}

	private DefaultSettingsProvider() {
	}
}
