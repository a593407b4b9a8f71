/*
 * Animation config that builds a fade from fixed start and end opacities. IN and OUT are shared
 * instances of it.
 */
package android.slc.bizbase.widget.dialog.razerdp.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A fade: IN from transparent to opaque, OUT back.
 */
public class AlphaConfig implements AnimationHelper.AnimationConfig {
    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    private final float from;
    private final float to;

    public AlphaConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Animation createAnimation() {
        // A new animation on each call, so users of the shared IN and OUT never share animation
        // state. No duration is set here.
        return new AlphaAnimation(from, to);
    }
}
