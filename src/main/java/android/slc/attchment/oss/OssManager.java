package android.slc.attchment.oss;

import com.alibaba.sdk.android.oss.OSS;

/**
 * Holds the OSS client that uploads use; OssClient and OssShareVm register a new one whenever
 * they fetch fresh credentials. getOss is null until then.
 */
public class OssManager {
    private OSS oss;

    public void init(OSS oss) {
        this.oss = oss;
    }

    public OSS getOss() {
        return oss;
    }

    public static class Holder {
        public static final OssManager ossManager = new OssManager();
    }
}
