/*
 * Combines an array of MessageInfoFactory instances behind the same interface. Both methods walk
 * indexes 0 and 1 in that order: isSupported is true when either of those factories supports the
 * class, and messageInfoFor delegates to the first of them that does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {

    public final MessageInfoFactory[] factories;

    public CompositeMessageInfoFactory(MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class clazz) {
        // Only indexes 0 and 1 are read, so the array must hold at least two factories or this
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(clazz)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final MessageInfo messageInfoFor(Class messageType) {
        for (int i = 0; i < 2; i++) {
            MessageInfoFactory factory = factories[i];
            if (factory.isSupported(messageType)) {
                return factory.messageInfoFor(messageType);
            }
        }
        throw new UnsupportedOperationException(
                "No factory is available for message type: " + messageType.getName());
    }
}
