/*
 * Carries what an activity should do with a result: a bundle, a result code, whether to finish,
 * and whether to act as a back press. Values are set on the Builder and copied into final fields
 * by build, so a wrapper never changes once made. One builder can make several wrappers.
 */
package android.slc.core.domain;

import android.app.Activity;
import android.os.Bundle;

/**
 * 活动结果的包装
 */
public class ActivityResultWrapper {
    private final Bundle bundle;
    private final int resultCode;
    private final boolean finish;
    private final boolean backPressed;

    private ActivityResultWrapper(Builder builder) {
        this.bundle = builder.bundle;
        this.resultCode = builder.resultCode;
        this.finish = builder.finish;
        this.backPressed = builder.backPressed;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public int getResultCode() {
        return resultCode;
    }

    public boolean isFinish() {
        return finish;
    }

    public boolean isBackPressed() {
        return backPressed;
    }

    public static class Builder {
        /**
         * Null unless set, so readers must allow a result with no extras.
         */
        private Bundle bundle;
        /**
         * Defaults to RESULT_OK, so a builder given only a bundle reports success. finish and
         * backPressed default to false.
         */
        private int resultCode = Activity.RESULT_OK;
        private boolean finish;
        private boolean backPressed;

        public Builder setBundle(Bundle bundle) {
            this.bundle = bundle;
            return this;
        }

        public Builder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder setFinish(boolean finish) {
            this.finish = finish;
            return this;
        }

        public Builder setBackPressed(boolean backPressed) {
            this.backPressed = backPressed;
            return this;
        }

        public ActivityResultWrapper build() {
            // Copies the builder's current values; later setter calls do not change wrappers
            // already built.
            return new ActivityResultWrapper(this);
        }
    }
}
