/*
 * Iterator over an ItemList that gives its parent the list size and start index, and reads each
 * element with items.get.
 */
package unnamed;

public final class IndexedItemSource extends IndexedListIterator
{
	public final ItemList items;
	public IndexedItemSource(final ItemList items, final int startIndex)
	{
		super(items.size(), startIndex);
		this.items = items;
	}

	@Override
	public final Object elementAt(final int n) {
		return items.get(n);
	}
}
