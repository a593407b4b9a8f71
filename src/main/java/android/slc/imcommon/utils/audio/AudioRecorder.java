/*
 * Keeps the recorder, output path and callback in static fields, so only one recording exists
 * app-wide and each call acts on the last one started. startRecord makes a new cache file named by
 * the current milliseconds under audio/ and records the microphone into an MPEG-4 container with
 * AAC. stopRecord and cancelRecord return at once while no recorder is held.
 */
package android.slc.imcommon.utils.audio;

import android.media.MediaRecorder;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Records one voice message at a time into an AAC file in the app's cache.
 */
public class AudioRecorder {
    private static MediaRecorder recorder;
    private static String outputPath;
    private static AudioRecorderCallback callback;

    public interface AudioRecorderCallback {
        void onStarted();

        void onFinished(String outputPath);

        void onFailed(int errorCode, String errorMessage);

        void onCanceled();
    }

    public static void startRecord(AudioRecorderCallback recorderCallback) {
        // A recording that is still running is released here without any call to its callback, and
        // its file is kept.
        release();
        callback = recorderCallback;
        File file = new File(Utils.getApp().getCacheDir(), "audio/" + System.currentTimeMillis() + ".m4a");
        // Also creates the audio directory when it is missing, so setOutputFile gets a path that
        // exists.
        FileUtils.createOrExistsFile(file);
        outputPath = file.getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            // MediaRecorder needs source, format, encoder and file set in this order before
            // prepare and start. A call out of order throws IllegalStateException, which lands in
            // the catch.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(outputPath);
            recorder.prepare();
            recorder.start();
            callback.onStarted();
        } catch (Exception e) {
            // Released before the callback runs, so recorder is null and a later stop or cancel
            // returns at once.
            release();
            callback.onFailed(-1, e.getMessage());
        }
    }

    /**
     * Ends the recording and hands on its file.
     */
    public static void stopRecord() {
        if (recorder == null) {
            return;
        }
        try {
            // stop throws a RuntimeException when no valid audio was captured, for example right
            // after start, and the catch then reports onFailed.
            recorder.stop();
            release();
            // The recorder is released before onFinished, so a callback that starts a new
            // recording keeps its new recorder instead of having it released.
            callback.onFinished(outputPath);
        } catch (Exception e) {
            release();
            callback.onFailed(-1, e.getMessage());
        }
    }

    /**
     * Ends the recording and deletes its file.
     */
    public static void cancelRecord() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (Exception ignored) {
            // A recording stopped right after its start has no data; it is deleted anyway.
        }
        release();
        // The file is deleted before onCanceled runs.
        FileUtils.delete(outputPath);
        callback.onCanceled();
    }

    private static void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
