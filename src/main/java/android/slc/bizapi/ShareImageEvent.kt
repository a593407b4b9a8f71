package android.slc.bizapi

/**
 * Asks for the image at imgUrl to be shared.
 */
class ShareImageEvent(val imgUrl: String?)
