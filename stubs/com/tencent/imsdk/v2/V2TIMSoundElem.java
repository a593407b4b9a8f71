// Stand-in for the Tencent IM SDK class V2TIMSoundElem: a voice element kept as a local file.
package com.tencent.imsdk.v2;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class V2TIMSoundElem extends V2TIMElem {
    String path;
    String uuid;
    int duration;

    public String getPath() { return path; }

    public String getUuid() { return uuid; }

    public int getDuration() { return duration; }

    /** Copies the recorded file to {@code path}; there is no server to fetch it from. */
    public void downloadSound(String path, V2TIMDownloadCallback callback) {
        File from = new File(this.path == null ? "" : this.path);
        File to = new File(path).getAbsoluteFile();
        try {
            if (!from.isFile()) throw new java.io.FileNotFoundException(this.path);
            if (!from.getAbsoluteFile().equals(to)) {
                to.getParentFile().mkdirs();
                Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            IMStore.post(() -> {
                callback.onProgress(new V2ProgressInfo());
                callback.onSuccess();
            });
        } catch (Exception e) {
            IMStore.post(() -> callback.onError(IMStore.ERR_PARAM, "sound file missing: " + this.path));
        }
    }

    /** No speech recognition runs in-process, so this reports the feature as unavailable. */
    public void convertVoiceToText(String language, V2TIMValueCallback<String> callback) {
        IMStore.fail(callback, IMStore.ERR_NO_VOICE_TO_TEXT, "voice to text is not available");
    }
}
