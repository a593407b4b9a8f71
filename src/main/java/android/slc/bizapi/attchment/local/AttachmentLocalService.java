/*
 * Declares a single initOss call that receives the Application instance.
 */
package android.slc.bizapi.attchment.local;

import android.app.Application;

/**
 * @fileDescription: 附件上传服务
 */
public interface AttachmentLocalService {
    void initOss(Application application);
}
