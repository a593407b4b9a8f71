package android.slc.attchment.ui.base.vd;

import android.slc.attchment.domain.AttachmentEditVmSub;
import android.slc.attchment.domain.DefaultAttachmentAdapter;

/**
 * @description ：附件编辑Vd可以继承该类
 */
public class SimpleAttachmentEditVd extends AttachmentEditVd<AttachmentEditVmSub<DefaultAttachmentAdapter>, DefaultAttachmentAdapter> {
}
