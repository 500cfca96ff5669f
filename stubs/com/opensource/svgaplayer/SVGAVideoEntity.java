// Stand-in for the SVGA player (an animation renderer, not served): a parsed animation. The
// stand-in decodes no frames or sounds, so an entity is empty.
package com.opensource.svgaplayer;

import android.media.SoundPool;

import java.util.ArrayList;
import java.util.List;

public class SVGAVideoEntity {
    private final List<SVGAAudioEntity> audioList = new ArrayList<>();
    private boolean antiAlias = true;
    private SoundPool soundPool;

    SVGAVideoEntity() {
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public List<SVGAAudioEntity> getAudioList() {
        return audioList;
    }

    public SoundPool getSoundPool() {
        return soundPool;
    }

    // Frees the sounds.
    public void clear() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        audioList.clear();
    }
}
