package unnamed;

/**
 * Where the cards under the top card of a swipe card stack show: None keeps them centred under
 * it, only scaled down.
 */
public enum OverlayMode {
    None
}
