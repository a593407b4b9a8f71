// Stand-in for Aliyun SLS producer's Log (com.aliyun.sls.android.producer): one log's key/value pairs.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    final Map<String, String> contents = new LinkedHashMap<>();

    public void putContent(String key, String value) {
        contents.put(key, value);
    }
}
