/*
 * Extends the toolbar delegate so a layout can supply its own title TextView, with id tv_title,
 * inside the toolbar. Title calls go to that view when it exists and fall back to the base toolbar
 * title otherwise. The subtitle view is found by setting a marker subtitle for a moment, searching
 * the toolbar's children for the TextView that shows it, and then putting the earlier subtitle
 * back. The nested Builder creates this delegate instead of the base one.
 */
package android.slc.base.ui.widget.bar;

import android.app.Activity;
import android.slc.base.R;
import android.slc.toolbar.ISlcToolBarDelegate;
import android.slc.toolbar.SlcToolBarDelegate;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class AppToolBarDelegate extends SlcToolBarDelegate {

    protected TextView tvTitle;

    public AppToolBarDelegate(View contentView, @IdRes int appBarLayoutId, @IdRes int toolbarId) {
        super(contentView, appBarLayoutId, toolbarId);
    }

    @Override
    protected void init(int appBarLayoutId, int toolbarId) {
        super.init(appBarLayoutId, toolbarId);
        // tvTitle stays null when the toolbar has no view with id tv_title, and a null tvTitle
        // makes both getTitleTextView and setTitle fall back to the base behaviour.
        tvTitle = mToolbar.findViewById(R.id.tv_title);
    }

    @Override
    public TextView getTitleTextView() {
        if (tvTitle != null) {
            return tvTitle;
        }

        return super.getTitleTextView();
    }

    @Override
    public TextView getSubTitleTextView() {
        // The search runs only while no subtitle view is cached; later calls reuse the view found
        // here.
        if (mSubtitleTextView == null) {
            CharSequence subtitle = mToolbar.getSubtitle();
            // An empty current subtitle is recorded as the marker itself, so the restore step
            // below turns it back into an empty string.
            if (TextUtils.isEmpty(subtitle))
                subtitle = KEY_SUB_TITLE;
            //设置SubTitle,用于创建SubTitleTextView的api
            mToolbar.setSubtitle(KEY_SUB_TITLE);
            //通过ViewGroup遍历所有的View，找到SubTitleTextView
            mSubtitleTextView = (TextView) getTargetViewByViewGroup(mToolbar, (View v) -> {
                if (v instanceof TextView) {
                    TextView txt = (TextView) v;
                    return KEY_SUB_TITLE.equals(txt.getText());
                }
                return false;
            });
            //最后恢复之前标题
            CharSequence tempSubtitle = subtitle.equals(KEY_SUB_TITLE) ? "" : subtitle;
            // Example: with subtitle "Details", the marker is set and found, then "Details" is put
            // back; with no subtitle, an empty string is set.
            mToolbar.setSubtitle(tempSubtitle);
        }
        if (mSubtitleTextView == null) {
            // Reached when no child TextView of the toolbar shows the marker text.
            throw new NullPointerException("SubtitleTextView should not be empty");
        }
        return mSubtitleTextView;
    }


    @Override
    public void setTitle(@Nullable CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    @Override
    public void setTitle(@StringRes int resId) {
        if (tvTitle != null) {
            tvTitle.setText(resId);
        } else {
            super.setTitle(resId);
        }
    }

    public static class Builder extends SlcToolBarDelegate.Builder {

        public Builder(Activity activity) {
            super(activity);
        }

        public Builder(View contentView) {
            super(contentView);
        }


        @Override
        public ISlcToolBarDelegate build() {
            // Passes the builder's content view and the two view ids to this subclass.
            return new AppToolBarDelegate(mContentView, mAppBarLayoutId, mToolbarId);
        }
    }

}
