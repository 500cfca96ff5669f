/*
 * Holds one final tg5 reference set at construction.
 */
package unnamed;

public final class ViewDelegateHolder {

	public final tg5 delegate;

	public ViewDelegateHolder(
		final tg5 delegate
	) {
		this.delegate = delegate;
	}

}
