/*
 * Stores generated extensions keyed by containing-type instance and field number. getInstance
 * lazily loads one shared registry from GeneratedRegistryLoader, using double-checked locking on
 * the volatile instance field. emptyInstance is a separate registry backed by an immutable empty
 * map, built at class load after the static block probes for the Extension class.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
	public static volatile ExtensionRegistry instance = null;
	public final Map<ExtensionKey, ProtoLite.GeneratedExtension<?, ?>> extensionsByKey;
	public static final ExtensionRegistry emptyInstance;

	public static ExtensionRegistry getInstance() {
		ExtensionRegistry result = instance;
		if (result == null) {
			synchronized(ExtensionRegistry.class) {
				// Re-read under the lock, so two threads that both saw null load the registry only
				// once.
				result = instance;
				if (result == null) {
					instance = result = GeneratedRegistryLoader.loadGenerated();
				}
			}
		}

		return result;
	}

	public static Class<?> loadExtensionClass() {
		try {
			return Class.forName("androidx.datastore.preferences.protobuf.Extension");
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public <ContainingType extends ContentSource> ProtoLite.GeneratedExtension<ContainingType, ?> findExtensionByNumber(ContainingType containingType, int number) {
		ExtensionKey key = new ExtensionKey(containingType, number);
		// Returns null when nothing is registered for the pair. A match needs the very same
		// containingType object, not an equal one.
		return (ProtoLite.GeneratedExtension<ContainingType, ?>) extensionsByKey.get(key);
	}

	public ExtensionRegistry() {
		extensionsByKey = new HashMap();
	}

	public ExtensionRegistry(boolean unused) {
		extensionsByKey = Collections.emptyMap();
	}

	static {
		// The result is discarded. A missing class is swallowed inside loadExtensionClass, so
		// class loading continues.
		loadExtensionClass();
		emptyInstance = new ExtensionRegistry(true);
	}

	public static final class ExtensionKey {
		public final Object containingType;
		public final int fieldNumber;

		public ExtensionKey(Object containingType, int fieldNumber) {
			this.containingType = containingType;
			this.fieldNumber = fieldNumber;
		}

		@Override
		public boolean equals(Object obj) {
			if (!(obj instanceof ExtensionKey)) {
				return false;
			} else {
				ExtensionKey that = (ExtensionKey)obj;
				// Identity comparison on containingType keeps equals consistent with the
				// identityHashCode used in hashCode.
				return this.containingType == that.containingType && this.fieldNumber == that.fieldNumber;
			}
		}

		@Override
		public int hashCode() {
			// Multiplies the identity hash by 65535 and adds the field number. Overflow simply
			// wraps.
			return System.identityHashCode(this.containingType) * '\uffff' + this.fieldNumber;
		}
	}
}
