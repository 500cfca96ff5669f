/*
 * Empty abstract base, parameterised by a containing type bounded by ContentSource and by a member
 * type.
 */
package unnamed;

public abstract class TypedMemberDescriptor<ContainingType extends ContentSource, Type> {
}
