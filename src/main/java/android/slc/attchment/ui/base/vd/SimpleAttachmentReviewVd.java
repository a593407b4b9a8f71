package android.slc.attchment.ui.base.vd;

import android.slc.attchment.domain.AttachmentReviewVmSub;
import android.slc.attchment.domain.DefaultAttachmentAdapter;

/**
 * @description ：附件预览Vd可以继承该类
 */
public class SimpleAttachmentReviewVd extends AttachmentReviewVd<AttachmentReviewVmSub<DefaultAttachmentAdapter>, DefaultAttachmentAdapter> {
}
