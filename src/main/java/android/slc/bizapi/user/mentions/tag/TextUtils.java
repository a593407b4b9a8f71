/*
 * Turns every whitespace-separated run of a string into a blue, underlined, clickable span, shows
 * the result in a TextView and turns on link movement so taps reach the spans.
 */
package android.slc.bizapi.user.mentions.tag;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {

    public static void setAtTags(Context context, TextView tv, String text) {
        // Null or empty text returns at once and leaves the TextView's current text as it is.
        if (text != null && !text.isEmpty()) {
            // 使用正则表达式提取以空白分隔的各段文本
            Pattern pattern = Pattern.compile("\\S+");
            Matcher matcher = pattern.matcher(text);

            SpannableString spannableString = new SpannableString(text);
            while (matcher.find()) {
                String finalUsername = matcher.group();
                // 使用匹配到的位置，只覆盖该段文本
                int start = matcher.start();
                int end = matcher.end();
                // For "hi bob" the spans cover 0–2 and 3–6, and tapping them toasts "点击了 @hi" and
                // "点击了 @bob".
                final String atName = "@" + finalUsername;

                // 设置字体颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                // EXCLUSIVE_EXCLUSIVE keeps each span from growing over text later inserted at its
                // edges.
                spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置下划线
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置点击事件
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // 处理点击事件
                        Toast.makeText(context, "点击了 " + atName, Toast.LENGTH_SHORT).show();
                    }
                };
                spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            tv.setText(spannableString);
            // Without this movement method the TextView does not pass taps to
            // ClickableSpan.onClick, so no toast would show.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
