package android.slc.attchment.photo.previewlibrary;

import android.os.Bundle;
import android.slc.attchment.R;
import android.slc.bizapi.ImageEditEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the full-screen image pages. A subclass gives its layout, which holds the pager
 * (a ViewPager2 with id viewPager). A tap on an unzoomed image closes the
 * page; a long press posts an ImageEditEvent so the page can offer its share-or-save sheet.
 */
public abstract class GPreviewActivity extends AppCompatActivity {
    public static final String KEY_IMAGE_PATHS = "imagePaths";
    public static final String KEY_POSITION = "position";

    public abstract int setContentLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setContentLayout());
        List<String> urls = getIntent().getStringArrayListExtra(KEY_IMAGE_PATHS);
        ViewPager2 viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_review,
                urls == null ? new ArrayList<>() : urls) {
            @Override
            protected void convert(BaseViewHolder holder, String url) {
                PhotoView photoView = holder.getView(R.id.ivPager);
                ZoomMediaLoader.getInstance().getLoader().displayImage(photoView, url);
                photoView.setOnViewTapListener((view, x, y) -> {
                    if (photoView.getScale() <= 1) {
                        finish();
                    }
                });
                photoView.setOnLongClickListener(view -> {
                    EventBus.getDefault().post(new ImageEditEvent(url, photoView));
                    return true;
                });
            }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0), false);
    }
}
