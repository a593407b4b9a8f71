package android.slc.bizapi

import android.widget.ImageView

/**
 * Asks the previewing screen to offer the share-or-save sheet for the image at url.
 */
class ImageEditEvent(val url: String?, val imageView: ImageView)
