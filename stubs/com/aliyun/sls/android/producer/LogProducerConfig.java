// Stand-in for Aliyun SLS producer's LogProducerConfig (com.aliyun.sls.android.producer): where logs
// go and with which credentials.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogProducerConfig {
    final Context context;
    final String endpoint, project, logstore;
    final Map<String, String> tags = new LinkedHashMap<>();
    String topic, accessKeyId, accessKeySecret, securityToken;
    /**
     * The drop, persistent and packet settings are only stored here and nothing in these stubs
     * reads them, whereas the real SDK hands them to its producer to control dropping, on-disk
     * persistence and batching.
     */
    int dropDelayLog, dropUnauthorizedLog, persistent, packetTimeout, packetLogCount;

    public LogProducerConfig(Context context, String endpoint, String project, String logstore) throws LogProducerException {
        if (context == null || endpoint == null || project == null || logstore == null) {
            throw new LogProducerException("context, endpoint, project and logstore are required");
        }
        this.context = context.getApplicationContext();
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void addTag(String key, String value) {
        tags.put(key, value);
    }

    public void setDropDelayLog(int drop) {
        dropDelayLog = drop;
    }

    public void setDropUnauthorizedLog(int drop) {
        dropUnauthorizedLog = drop;
    }

    public void setPersistent(int persistent) {
        this.persistent = persistent;
    }

    public void setPacketTimeout(int ms) {
        packetTimeout = ms;
    }

    public void setPacketLogCount(int count) {
        packetLogCount = count;
    }

    public synchronized void setAccessKeyId(String id) {
        accessKeyId = id;
    }

    public synchronized void setAccessKeySecret(String secret) {
        accessKeySecret = secret;
    }

    public synchronized void resetSecurityToken(String id, String secret, String token) {
        accessKeyId = id;
        accessKeySecret = secret;
        securityToken = token;
    }

    synchronized boolean hasCredentials() {
        return accessKeyId != null && !accessKeyId.isEmpty() && accessKeySecret != null && !accessKeySecret.isEmpty();
    }
}
