/*
 * Edit view model that creates and links a DefaultAttachmentAdapter on first access, so callers
 * need not supply one.
 */
package android.slc.attchment.domain;

public class SimpleAttachmentEditVmSub extends AttachmentEditVmSub<DefaultAttachmentAdapter> {

    @Override
    public AttachmentAdapter getAttachmentAdapter() {
        if (super.getAttachmentAdapter() == null) {
            setAttachmentAdapter(new DefaultAttachmentAdapter());
        }
        return super.getAttachmentAdapter();
    }
}
