package unnamed;

/**
 * A gift effect that the room screen passes on to its mode view and its overlay to play.
 */
public class GiftEffect {
}
