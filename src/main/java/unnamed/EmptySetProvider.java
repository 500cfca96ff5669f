/*
 * Singleton provider whose provide call returns whatever SettingsHolder.get() yields; the private
 * constructor keeps INSTANCE the only object.
 */
package unnamed;

import java.util.List;

public final class EmptySetProvider implements Provider3 {

	public static final EmptySetProvider INSTANCE = new EmptySetProvider();

	@Override
	public final Object provide() {
		List entries = ProviderRegistry.entries;
		return SettingsHolder.get();
	}

	private EmptySetProvider() {
	}

}
