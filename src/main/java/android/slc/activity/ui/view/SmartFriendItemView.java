/*
 * Lays out a nickname, an optional friend label and a row of identity icons on one line, fitted to
 * the measured width so that icons win space over the nickname's full width. setFriendInfo stores
 * the list and resets all cached state. Each onMeasure then compares the width and texts with its
 * cache to decide whether to fit again. On the first fit with icons, Glide fetches each icon once
 * to learn its size at a fixed height. Once every load has reported, the fit runs again, fixing
 * the nickname's width and rebuilding the icon views.
 */
package android.slc.activity.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.slc.activity.R;
import android.slc.activity.entity.UserIdentityEntity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能好友信息显示View
 * 左侧昵称自适应调整，右侧图片优先保持可见
 */
public class SmartFriendItemView extends LinearLayout {

    private TextView tvNickname;
    private TextView tvFriendLabel;
    private LinearLayout llImagesContainer;

    // 图片相关配置
    private List<UserIdentityEntity.Item> originalImageUrls = new ArrayList<>();
    /**
     * Number of icon views built by the last applied fit; lower than the list size when the row is
     * too narrow.
     */
    private int calculatedImageCount = 0;
    private List<ImageView> imageViews = new ArrayList<>();
    /**
     * Pixel width of each icon at imageHeight, indexed like originalImageUrls. It is filled with
     * defaultImageWidth when a size load starts and overwritten as each size arrives.
     */
    private List<Integer> imageWidths = new ArrayList<>();

    // 配置参数
    private boolean showFriendLabel = false;
    /**
     * Clearing layoutCalculated forces the next measure to fit again. The loading and ready flags
     * stop a second size load from starting while one runs or after one has finished.
     */
    private boolean layoutCalculated = false;
    private boolean isLoadingImageDimensions = false;
    private boolean imageDimensionsReady = false;
    /**
     * Raised by each size load; callbacks carrying an older value are ignored.
     */
    private int loadGeneration = 0;

    // 记录上次布局时的宽度
    private int lastAvailableWidth = -1;
    /**
     * Texts and label visibility at the last fit, compared by shouldRecalculateLayout to detect
     * changes between measures.
     */
    private String lastNicknameText = "";
    private boolean lastFriendLabelVisible = false;
    private String lastFriendLabelText = "";

    // 尺寸常量
    private int imageHeight;
    /**
     * These pixel sizes are set once from dp in initDimensions, using the display density.
     */
    private int defaultImageWidth;
    private int imageMargin;
    private int itemPadding;
    private int textMargin;
    private int friendLabelMargin;
    /**
     * Zero lets the nickname shrink to no width at all when icons need the room.
     */
    private int minNicknameWidth;

    // 接口定义
    public interface OnImageClickListener {
        /**
         * position is the icon's index in the row; totalCount is the size of the whole identity
         * list, not the number of icons shown.
         */
        void onImageClick(int position, int totalCount);
    }

    private OnImageClickListener imageClickListener;

    public SmartFriendItemView(Context context) {
        this(context, null);
    }

    public SmartFriendItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartFriendItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
        initView();
    }

    // 调试计数
    private int measureCount = 0;
    /**
     * The last applied result, read only by getLayoutDebugInfo.
     */
    private LayoutResult lastLayoutResult;

    /**
     * 初始化尺寸参数
     */
    private void initDimensions() {
        // dpToPx truncates, so at density 1.5 a height of 15 dp becomes 22 px.
        imageHeight = dpToPx(15);
        defaultImageWidth = dpToPx(20);
        imageMargin = dpToPx(4);
        itemPadding = dpToPx(12);
        textMargin = dpToPx(8);
        friendLabelMargin = dpToPx(4);
        minNicknameWidth = 0;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.smart_friend_item_layout, this, true);

        tvNickname = findViewById(R.id.tv_nickname);
        tvFriendLabel = findViewById(R.id.tv_friend_label);
        llImagesContainer = findViewById(R.id.ll_images_container);
    }

    /**
     * The fit runs before the superclass measures, so the nickname width and icon views it sets
     * are the ones measured in this same pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureCount++;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Padding is removed on both sides: a 360 px width with 24 px padding leaves 312 px.
        int availableWidth = widthSize - (itemPadding * 2);

        boolean shouldCalculate = shouldRecalculateLayout(availableWidth);

        // With a width of zero or less nothing is fitted, but the children are still measured with
        // their current parameters.
        if (availableWidth > 0 && shouldCalculate) {
            handleLayoutCalculation(availableWidth);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns true when the width, nickname, label text or label visibility differs from the
     * cached values, or when layoutCalculated was cleared. Applying a fit changes child parameters
     * and requests another pass. This check keeps that pass from fitting again.
     */
    private boolean shouldRecalculateLayout(int currentAvailableWidth) {
        // 1. 检查可用宽度是否变化
        if (currentAvailableWidth != lastAvailableWidth) {
            return true;
        }

        // 2.检查昵称文本是否变化
        String currentNicknameText = tvNickname.getText().toString();
        String currentFriendLabelText = tvFriendLabel.getText().toString();
        boolean currentFriendLabelVisible = showFriendLabel && tvFriendLabel.getVisibility() == VISIBLE;

        if (currentNicknameText == null) {
            return false;
        }

        if (!currentNicknameText.equals(lastNicknameText)) {
            return true;
        }

        if (!currentFriendLabelText.equals(lastFriendLabelText)) {
            return true;
        }

        if (currentFriendLabelVisible != lastFriendLabelVisible) {
            return true;
        }

        return !layoutCalculated;
    }

    private void handleLayoutCalculation(int availableWidth) {
        // The width is cached before the fit is applied, so the pass triggered by applying it
        // finds nothing changed.
        lastAvailableWidth = availableWidth;

        // 立即更新当前的文本状态
        updateTextCache();

        // With an empty identity list the layout is applied at once, with no images.
        if (!originalImageUrls.isEmpty()) {
            // The first pass with icons only starts the size load and leaves the previous layout
            // in place. A measure during the load fits with the widths known so far, using the
            // default for icons still pending.
            if (!imageDimensionsReady && !isLoadingImageDimensions) {
                startLoadingImageDimensions(availableWidth);
            } else {
                calculateAndApplyLayout(availableWidth);
            }
        } else {
            calculateAndApplyLayout(availableWidth);
        }
    }

    // 立即更新文本缓存的方法
    private void updateTextCache() {
        lastNicknameText = tvNickname.getText().toString();
        lastFriendLabelText = tvFriendLabel.getText().toString();
        lastFriendLabelVisible = showFriendLabel && tvFriendLabel.getVisibility() == VISIBLE;
    }

    private void useDefaultImageDimensions() {
        imageWidths.clear();
        for (int i = 0; i < originalImageUrls.size(); i++) {
            imageWidths.add(defaultImageWidth);
        }
    }

    /**
     * Sends one Glide request per icon only to learn its intrinsic size; adjustImageDisplay loads
     * the icons again for display. Nothing happens while a load is running or when the list is
     * empty.
     */
    private void startLoadingImageDimensions(final int availableWidth) {
        if (isLoadingImageDimensions || originalImageUrls.isEmpty()) {
            return;
        }

        isLoadingImageDimensions = true;
        imageDimensionsReady = false;
        imageWidths.clear();
        // setFriendInfo clears isLoadingImageDimensions, so callbacks from an earlier list stop
        // counting. Once a newer round raises this number, they are rejected by it as well.
        final int generation = ++loadGeneration;

        final int totalImages = originalImageUrls.size();
        // These are one-element arrays so the anonymous targets can change them. loadedCount
        // counts ready, failed and cleared callbacks.
        final int[] loadedCount = {0};
        final boolean[] layoutRequested = {false}; // 防止重复请求布局

        for (int i = 0; i < totalImages; i++) {
            final int index = i;
            String imageUrl = originalImageUrls.get(i).getIcon();

            // Padding the list gives every index a width before its callback arrives.
            while (imageWidths.size() <= index) {
                imageWidths.add(defaultImageWidth);
            }

            Glide.with(getContext())
                    .load(imageUrl)
                    .into(new CustomTarget<Drawable>() {
                        // Keeps the aspect ratio at imageHeight: a 60x30 drawable at a 30 px
                        // height gives 30 * 2.0 = 60 px. A drawable without a positive intrinsic
                        // height keeps the default width.
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Results from any load other than the latest one are dropped here.
                            if (!isLoadingImageDimensions || generation != loadGeneration) return;

                            int originalWidth = resource.getIntrinsicWidth();
                            int originalHeight = resource.getIntrinsicHeight();

                            int scaledWidth = defaultImageWidth;
                            if (originalHeight > 0) {
                                float aspectRatio = (float) originalWidth / originalHeight;
                                scaledWidth = (int) (imageHeight * aspectRatio);
                            }

                            if (index < imageWidths.size()) {
                                imageWidths.set(index, scaledWidth);
                            }

                            loadedCount[0]++;
                            // The round ends when ready, failed and cleared callbacks together
                            // reach the list size. layoutRequested makes the completion block run
                            // only once.
                            if (loadedCount[0] >= totalImages && !layoutRequested[0]) {
                                layoutRequested[0] = true;
                                imageDimensionsReady = true;
                                isLoadingImageDimensions = false;

                                // 延迟到主线程中执行布局计算
                                post(new Runnable() {
                                    // This runs later on the main thread, using the width captured
                                    // when the load started rather than the width of any later
                                    // measure.
                                    @Override
                                    public void run() {
                                        layoutCalculated = false; // 重置布局计算标志
                                        calculateAndApplyLayout(availableWidth);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load is counted as a cleared one: its default width stays.
                            onLoadCleared(errorDrawable);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // Same guard and completion as onResourceReady, but no width is
                            // stored.
                            if (!isLoadingImageDimensions || generation != loadGeneration) return;
                            loadedCount[0]++;
                            if (loadedCount[0] >= totalImages && !layoutRequested[0]) {
                                layoutRequested[0] = true;
                                imageDimensionsReady = true;
                                isLoadingImageDimensions = false;

                                post(new Runnable() {
                                    // Unlike the ready path, this asks for a new layout pass, so
                                    // onMeasure fits with the width of that pass.
                                    @Override
                                    public void run() {
                                        layoutCalculated = false;
                                        requestLayout();
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Common end point of every path: computes a LayoutResult, applies it to the children and
     * marks the layout current.
     */
    private void calculateAndApplyLayout(int availableWidth) {
        lastLayoutResult = calculateOptimalLayout(availableWidth);
        applyLayoutResult(lastLayoutResult);
        layoutCalculated = true;
    }

    // 布局计算，考虑好友标签宽度
    private LayoutResult calculateOptimalLayout(int availableWidth) {
        String nicknameText = tvNickname.getText().toString();
        String friendLabelText = tvFriendLabel.getText().toString();

        // 1. 计算文本宽度
        int naturalNicknameWidth = calculateTextWidth(nicknameText, tvNickname);
        // The label counts only when shown and not empty, and adds friendLabelMargin; textMargin
        // is always reserved. A 40 px label with 4 px and 8 px margins sets aside 52 px.
        int friendLabelWidth = (showFriendLabel && !friendLabelText.isEmpty())
                ? calculateTextWidth(friendLabelText, tvFriendLabel) + friendLabelMargin
                : 0;

        // 昵称以外需要预留的文本宽度
        int textAreaWidth = friendLabelWidth + textMargin;

        // 2. 使用图片优先级策略
        return findOptimalLayoutNew(availableWidth, naturalNicknameWidth, textAreaWidth);
    }

    // 布局策略：图片优先级高于昵称
    private LayoutResult findOptimalLayoutNew(int availableWidth, int naturalNicknameWidth, int reservedTextWidth) {
        // 第一步：尝试完整显示（昵称自然宽度 + 所有图片）
        int availableForImages = availableWidth - reservedTextWidth - naturalNicknameWidth;

        // First try keeps the nickname at its natural width and fits icons into what is left. This
        // succeeds only if at least one icon fits; otherwise the nickname is shrunk below.
        if (availableForImages >= 0) {
            List<Integer> fullWidths = new ArrayList<>();
            int theoreticalMaxImages = calculateMaxImagesInWidth(availableForImages, fullWidths);

            if (theoreticalMaxImages > 0) {
                // 完美情况：保持昵称自然宽度，完整显示所有可能的图片
                tvNickname.setEllipsize(null);
                return new LayoutResult(theoreticalMaxImages, naturalNicknameWidth,
                        naturalNicknameWidth, false, fullWidths);
            }
        }

        // 第二步：压缩昵称，确保图片尽可能多
        tvNickname.setEllipsize(TextUtils.TruncateAt.END);

        // With no icons, the nickname is capped at the space left after the reserved width, never
        // below zero. It is marked compressed only if that cap cut it.
        if (originalImageUrls.isEmpty()) {
            int emptyListNicknameWidth = Math.max(0, Math.min(availableWidth - reservedTextWidth, naturalNicknameWidth));
            return new LayoutResult(0, emptyListNicknameWidth, naturalNicknameWidth,
                    emptyListNicknameWidth < naturalNicknameWidth, new ArrayList<>());
        }

        // Identity items exist but no widths are known yet, so no icons are shown and the nickname
        // gets zero width.
        if (imageWidths.isEmpty()) {
            LogUtils.i("SmartFriendItemView","findOptimalLayoutStrategy null");
            return new LayoutResult(0, 0, 0, true, new ArrayList<>());
        }

        // 先确保至少显示一个图片
        int minImageWidth = imageWidths.get(0);
        int maxNicknameWidth = availableWidth - reservedTextWidth - minImageWidth;
        // If the first icon alone is wider than the row, this yields minNicknameWidth and the icon
        // pass below finds no room.
        int actualNicknameWidth = Math.max(minNicknameWidth, Math.min(maxNicknameWidth, naturalNicknameWidth));

        if (actualNicknameWidth >= minNicknameWidth) {
            int finalAvailableForImages = availableWidth - reservedTextWidth - actualNicknameWidth;
            List<Integer> finalWidths = new ArrayList<>();
            int finalImageCount = calculateMaxImagesInWidth(finalAvailableForImages, finalWidths);

            if (finalImageCount > 0) {
                boolean isCompressed = (actualNicknameWidth < naturalNicknameWidth);
                return new LayoutResult(finalImageCount, actualNicknameWidth,
                        naturalNicknameWidth, isCompressed, finalWidths);
            }else {
                LogUtils.i("SmartFriendItemView","findOptimalLayoutStrategy error ");
            }
        }

        // Reached when not even the first icon fits: all icons are hidden and the nickname gets
        // zero width.
        LogUtils.i("SmartFriendItemView","findOptimalLayoutStrategy null");
        // 兜底：显示0张图片
        return new LayoutResult(0, 0, 0, true, new ArrayList<>());
    }
// 计算在给定宽度内最多能放下多少张图片
    private int calculateMaxImagesInWidth(int availableWidth, List<Integer> resultWidths) {
        // Greedy from the first icon. The first costs its own width, and each later one adds its
        // width plus imageMargin, stopping at the first that overflows. Widths [20, 30] with an 8
        // px margin need 20 px and then 58 px. The widths taken are put into resultWidths.
        resultWidths.clear();

        if (availableWidth <= 0 || originalImageUrls.isEmpty() || imageWidths.isEmpty()) {
            return 0;
        }

        int totalWidth = 0;
        int imageCount = 0;

        // Bounded by both lists, so icons without a known width are never counted.
        for (int i = 0; i < Math.min(originalImageUrls.size(), imageWidths.size()); i++) {
            int nextImageWidth = imageWidths.get(i);
            int requiredWidth = totalWidth + nextImageWidth;

            if (i > 0) {
                requiredWidth += imageMargin; // 除第一张图片外，其他图片需要额外的边距
            }

            if (requiredWidth <= availableWidth) {
                totalWidth = requiredWidth;
                resultWidths.add(nextImageWidth);
                imageCount++;
            } else {
                break; // 超宽了，停止添加
            }
        }

        return imageCount;
    }

    /**
     * Replaces the nickname's weight with a fixed pixel width; a result width of 0 leaves the
     * nickname no room.
     */
    private void applyLayoutResult(LayoutResult result) {
        LinearLayout.LayoutParams nicknameParams = (LinearLayout.LayoutParams) tvNickname.getLayoutParams();
        if (nicknameParams != null) {
            // 使用固定宽度代替权重布局
            nicknameParams.width = result.actualNicknameWidth;
            nicknameParams.weight = 0.0f; // 移除权重
            tvNickname.setLayoutParams(nicknameParams);
        }

        // Set before adjustImageDisplay, which reads it to decide how many views to build.
        this.calculatedImageCount = result.imageCount;
        adjustImageDisplay(result.imageWidths);
    }

    private int calculateTextWidth(String text, TextView textView) {
        if (text == null || text.isEmpty()) {
            return 0;
        }

        // The new Paint takes only the view's text size and typeface, so other text styling on the
        // TextView does not affect the width.
        Paint paint = new Paint();
        paint.setTextSize(textView.getTextSize());
        paint.setTypeface(textView.getTypeface());

        // The width is the advance width TextView lays out with, plus the view's horizontal padding.
        return (int) Math.ceil(paint.measureText(text))
                + textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight();
    }

    private GradientDrawable createPlaceholderBackground() {
        GradientDrawable placeholderDrawable = new GradientDrawable();
        placeholderDrawable.setShape(GradientDrawable.RECTANGLE);
        placeholderDrawable.setColor(0xFFF5F5F5); // 浅灰色

        // 添加边框让占位符更明显
        placeholderDrawable.setStroke(dpToPx(1), 0xFFE0E0E0); // 灰色边框

        // 设置圆角
        placeholderDrawable.setCornerRadius(dpToPx(2)); // 轻微圆角

        return placeholderDrawable;
    }


    private void adjustImageDisplay(List<Integer> calculatedImageWidths) {
        // The row is rebuilt from scratch on every applied fit, dropping earlier views and their
        // listeners.
        llImagesContainer.removeAllViews();
        imageViews.clear();

        if (calculatedImageCount == 0) {
            // 不显示任何图片
            llImagesContainer.setVisibility(GONE);
            return;
        }

        llImagesContainer.setVisibility(VISIBLE);

        // 创建图片View
        for (int i = 0; i < calculatedImageCount; i++) {
            // Falls back to defaultImageWidth if the result lists fewer widths than its count.
            int imageWidth = defaultImageWidth;
            if (i < calculatedImageWidths.size()) {
                imageWidth = calculatedImageWidths.get(i);
            }

            ImageView imageView = createImageView(i, imageWidth);
            imageViews.add(imageView);
            llImagesContainer.addView(imageView);

            if (i < originalImageUrls.size()) {
                loadImage(imageView, originalImageUrls.get(i).getIcon());
            }
        }
    }

    private ImageView createImageView(int index, int width) {
        ImageView imageView = new ImageView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, imageHeight);

        params.setMarginStart(imageMargin);

        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The field is read at click time, so a listener set later still receives clicks from
        // icons built earlier.
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(index, originalImageUrls.size());
                }
            }
        });

        return imageView;
    }

    /**
     * 设置好友信息
     * @param nickname 昵称
     * @param identityList 身份列表（图片数据）
     * @param showFriendLabel 是否显示好友标签
     */
    public void setFriendInfo(CharSequence nickname, List<UserIdentityEntity.Item> identityList, boolean showFriendLabel) {
        setFriendInfo(nickname, identityList, "好友", showFriendLabel);
    }

    /**
     * 设置好友信息 - 完整版本
     * @param nickname 昵称
     * @param identityList 身份列表（图片数据）
     * @param friendLabel 好友标签文字
     * @param showFriendLabel 是否显示好友标签
     */
    private void setFriendInfo(CharSequence nickname, List<UserIdentityEntity.Item> identityList, String friendLabel, boolean showFriendLabel) {
        if (identityList == null) {
            throw new NullPointerException("identityList is null");
        }

        // The list is stored by reference, so later changes to the caller's list affect sizes and
        // click counts.
        this.originalImageUrls = identityList;
        this.showFriendLabel = showFriendLabel;

        // 重置状态
        resetLayoutState();

        // The texts are set after the reset, so they differ from the cleared caches. The next
        // measure then fits again and starts a new size load.
        tvNickname.setText(nickname);
        tvFriendLabel.setText(friendLabel);

        if (showFriendLabel && !friendLabel.isEmpty()) {
            tvFriendLabel.setVisibility(View.VISIBLE);
        } else {
            tvFriendLabel.setVisibility(View.GONE);
        }

        requestLayout();
    }

    // 重置布局状态
    private void resetLayoutState() {
        // Clearing the loading flag makes callbacks from an earlier round return early. A width of
        // -1 and empty caches force the next measure to fit again, and emptied widths require a
        // new size load.
        layoutCalculated = false;
        isLoadingImageDimensions = false;
        imageDimensionsReady = false;
        lastAvailableWidth = -1;
        imageWidths.clear();
        measureCount = 0;
        lastNicknameText = "";
        lastFriendLabelText = "";
        lastFriendLabelVisible = false;
    }

    /**
     * 设置是否显示好友标签
     * @param visible 是否显示
     */
    public void setFriendLabelVisible(boolean visible) {
        // Only the flag changes; the label is shown only if its current text is also non-empty.
        this.showFriendLabel = visible;
        layoutCalculated = false;

        if (visible && !tvFriendLabel.getText().toString().isEmpty()) {
            tvFriendLabel.setVisibility(View.VISIBLE);
        } else {
            tvFriendLabel.setVisibility(View.GONE);
        }

        requestLayout();
    }

    /**
     * 设置好友标签文字
     * @param friendLabel 标签文字
     */
    public void setFriendLabelText(String friendLabel) {
        // Clearing the flag forces a new fit even if the cached text happens to match. friendLabel
        // must not be null, since isEmpty is called on it.
        layoutCalculated = false;
        tvFriendLabel.setText(friendLabel);

        if (showFriendLabel && !friendLabel.isEmpty()) {
            tvFriendLabel.setVisibility(View.VISIBLE);
        } else {
            tvFriendLabel.setVisibility(View.GONE);
        }

        requestLayout();
    }

    /**
     * 获取好友标签显示状态
     * @return 是否显示好友标签
     */
    public boolean isFriendLabelVisible() {
        return showFriendLabel && tvFriendLabel.getVisibility() == VISIBLE;
    }

    /**
     * Glide is bound to the application context of ActivityUtils' top activity, so the request
     * follows the application's lifecycle. Loading and error states each get their own gray
     * rounded drawable.
     */
    private void loadImage(ImageView imageView, String imageUrl) {
        Glide.with(ActivityUtils.getTopActivity().getApplicationContext())
                .load(imageUrl)
                .placeholder(createPlaceholderBackground()) // 加载过程中的占位图
                .error(createPlaceholderBackground())// 加载失败时的错误图片
                .fitCenter()
                .into(imageView);
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    // 调试信息方法
    public String getLayoutDebugInfo() {
        // Before any fit has run, the values from the last result read as zero.
        LayoutResult result = lastLayoutResult;
        return String.format("Debug Info:\n- Measure Count: %d\n- Available Width: %dpx\n- Layout Calculated: %s\n- Loading Dimensions: %s\n- Dimensions Ready: %s\n- Natural Nickname Width: %dpx\n- Actual Nickname Width: %dpx\n- Image Count: %d/%d\n- Image Widths: %s",
                measureCount,
                lastAvailableWidth,
                layoutCalculated ? "Yes" : "No",
                isLoadingImageDimensions ? "Yes" : "No",
                imageDimensionsReady ? "Yes" : "No",
                result != null ? result.naturalNicknameWidth : 0,
                result != null ? result.actualNicknameWidth : 0,
                result != null ? result.imageCount : 0,
                originalImageUrls.size(),
                imageWidths.toString());
    }

    // 布局结果内部类
    private static class LayoutResult {
        /**
         * Result of one fit: the icon count, the nickname width before and after shrinking,
         * whether it shrank, and the widths of the icons shown.
         */
        final int imageCount;
        final int actualNicknameWidth;
        final int naturalNicknameWidth;
        final boolean nicknameCompressed;
        final List<Integer> imageWidths;

        LayoutResult(int imageCount, int actualNicknameWidth, int naturalNicknameWidth,
                     boolean nicknameCompressed, List<Integer> imageWidths) {
            this.imageCount = imageCount;
            this.actualNicknameWidth = actualNicknameWidth;
            this.naturalNicknameWidth = naturalNicknameWidth;
            this.nicknameCompressed = nicknameCompressed;
            // The widths are copied, so later clearing of the list passed in leaves the result
            // unchanged.
            this.imageWidths = new ArrayList<>(imageWidths);
        }
    }

    // 公共方法
    public void setOnNicknameClickListener(OnClickListener listener) {
        tvNickname.setOnClickListener(listener);
    }

    public void setOnFriendLabelClickListener(OnClickListener listener) {
        tvFriendLabel.setOnClickListener(listener);
    }

    /**
     * Rebinds only icons already built, capturing this listener directly; icons built afterwards
     * pick it up through the field.
     */
    public void setOnImageClickListener(final OnImageClickListener listener) {
        this.imageClickListener = listener;
        for (int i = 0; i < imageViews.size(); i++) {
            final int index = i;
            imageViews.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onImageClick(index, originalImageUrls.size());
                    }
                }
            });
        }
    }

    /**
     * Icons shown after the last fit; getTotalImageCount gives the full list size.
     */
    public int getCurrentImageCount() {
        return calculatedImageCount;
    }

    public int getTotalImageCount() {
        return originalImageUrls.size();
    }

    /**
     * A new list on each call, so adding to or removing from it does not change the row; the
     * ImageViews in it are the ones displayed.
     */
    public List<ImageView> getImageViews() {
        return new ArrayList<>(imageViews);
    }
}
