// Stand-in for Aliyun SLS producer's LogProducerResult (com.aliyun.sls.android.producer).
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    /**
     * Only five results exist here; the real SDK's enum has more, such as network and quota
     * errors.
     */
    LOG_PRODUCER_OK, LOG_PRODUCER_INVALID, LOG_PRODUCER_WRITE_ERROR, LOG_PRODUCER_PARAMETERS_INVALID, LOG_PRODUCER_SEND_UNAUTHORIZED;

    public static LogProducerResult fromInt(int code) {
        return code >= 0 && code < values().length ? values()[code] : LOG_PRODUCER_INVALID;
    }

    public boolean isLogProducerResultOk() {
        return this == LOG_PRODUCER_OK;
    }
}
