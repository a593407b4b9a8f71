// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer, not served): the stand-in player renders
// only through a TextureView, the default render type.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int TEXTURE = 0;

    public static int getRenderType() {
        return TEXTURE;
    }
}
