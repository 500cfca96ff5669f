package unnamed;

/**
 * Shows a call's effect over the room screen at an avatar: x and y are the avatar's place on the
 * screen and width its width. The room screen supplies it.
 */
public interface EffectRenderer {
    void show(CallInfo info, int x, int y, int width);
}
