/*
 * Feeds ViewPager2 one picker page per entry in the delegate's media type list. Each page fragment
 * is set up with its media type and the shared picker delegate. Its arguments carry the media type
 * and position.
 */
package android.slc.attchment.ui.select;

import android.content.Context;
import android.os.Bundle;
import android.slc.attchment.ui.select.photo.PhotoPagerFragment;
import android.slc.attchment.ui.select.video.VideoPagerFragment;
import android.slc.mp.ui.SlcIMpDelegate;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SelectAttSectionsPagerAdapter extends FragmentStateAdapter {

    /**
     * Fragments cached by pager position. Only photo pages are stored here, so a photo page is
     * reused when its position is requested again.
     */
    private final SparseArrayCompat<Fragment> mFragmentSparseArray = new SparseArrayCompat<>();

    private final SlcIMpDelegate mMediaPickerDelegate;

    private final FragmentManager mFm;

    private final Context mContext;

    public SelectAttSectionsPagerAdapter(@NonNull FragmentActivity fragmentActivity,
                                         FragmentManager fm,
                                         SlcIMpDelegate mediaPickerDelegate) {
        super(fragmentActivity);
        this.mFm = fm;
        this.mContext = fragmentActivity;
        mMediaPickerDelegate = mediaPickerDelegate;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = mFragmentSparseArray.get(position);
        if (fragment == null) {
            // Position indexes the delegate's media type list, whose size is also getItemCount.
            int mediaType = mMediaPickerDelegate.getMediaTypeList().get(position);
            //-2 图片，-3 视频
            if (-2 == mediaType) {
                fragment = new PhotoPagerFragment();
                mFragmentSparseArray.put(position, fragment);
            } else if (-3 == mediaType) {
                fragment = new VideoPagerFragment();
            }
            if (fragment != null) {
                ((AttMpPagerBaseFragment) fragment).setMediaPickerDelegate(mediaType, mMediaPickerDelegate);
                Bundle bundle = new Bundle();
                // The mediaType key is written as a literal; only position uses the shared
                // constant.
                bundle.putInt("mediaType", mediaType);
                bundle.putInt(AttMpPagerBaseFragment.POSITION, position);
                fragment.setArguments(bundle);
            }
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Pages match the media types, so a list of photo and video gives two pages.
        return mMediaPickerDelegate.getMediaTypeList().size();
    }
}
