package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Handler for exceptions that occur within an {@link CoroutineContext}.
 */
public interface ExceptionHandler extends CoroutineContext.Element {

	/**
	 * Callback for when an exception occurs.
	 *
	 * @param context The context in which the exception occurred.
	 * @param exception The exception that was thrown.
	 */
	void onError(CoroutineContext context, Throwable exception);

	/**
	 * The key by which any {@link ExceptionHandler} implementation can be accessed.
	 */
	ExceptionHandlerKey KEY = ExceptionHandlerKey.INSTANCE;

	/**
	 * The private constructor leaves INSTANCE as the only key object. KEY refers to it.
	 */
	final class ExceptionHandlerKey implements CoroutineContext.Key<ExceptionHandler> {

		public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();

		/**
		 * No other instances can be made outside this class.
		 */
		private ExceptionHandlerKey() {
		}
	}
}
