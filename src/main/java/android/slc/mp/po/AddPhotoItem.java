package android.slc.mp.po;

/**
 * The "take a photo" cell of a photo page; it stands for no media.
 */
public class AddPhotoItem extends PhotoItem {
    public AddPhotoItem() {
        super(0, null, null, 0, 0, 0, 0);
    }
}
