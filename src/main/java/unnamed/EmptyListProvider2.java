/*
 * Singleton provider whose provide call answers with the value of ServiceHolder.isEnabled(),
 * returned as an Object.
 */
package unnamed;

import java.util.List;

public final class EmptyListProvider2 implements Provider3 {

	public static final EmptyListProvider2 INSTANCE = new EmptyListProvider2();

	@Override
	public final Object provide() {
		List entries = ProviderRegistry.entries;
		return ServiceHolder.isEnabled();
	}

	private EmptyListProvider2() {
	}

}
