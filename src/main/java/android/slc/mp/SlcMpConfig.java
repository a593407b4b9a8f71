package android.slc.mp;

import android.app.Activity;
import android.provider.MediaStore;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.mp.po.i.IBaseItem;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What one picker run offers: the media types in tab order with their titles, limits and file
 * selections, the total limit and the activity that shows it.
 */
public class SlcMpConfig {
    private final List<Integer> mediaTypeList = new ArrayList<>();
    private final Map<Integer, String> titleMap = new HashMap<>();
    private final Map<Integer, Integer> maxCountMap = new HashMap<>();
    private final Map<Integer, IPropertyFile> propertyMap = new HashMap<>();
    private int maxPicker = 9;
    private int spanCount = 4;
    private boolean isMultipleMediaType = true;
    private Class<? extends Activity> targetUi;

    public List<Integer> getMediaTypeList() {
        return mediaTypeList;
    }

    public String getTitle(int mediaType) {
        return titleMap.get(mediaType);
    }

    /**
     * A type loaded without its own limit is bounded by the total limit alone.
     */
    public int getMaxCount(int mediaType) {
        Integer maxCount = maxCountMap.get(mediaType);
        return maxCount == null ? Integer.MAX_VALUE : maxCount;
    }

    public IPropertyFile getFileProperty(int mediaType) {
        return propertyMap.get(mediaType);
    }

    public int getMaxPicker() {
        return maxPicker;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public boolean isMultipleMediaType() {
        return isMultipleMediaType;
    }

    public Class<? extends Activity> getTargetUi() {
        return targetUi;
    }

    /**
     * Shows the thumbnail of a photo or video; other media keep what the adapter set.
     */
    public void loadImage(ImageView imageView, IBaseItem item, int mediaType) {
        if (mediaType == -2 || mediaType == -3) {
            Glide.with(imageView).load(item.getUri()).centerCrop().into(imageView);
        }
    }

    public static class Builder {
        private final SlcMpConfig config = new SlcMpConfig();

        public Builder loadPhoto() {
            return load(-2, R.string.slc_m_p_photo, null);
        }

        public Builder loadPhoto(int maxCount) {
            config.maxCountMap.put(-2, maxCount);
            return loadPhoto();
        }

        public Builder loadVideo() {
            return load(-3, R.string.slc_m_p_video, null);
        }

        public Builder loadVideo(int maxCount) {
            config.maxCountMap.put(-3, maxCount);
            return loadVideo();
        }

        public Builder loadAudio() {
            return load(-4, R.string.slc_m_p_audio, null);
        }

        /**
         * A file tab that lists the files ending in one of the extensions, e.g. "doc", "docx".
         */
        public Builder loadFile(int mediaType, String title, String... extensions) {
            config.titleMap.put(mediaType, title);
            return load(mediaType, 0, new FileProperty(extensions));
        }

        private Builder load(int mediaType, int titleRes, IPropertyFile propertyFile) {
            if (!config.mediaTypeList.contains(mediaType)) {
                config.mediaTypeList.add(mediaType);
            }
            if (titleRes != 0) {
                config.titleMap.put(mediaType, SlcMp.getInstance().getApp().getString(titleRes));
            }
            config.propertyMap.put(mediaType, propertyFile);
            return this;
        }

        public Builder setMaxPicker(int maxPicker) {
            config.maxPicker = maxPicker;
            return this;
        }

        /**
         * False allows one media type per run: once an item is picked, other types are refused.
         */
        public Builder setIsMultipleMediaType(boolean isMultipleMediaType) {
            config.isMultipleMediaType = isMultipleMediaType;
            return this;
        }

        public Builder setTargetUi(Class<? extends Activity> targetUi) {
            config.targetUi = targetUi;
            return this;
        }

        public SlcMpConfig build() {
            return config;
        }
    }

    /**
     * Selects the files whose path ends in one of the extensions, newest first.
     */
    private static class FileProperty implements IPropertyFile {
        private final List<String> extensions;

        FileProperty(String... extensions) {
            this.extensions = Arrays.asList(extensions);
        }

        @Override
        public String createSelection() {
            StringBuilder selection = new StringBuilder();
            for (int i = 0; i < extensions.size(); i++) {
                selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
            }
            return selection.toString();
        }

        @Override
        public String[] createSelectionArgs() {
            String[] args = new String[extensions.size()];
            for (int i = 0; i < args.length; i++) {
                args[i] = "%." + extensions.get(i);
            }
            return args;
        }

        @Override
        public String createSortOrderSql() {
            return MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
        }
    }
}
