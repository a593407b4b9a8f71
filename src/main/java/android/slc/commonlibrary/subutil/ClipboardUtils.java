/*
 * Copies text to the clipboard by handing it to utilcode's ClipboardUtils.
 */
package android.slc.commonlibrary.subutil;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
