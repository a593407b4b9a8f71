package android.slc.attchment.repository.local;

import android.app.Application;
import android.slc.attchment.domain.OssShareVm;
import android.slc.bizapi.attchment.local.AttachmentLocalService;

/**
 * Starts the app-wide OSS holder at start-up, so the OSS client follows the signed-in user.
 */
public class AttachmentLocalServiceImpl implements AttachmentLocalService {
    @Override
    public void initOss(Application application) {
        OssShareVm.init();
    }
}
