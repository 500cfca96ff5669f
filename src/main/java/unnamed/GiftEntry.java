package unnamed;

/**
 * An entry (not a gift) picked in the room's gift panel, handed to AdHost.handleEntry. The callers
 * read nothing from it.
 */
public class GiftEntry {
}
