package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Field values keyed by descriptor in a sorted map. makeImmutable also freezes nested LiteMessage
 * values found in array slots.
 */
public final class FieldSet {

  public final SortedFieldMap path;

  static {
    // Built and frozen at class load; the instance is not kept.
    new FieldSet(true);
  }

  /** Not available; always throws. */
  public static FieldSet getDefaultInstance() {
    throw null;
  }

  /** Construct a new, empty instance. */
  private FieldSet() {
    // Mutable sets start with 16 array slots; the frozen empty set starts with 0.
    this.path = new SortedFieldMap(16);
  }

  /** Construct a new, empty instance and make it immutable. */
  private FieldSet(final boolean frozen) {
    SortedFieldMap map = new SortedFieldMap(0);
    this.path = map;
    makeImmutable();
    // The second call returns at once because isImmutable is already true.
    makeImmutable();
  }

  /** Make this FieldSet immutable from this point forward. */
  public final void makeImmutable() {
    if (isImmutable) {
      return;
    }

    // Only array-slot entries are walked for nested LiteMessage values.
    for (int i = 0; i < path.getArraySize(); i++) {
      Map.Entry entry = path.getArrayEntryAt(i);
      if (entry.getValue() instanceof LiteMessage) {
        ((LiteMessage) entry.getValue()).makeImmutable();
      }
    }
    path.makeImmutable();
    // The flag is set last, so a repeat call after this point does nothing.
    isImmutable = true;
  }

  public boolean isImmutable = false;

  /**
   * Verifies that the given object is of the correct type to be a valid value for the given field.
   *
   * <p>For repeated fields, this checks if the object is the right element type, and does not check
   * whether it is a {@code List} or not.
   *
   * @throws IllegalArgumentException the value did not have the correct type for the field.
   */
  private static void verifyType(final SortableEntry desc, final Object value) {
    Charset charset = Internal.CHARSET;
    // Null is rejected before the type check, so the error message below always has a value class
    // to name.
    if (value == null) {
      throw new NullPointerException();
    }

    boolean isValid = false;
    // Cases are the ordinals of the field's Java type.
    switch (desc.getSource().getJavaType().ordinal()) {
      case 0:
        isValid = value instanceof Integer;
        break;
      case 1:
        isValid = value instanceof Long;
        break;
      case 2:
        isValid = value instanceof Float;
        break;
      case 3:
        isValid = value instanceof Double;
        break;
      case 4:
        isValid = value instanceof Boolean;
        break;
      case 5:
        isValid = value instanceof String;
        break;
      case 6:
        // A bytes-typed field accepts either a ComparatorSpec or a raw byte array.
        isValid = value instanceof ComparatorSpec || value instanceof byte[];
        break;
      case 7:
        isValid = value instanceof Integer;
        break;
      case 8:
        isValid = value instanceof LiteMessage || value instanceof LazyField;
        break;
    }

    // An ordinal not listed above leaves isValid false, so it always throws.
    if (!isValid) {
      throw new IllegalArgumentException(
          String.format(
              "Wrong object type used with protocol message reflection.\n"
                  + "Field number: %d, field java type: %s, value type: %s\n",
              desc.getPriority(),
              desc.getSource().getJavaType(),
              value.getClass().getName()));
    }
  }

  /** Clones the FieldSet. The returned FieldSet will be mutable. */
  @Override
  public final Object clone() throws CloneNotSupportedException {
    // Copies go through setField, so every value is type-checked again and every list is copied
    // into a new one. The result is never frozen.
    FieldSet clone = new FieldSet();
    for (int i = 0; i < path.getArraySize(); i++) {
      Map.Entry entry = path.getArrayEntryAt(i);
      clone.setField((SortableEntry) entry.getKey(), entry.getValue());
    }
    // Entries beyond the array slots live in the overflow part and must be copied as well.
    for (Map.Entry entry : (Iterable<Map.Entry>) path.getOverflowEntriesIterable()) {
      clone.setField((SortableEntry) entry.getKey(), entry.getValue());
    }
    return clone;
  }

  /**
   * Sets the value of a field after checking its type.
   *
   * @throws IllegalArgumentException if a repeated field is given a value that is not a list, or if a
   *     value which is not an instance of the field's type is specified.
   */
  public final void setField(final SortableEntry desc, Object value) {
    // When desc.isEnabled() is true, the value must be a List; an empty list is accepted.
    if (desc.isEnabled()) {
      if (!(value instanceof List)) {
        throw new IllegalArgumentException(
            "Wrong object type used with protocol message reflection.");
      }

      // Wrap the contents in a new list so that the caller cannot change
      // the list's contents after setting it.
      final List<Object> newList = new ArrayList<Object>();
      // Elements are verified only after copying, and a bad element throws before put, leaving the
      // map unchanged.
      newList.addAll((List<?>) value);
      final int listSize = newList.size();
      for (int i = 0; i < listSize; i++) {
        final Object element = newList.get(i);
        verifyType(desc, element);
      }
      value = newList;
    } else {
      verifyType(desc, value);
    }
    // Replaces any earlier value for the same descriptor.
    path.put(desc, value);
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldSet)) {
      return false;
    }

    final FieldSet other = (FieldSet) o;
    // Equality and hash come only from the map; isImmutable plays no part.
    return path.equals(other.path);
  }

  @Override
  public final int hashCode() {
    return path.hashCode();
  }
}
