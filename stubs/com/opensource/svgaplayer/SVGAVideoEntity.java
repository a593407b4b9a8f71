// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer, not served): the movie's frame rate and
// frame count; the drawing data is not kept.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final int fps;
    private final int frames;

    SVGAVideoEntity(int fps, int frames) {
        this.fps = fps;
        this.frames = frames;
    }

    public int getFps() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
