/*
 * Pages through a list of image strings, starting at a given index and showing a "current/total"
 * counter. show() carries the list and the start index in the intent. onBindView wires the back
 * button, fills a ViewPager2 from ImageReviewAdapter, keeps the counter in step through
 * onPageSelected, and then jumps to the start page.
 */
package android.slc.attchment.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.slc.attchment.R;
import android.slc.attchment.databinding.ActivityImagesReviewBinding;
import android.slc.base.ui.activity.base.AppMvvmBaseActivity;
import android.slc.base.vm.AppBaseViewModel;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

/**
 * 描述：图片预览页面
 */
public class ImagesReviewActivity extends AppMvvmBaseActivity<ActivityImagesReviewBinding,AppBaseViewModel> {

    private ArrayList<String> imageList;
    /**
     * Start index read from the intent; the page callback uses its own parameter and never updates
     * this field.
     */
    private int position;//图片位置


    public static void show(Context context, ArrayList<String> list, int position) {
        Intent intent = new Intent(context, ImagesReviewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets show be called with a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putStringArrayListExtra("imageList", list);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public Object setContentView() {
        return R.layout.activity_images_review;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        getDataBinding().ivBack.setOnClickListener((view)->{
            finish();
        });
        // The list must be present, because size() is called on it right after.
        imageList = getIntent().getStringArrayListExtra("imageList");
        position = getIntent().getIntExtra("position", 0);
        // The counter is 1-based: start index 2 with 5 images shows "3/5". It is set here so the
        // count is right before any page change fires.
        getDataBinding().tvImgCount.setText((position + 1) + "/" + imageList.size());
        ImageReviewAdapter imageReviewAdapter = new ImageReviewAdapter(imageList);
        getDataBinding().viewPager2.setAdapter(imageReviewAdapter);
        // Keeps one page on each side of the current page built.
        getDataBinding().viewPager2.setOffscreenPageLimit(1);

        getDataBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Uses the callback's own position, which shadows the field, so swiping to index 0
                // of 5 shows "1/5".
                getDataBinding().tvImgCount.setText((position + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Runs after the adapter and callback are set, so the pager can move to the start page and
        // the callback sees the change.
        getDataBinding().viewPager2.setCurrentItem(position);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
