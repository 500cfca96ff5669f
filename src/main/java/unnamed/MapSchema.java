/*
 * Abstracts how a map field, passed as a plain Object, is sized, merged, read as a Map and made
 * immutable.
 */
package unnamed;

import java.util.Map;

public interface MapSchema
{
    int getSerializedSize(final int number, final Object mapField, final Object metadata);
    
    MapEntryField.Metadata<?, ?> metadataOf(final Object defaultEntry);
    
    Object merge(final Object destination, final Object source);
    
    Map<?, ?> getMap(final Object mapField);
    
    Object toImmutable(final Object mapField);
}
