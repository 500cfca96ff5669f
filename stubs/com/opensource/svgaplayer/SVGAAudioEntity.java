// Stand-in for the SVGA player (an animation renderer, not served): one sound of an animation and its playing id.
package com.opensource.svgaplayer;

public class SVGAAudioEntity {
    private Integer soundId;

    public Integer getSoundId() {
        return soundId;
    }

    public void setSoundId(Integer soundId) {
        this.soundId = soundId;
    }
}
