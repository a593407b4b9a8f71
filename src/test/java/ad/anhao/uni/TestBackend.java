package ad.anhao.uni;

import android.slc.base.Constants;
import android.slc.attchment.entity.OssConfig;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.bizbase.api.slc.SlcApi;

/** Points the app at the backend stand-in (stubs/backend) on this machine, before its first request. */
public final class TestBackend {
    private TestBackend() {
    }

    public static String start() throws java.io.IOException {
        String base = backend.Backend.start();
        Constants.Url.INSTANCE.setBaseUrl(base);
        ApiConfig.getInstance().setServiceApiAddress(base.substring(0, base.length() - "user/".length()));
        SlcApi.initV1();
        OssConfig.ENDPOINT = backend.Backend.ossEndpoint();
        return base;
    }
}
