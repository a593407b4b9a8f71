package android.slc.video;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

/**
 * What a list player keeps per video address: the position reached and the player options.
 */
public class PlayerCacheInfo {
    public long playSeek;
    public GSYVideoOptionBuilder optionBuilder;
}
