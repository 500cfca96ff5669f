/*
 * Fixes the second type parameter of ResultSource to FieldWriter, leaving only the result type
 * open.
 */
package unnamed;

public interface TypedResultSource<T> extends ResultSource<T, FieldWriter> {
}
