package android.slc.attchment.ui.base.vd;

import android.slc.attchment.domain.AttachmentReviewVmSub;

/**
 * @description ：附件列表Vd可以继承该类
 */
public class AttachmentReviewVd<VM extends AttachmentReviewVmSub<A>, A extends AttachmentReviewVmSub.AttachmentAdapter> extends AttachmentBaseVd<VM, A> {
}
