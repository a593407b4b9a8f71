/*
 * Declares an empty public class with no fields or methods.
 */
package android.slc.base.ui.utils;

public class SlcBottomSheetAlertDialogCallbackByExpanded {
}
