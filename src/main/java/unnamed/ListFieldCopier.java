/*
 * ListSchema implementation that works on ListCopy fields, read and written by raw offset through
 * UnsafeAccess. makeImmutable freezes the list at the offset. mergeLists appends the second
 * object's list to the first's, copying the first into a larger mutable list when it cannot be
 * modified, and writes the result back into the first object.
 */
package unnamed;

import java.util.List;

public final class ListFieldCopier extends ListSchema
{
    public ListFieldCopier(final ListSchemaMarker marker)
    {
        super(null);
    }

    @Override
    public final void makeImmutable(final Object o, final long n)
    {
        ((ListCopy)UnsafeAccess.getObject(o, n)).makeImmutable();
    }

    @Override
    public final void mergeLists(final Object o, final Object o2, final long n)
    {
        // There are three cases. If the target list is empty, the source list object itself is
        // stored, so both objects then share it. If the source is empty, the target is kept.
        // Otherwise the lists are combined; for example, sizes 3 and 2 with an unmodifiable target
        // give a new copy with capacity 5.
        final ListCopy listCopy = (ListCopy)UnsafeAccess.getObject(o, n);
        final List listCopy2 = (ListCopy)UnsafeAccess.getObject(o2, n);
        final int size = listCopy.size();
        final int size2 = listCopy2.size();
        ListCopy copyWithCapacity = listCopy;
        if (size > 0) {
            copyWithCapacity = listCopy;
            if (size2 > 0) {
                ListCopy copy = listCopy;
                if (!listCopy.isModifiable()) {
                    copy = listCopy.mutableCopyWithCapacity(size2 + size);
                }
                copy.addAll(listCopy2);
                copyWithCapacity = copy;
            }
        }
        List copy2 = listCopy2;
        if (size > 0) {
            copy2 = copyWithCapacity;
        }
        UnsafeAccess.putObject(o, n, copy2);
    }
}
