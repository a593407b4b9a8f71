// Stand-in for chrisbanes PhotoView 2.x's OnViewTapListener: PictureSelector's listener with the same
// method, so PhotoView's inherited setOnViewTapListener takes it.
package com.github.chrisbanes.photoview;

public interface OnViewTapListener extends com.luck.picture.lib.photoview.OnViewTapListener {
}
