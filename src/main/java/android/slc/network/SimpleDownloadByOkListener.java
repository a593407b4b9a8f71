/*
 * Adapts OkDownload's DownloadListener1 to four callbacks: start, progress with a percentage,
 * completion and error. retry and connected are left empty. progress derives the percentage from
 * the byte counts, and taskEnd splits the end cause into success or failure.
 */
package android.slc.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

/**
 * 简化的下载监听：开始、进度(含百分比)、完成、出错
 */
public abstract class SimpleDownloadByOkListener extends DownloadListener1 {

    @Override
    public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
        started(task);
    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        // A zero or unknown total gives 0 and avoids dividing by zero. Multiplying before dividing
        // keeps integer precision, so 512 of 2048 bytes gives 25.
        int percent = totalLength <= 0 ? 0 : (int) (currentOffset * 100 / totalLength);
        progress(task, percent, currentOffset, totalLength);
    }

    @Override
    public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
        if (cause == EndCause.COMPLETED) {
            completed(task);
        } else {
            // Every cause other than COMPLETED, including a cancel, reports an error. When the
            // library gives no exception, one is made from the cause's name.
            error(task, realCause != null ? realCause : new Exception(cause.name()));
        }
    }

    protected abstract void started(DownloadTask task);

    /**
     * percent lies in 0 to 100 as long as currentSize does not exceed totalSize.
     */
    protected abstract void progress(DownloadTask task, int percent, long currentSize, long totalSize);

    protected abstract void completed(DownloadTask task);

    protected abstract void error(DownloadTask task, Exception e);
}
