/*
 * Keeps one process-wide log shipper that sends key/value log entries through the SLS log producer
 * library, using credentials taken from an OssConfig. init stores the key id, secret and security
 * token in shared fields and, when given a Context, builds the producer config and client once.
 * log then adds one entry per call through that client. When a send reports an unauthorized or
 * invalid-parameter result, the callback fetches a fresh OssConfig from OssRepository and pushes
 * the new credentials into the existing config. init must have run with a non-null Context before
 * log or updateAccessKey is called.
 */
package android.slc.attchment.utils;

import android.content.Context;
import android.slc.attchment.entity.OssConfig;
import android.slc.attchment.repository.remote.OssRepository;
import android.slc.base.api.slc.callback.SlcObserver;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.aliyun.sls.android.producer.LogProducerResult;
import com.blankj.utilcode.util.LogUtils;

public class AliLog {
    /**
     * Credential fields are overwritten on every init call and only reach the producer when
     * updateAccessKey copies them into config.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;

    /**
     * Created once. A non-null config makes later initProducer calls return at once, so calling
     * init again with a Context never rebuilds config or client.
     */
    private LogProducerConfig config = null;
    private LogProducerClient client = null;


    private static class Holder {
        private static final AliLog INSTANCE = new AliLog();
    }

    public static AliLog getInstance() {
        return AliLog.Holder.INSTANCE;
    }


    /**
     * With a null Context this only refreshes the three credential fields. requestAccessKey relies
     * on that to swap credentials without creating a second producer.
     */
    public void init(Context context, OssConfig ossConfig) {

        this.accessKeyId = ossConfig.getKeyId();
        this.accessKeySecret = ossConfig.getKeySecret();
        this.securityToken = ossConfig.getSecurityToken();
        if (context != null) {
            initProducer(context, OssConfig.LOG_ENDPOINT, OssConfig.LOG_PROJECT_NAME, OssConfig.LOG_STORE_NAME);
        }
    }

    private void initProducer(Context context, String endpoint, String project, String logstore) {
        if (config != null) {
            return;
        }
        try {
            config = new LogProducerConfig(context, endpoint, project, logstore); // 创建LogProducerConfig
            // Needs config to exist, because updateAccessKey writes straight into it. It runs
            // before the client is built, so the first client starts with the stored credentials.
            updateAccessKey(accessKeyId, accessKeySecret, securityToken);
            config.setTopic("android_onlineLog"); // 设置日志的topic 。
            config.addTag("example", "example_tag"); // 设置日志的tag。
            config.setDropDelayLog(0); // 设置日志延迟丢弃功能
            config.setDropUnauthorizedLog(0); // 设置未授权日志丢弃功能
            config.setPersistent(0); // 设置缓存日志功能
            config.setPacketTimeout(1000); // 设置发送日志超时时间为 1000ms
            // With a count of 1, each entry fills a packet by itself and is sent at once instead
            // of waiting for a batch.
            config.setPacketLogCount(1); // 设置缓存每次满多少条日志进行发送
            LogProducerCallback callback = new LogProducerCallback() {
                @Override
                public void onCall(int i, String s, String s1, int i1, int i2) {
                    // Only the first int, the result code, is read. Results other than
                    // unauthorized or invalid parameters are ignored here.
                    LogProducerResult result = LogProducerResult.fromInt(i);
                    if (LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED == result || LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID == result) {
                        requestAccessKey();
                    }
                }
            };
            // If any step above throws LogProducerException, the trace is printed and client keeps
            // whatever value it had, null on first use.
            client = new LogProducerClient(config, callback); // 创建LogProducerClient
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs asynchronously. On failure nothing changes, and the producer keeps the old credentials
     * until another send fails and triggers this again.
     */
    private void requestAccessKey() {
        OssRepository.INSTANCE.getOssConfig()
                .subscribe(new SlcObserver<OssConfig>() {
                    @Override
                    public void onSucceed(OssConfig ossConfig) {
                        // A null Context makes init store the new fields without touching the
                        // producer. The next line then applies them to the existing config.
                        init(null, ossConfig);
                        updateAccessKey(accessKeyId, accessKeySecret, securityToken);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                    }
                });
    }

    /**
     * A null or empty token sets a plain key id and secret. Any other token replaces all three
     * values through resetSecurityToken.
     */
    public void updateAccessKey(String keyId, String secret, String token) {
        if (token == null || "".equals(token)) {
            config.setAccessKeyId(keyId); // 设置阿里云账号的 access_id
            config.setAccessKeySecret(secret); // 设置阿里云账号的 access_key
        } else config.resetSecurityToken(keyId, secret, token);
    }

    public void log(String tip, String content) {
        Log log = new Log();
        log.putContent(tip, content);

        // A non-ok result is only written to the local log. The entry is not retried.
        LogProducerResult result = client.addLog(log, 1);

        if (!result.isLogProducerResultOk()) {
            // 做日志错误相关处理
            LogUtils.e("TAG", "error");
        }
    }
}
