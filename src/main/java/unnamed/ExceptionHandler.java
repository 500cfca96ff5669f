package unnamed;

/**
 * Handler for exceptions that occur within an {@link oe0}.
 */
public interface ExceptionHandler extends oe0.b {

	/**
	 * Callback for when an exception occurs.
	 *
	 * @param context The context in which the exception occurred.
	 * @param exception The exception that was thrown.
	 */
	void onError(oe0 context, Throwable exception);

	/**
	 * The key by which any {@link ExceptionHandler} implementation can be accessed.
	 */
	ExceptionHandlerKey KEY = ExceptionHandlerKey.INSTANCE;

	/**
	 * The private constructor leaves INSTANCE as the only key object. KEY refers to it.
	 */
	final class ExceptionHandlerKey implements oe0.c<ExceptionHandler> {

		public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();

		/**
		 * No other instances can be made outside this class.
		 */
		private ExceptionHandlerKey() {
		}
	}
}
