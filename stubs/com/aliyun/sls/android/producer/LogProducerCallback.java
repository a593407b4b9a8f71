// Stand-in for Aliyun SLS producer's LogProducerCallback (com.aliyun.sls.android.producer): told the
// outcome (a LogProducerResult ordinal) of each log write.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes);
}
