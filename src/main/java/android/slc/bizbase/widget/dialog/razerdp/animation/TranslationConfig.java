package android.slc.bizbase.widget.dialog.razerdp.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * A vertical slide measured in the view's own height: FROM_TOP slides in from above, TO_TOP slides
 * out upward.
 */
public class TranslationConfig implements AnimationHelper.AnimationConfig {
    public static final TranslationConfig FROM_TOP = new TranslationConfig(-1f, 0f);
    public static final TranslationConfig TO_TOP = new TranslationConfig(0f, -1f);

    private final float fromY;
    private final float toY;

    public TranslationConfig(float fromY, float toY) {
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    public Animation createAnimation() {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    }
}
