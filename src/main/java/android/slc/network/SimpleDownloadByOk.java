/*
 * Wraps OkDownload's DownloadTask.Builder so a task can be made from a URL, a target directory and
 * a file name, plus optional headers and a preset of common settings. newBuilder starts the chain,
 * and HeadBuilder collects header values into the map shape that setHeaderMapFields takes. build
 * hands back a wrapper whose getDownloadTask exposes the finished task.
 */
package android.slc.network;

import com.liulishuo.okdownload.DownloadTask;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 基于OkDownload的简单下载
 */
public class SimpleDownloadByOk {
    /**
     * Set once in the constructor; all further work on the download goes through this task.
     */
    private final DownloadTask downloadTask;

    /**
     * Private, so instances come only from Builder.build.
     */
    private SimpleDownloadByOk(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    /**
     * @param url        下载地址
     * @param parentPath 保存目录
     * @param fileName   文件名
     */
    public static Builder newBuilder(String url, String parentPath, String fileName) {
        return new Builder(url, parentPath, fileName);
    }

    public static HeadBuilder createHeadBuilder() {
        return new HeadBuilder();
    }

    public DownloadTask getDownloadTask() {
        return downloadTask;
    }

    public static class Builder {
        private final DownloadTask.Builder taskBuilder;

        private Builder(String url, String parentPath, String fileName) {
            taskBuilder = new DownloadTask.Builder(url, parentPath, fileName);
        }

        /**
         * Expects one entry per header name holding all of that header's values, as
         * HeadBuilder.build returns.
         */
        public Builder setHeaderMapFields(Map<String, List<String>> headerMapFields) {
            taskBuilder.setHeaderMapFields(headerMapFields);
            return this;
        }

        /**
         * 常用配置：进度每30毫秒回调一次，已下载过的文件重新下载
         */
        public Builder toCommonlyConfig() {
            // Progress is reported at most once per 30 ms. With pass-if-completed off, a file that
            // was already finished is fetched again.
            taskBuilder.setMinIntervalMillisCallbackProcess(30)
                    .setPassIfAlreadyCompleted(false);
            return this;
        }

        public SimpleDownloadByOk build() {
            return new SimpleDownloadByOk(taskBuilder.build());
        }
    }

    /**
     * 请求头构造
     */
    public static class HeadBuilder {
        /**
         * LinkedHashMap keeps headers in the order they were first added.
         */
        private final Map<String, List<String>> headers = new LinkedHashMap<>();

        /**
         * A repeated name appends to the same list, so add("Accept", "a").add("Accept", "b") gives
         * Accept -> [a, b].
         */
        public HeadBuilder add(String name, String value) {
            List<String> values = headers.get(name);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(name, values);
            }
            values.add(value);
            return this;
        }

        /**
         * Returns the builder's own map, so later add calls also change a map that was already
         * handed out.
         */
        public Map<String, List<String>> build() {
            return headers;
        }
    }
}
