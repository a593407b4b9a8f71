/*
 * An implementation of the ThirdPartyService startup task. Its init looks up
 * AttachmentLocalService through AutoServiceUtils and calls initOss with the application.
 */
package android.slc.bizapi;

import android.app.Application;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.attchment.local.AttachmentLocalService;
import android.slc.bizbase.startup.task.ThirdPartyService;

public class ThirdPartyServiceImpl implements ThirdPartyService {
    @Override
    public void init(Application app) {
        //初始化附件服务的Oss
        AutoServiceUtils.load(AttachmentLocalService.class).initOss(app);

    }

}
