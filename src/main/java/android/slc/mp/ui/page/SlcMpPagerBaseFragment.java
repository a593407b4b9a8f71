/*
 * Hosts one picker page as a fragment and hands its view work to a separate view delegate. The
 * static factory picks a concrete page fragment by media type. It gives that fragment a view model
 * from the subclass through setMediaPickerDelegate, and stores the type and position in its
 * arguments. When the view is created, the subclass supplies the delegate, which receives the view
 * model, then inflates and loads the page. When the view is destroyed, the delegate is told to
 * detach.
 */
package android.slc.mp.ui.page;

import android.os.Bundle;
import android.slc.mp.po.i.IBaseFolder;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.po.i.IBaseResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.audio.SlcMpPagerAudioFragment;
import android.slc.mp.ui.page.file.SlcMpPagerFileFragment;
import android.slc.mp.ui.page.photo.SlcMpPagerPhotoFragment;
import android.slc.mp.ui.page.video.SlcMpPagerVideoFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class SlcMpPagerBaseFragment<S extends IBaseResult<F, T>, F extends IBaseFolder<T>, T extends IBaseItem> extends Fragment {
    public static final String POSITION = "position";
    private View mContentView;
    protected SlcMpPagerVirtualVm<S, F, T> mMpVirtualVm;
    protected SlcMpPagerBaseVd<S, F, T> slcMpPagerBaseVd;

    /**
     * Shorthand for position 0.
     */
    public static SlcMpPagerBaseFragment<?, ?, ?> newInstance(final int mediaType, final SlcIMpDelegate mpDelegate) {
        return newInstance(0, mediaType, mpDelegate);
    }

    public static SlcMpPagerBaseFragment<?, ?, ?> newInstance(int position, final int mediaType, final SlcIMpDelegate mpDelegate) {
        final SlcMpPagerBaseFragment<?, ?, ?> frag;
        // -2 gives the photo page, -3 video, -4 audio, and any other value, including unknown
        // ones, the file page.
        switch (mediaType) {
            case -2: {
                frag = new SlcMpPagerPhotoFragment();
                break;
            }
            case -3: {
                frag = new SlcMpPagerVideoFragment();
                break;
            }
            case -4: {
                frag = new SlcMpPagerAudioFragment();
                break;
            }
            default: {
                frag = new SlcMpPagerFileFragment();
            }
        }
        // The view model is set on the instance directly rather than through the bundle, so the
        // arguments carry just the type and position.
        frag.setMediaPickerDelegate(mediaType, mpDelegate);
        Bundle bundle = new Bundle();
        bundle.putInt("mediaType", mediaType);
        bundle.putInt(POSITION, position);
        frag.setArguments(bundle);
        return frag;
    }

    public void setMediaPickerDelegate(final int mediaType, final SlcIMpDelegate mpDelegate) {
        mMpVirtualVm = getMediaPickerListDelegate(mediaType, mpDelegate);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs mMpVirtualVm to be set already, since the delegate receives it before inflating
        // and starting the load.
        slcMpPagerBaseVd = initSlcMpPagerVd();
        slcMpPagerBaseVd.setMpVirtualVm(mMpVirtualVm);
        return slcMpPagerBaseVd.onCreateView(requireActivity(), inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Lets the delegate drop its listener and close its popup before the fragment's view goes
        // away.
        slcMpPagerBaseVd.onDestroyView();
        super.onDestroyView();
    }

    protected abstract SlcMpPagerBaseVd<S, F, T> initSlcMpPagerVd();

    protected abstract SlcMpPagerVirtualVm<S, F, T> getMediaPickerListDelegate(final int mediaType, final SlcIMpDelegate mpDelegate);
}
