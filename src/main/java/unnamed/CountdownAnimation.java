package unnamed;

import java.util.Map;

import recoed.revocation.about.accept.anim.TextLayer;

/**
 * A level-up animation that the room plays: the animation file's URL and the texts drawn into it,
 * each under the key of the text slot that it fills.
 */
public class CountdownAnimation {
    public String url;
    public Map<String, TextLayer> texts;
}
