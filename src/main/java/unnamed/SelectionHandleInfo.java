/*
 * Value object pairing a selection handle with its packed position. Equality, hashing and text
 * output all read the position through PackedOffset helpers.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Information about a selection handle: its type and position.
 */
public final class SelectionHandleInfo {
    // the handle type
    public final SelectionHandle handle;
    // the position of the handle, packed into a long
    public final long position;

    /**
     * Ignores the marker and delegates to the private constructor, which stores both values as
     * given.
     */
    public SelectionHandleInfo(SelectionHandle handle, long position, DefaultConstructorMarker marker) {
        this(handle, position);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo other = (SelectionHandleInfo) o;
        // Handles are compared by reference, so two infos match only when they share the same
        // handle instance and have equal positions.
        if (this.handle != other.handle) {
            return false;
        }
        if (!PackedOffset.areEqual(position, other.position)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the handle's hash by 31 and adds PackedOffset's hash of the position, so both
        // fields that equals checks feed the result.
        int result = handle.hashCode() * 31;
        return PackedOffset.hash(position) + result;
    }

    @Override
    public String toString() {
        return "SelectionHandleInfo(handle=" + handle + ", position=" + PackedOffset.format(position) + ")";
    }

    private SelectionHandleInfo(SelectionHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }
}
