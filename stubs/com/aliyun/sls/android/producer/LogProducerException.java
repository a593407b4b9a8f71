// Stand-in for Aliyun SLS producer's LogProducerException (com.aliyun.sls.android.producer).
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
