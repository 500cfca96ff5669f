// Stand-in for the VAP animation player (a renderer, not served): one image or text slot that an
// animation asks its host to fill, named by its tag.
package com.tencent.qgame.animplayer.mix;

public class Resource {
    public final String tag;

    public Resource(String tag) {
        this.tag = tag;
    }
}
