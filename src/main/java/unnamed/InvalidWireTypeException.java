package unnamed;

/**
 * Thrown when parsing an invalid proto buffer (invalid wire type for tag.)
 */
public final class InvalidWireTypeException extends ProtoParseException
{
    public InvalidWireTypeException(String message)
    {
        // The message argument is ignored. Every instance carries this fixed text.
        super("Protocol message tag had invalid wire type.");
    }
}
