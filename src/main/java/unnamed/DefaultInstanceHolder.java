/*
 * Holds a single shared instance, built in the static initializer and returned by both the static
 * getInstance and Companion.getInstance. The constructor keeps nothing from its int argument.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultInstanceHolder
{
	public static final DefaultInstanceHolder DEFAULT_INSTANCE;
	public static final class Companion
	{
		private Companion()
		{
		}

		public DefaultInstanceHolder getInstance()
		{
			return DefaultInstanceHolder.getInstance();
		}

		public Companion(final DefaultConstructorMarker marker)
		{
			this();
		}
	}
	public static final Companion companion;

	public static DefaultInstanceHolder getInstance() {
		return DEFAULT_INSTANCE;
	}

	static
	{
		// The companion is built before DEFAULT_INSTANCE. Companion.getInstance reads the field
		// when called, so it sees the finished instance after class initialisation.
		companion = new Companion(null);
		DEFAULT_INSTANCE = new DefaultInstanceHolder(0);
		new DefaultInstanceHolder(4);
		new DefaultInstanceHolder(8);
	}

	public DefaultInstanceHolder(final int value) {
	}

}
