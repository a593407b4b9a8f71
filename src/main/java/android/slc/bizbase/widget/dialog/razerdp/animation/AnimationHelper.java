package android.slc.bizbase.widget.dialog.razerdp.animation;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a popup's show or dismiss animation from translation and alpha configs, played together.
 */
public class AnimationHelper {
    private final List<AnimationConfig> configs = new ArrayList<>();

    public static AnimationHelper asAnimation() {
        return new AnimationHelper();
    }

    public AnimationHelper withTranslation(TranslationConfig config) {
        configs.add(config);
        return this;
    }

    public AnimationHelper withAlpha(AlphaConfig config) {
        configs.add(config);
        return this;
    }

    public Animation toShow() {
        return build();
    }

    public Animation toDismiss() {
        return build();
    }

    /**
     * setDuration on the returned set applies to every part.
     */
    private Animation build() {
        AnimationSet set = new AnimationSet(false);
        for (AnimationConfig config : configs) {
            set.addAnimation(config.createAnimation());
        }
        return set;
    }

    interface AnimationConfig {
        Animation createAnimation();
    }
}
