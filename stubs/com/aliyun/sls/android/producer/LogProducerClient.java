// Stand-in for Aliyun SLS producer's LogProducerClient (com.aliyun.sls.android.producer). The SLS cloud
// is not rebuilt: logs are written, one JSON line each, to sls/<project>-<logstore>.log in the app's
// files folder on a background thread, and the callback hears each outcome (missing credentials give
// LOG_PRODUCER_PARAMETERS_INVALID).
package com.aliyun.sls.android.producer;

import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) throw new LogProducerException("config is required");
        this.config = config;
        this.callback = callback;
    }

    /** Queues the log for writing; each log is written at once, so flush changes nothing. */
    public LogProducerResult addLog(Log log, int flush) {
        if (log == null) return LogProducerResult.LOG_PRODUCER_INVALID;
        JSONObject line = new JSONObject(log.contents);
        writer.execute(() -> report(write(line), line.toString().length()));
        return LogProducerResult.LOG_PRODUCER_OK;
    }

    private LogProducerResult write(JSONObject line) {
        if (!config.hasCredentials()) return LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID;
        File file = new File(config.context.getFilesDir(), "sls/" + config.project + "-" + config.logstore + ".log");
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file, true)) {
            line.put("__topic__", config.topic);
            line.put("__tags__", new JSONObject(config.tags));
            line.put("__time__", System.currentTimeMillis() / 1000);
            out.write(line + "\n");
            return LogProducerResult.LOG_PRODUCER_OK;
        } catch (IOException | org.json.JSONException e) {
            return LogProducerResult.LOG_PRODUCER_WRITE_ERROR;
        }
    }

    private void report(LogProducerResult result, int bytes) {
        if (callback != null) callback.onCall(result.ordinal(), null, result.isLogProducerResultOk() ? null : result.name(), bytes, bytes);
    }
}
