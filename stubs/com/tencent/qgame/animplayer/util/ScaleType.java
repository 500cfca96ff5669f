// Stand-in for the VAP animation player (a renderer, not served): how a play fits its view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY, FIT_CENTER, CENTER_CROP
}
