/*
 * Turns a stored content string into styled text on a TextView. The string is read as a JSON array
 * of typed segments, and each segment is appended to one SpannableStringBuilder and covered by a
 * ReplacementSpanView. "user", "text" and unrecognised segments get a 13dp size span and blue
 * text, followed by a space. "activity" segments get black text with an icon and no trailing
 * space. If parsing or building the list throws, the view shows the chosen string itself instead.
 */
package android.slc.activity.uitls;

import android.graphics.Color;
import android.slc.activity.R;
import android.slc.base.view.ReplacementSpanView;
import android.slc.bizapi.activity.entity.ActivityContentBean;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class DynamicUtil {


    /**
     * Renders a JSON list of {@link ActivityContentBean} into the view; falls back to the raw text
     * if it cannot be parsed.
     *
     * @param content       target view
     * @param selectContent preferred content
     * @param backContent   content used when selectContent is empty
     * @param ignorDataHtml unused
     */
    public static void setContent(TextView content, String selectContent, String backContent, boolean ignorDataHtml) {
        // Takes selectContent when it is non-empty, otherwise backContent; if both are empty,
        // nothing is set, so the view keeps whatever text it had.
        String result = "";
        if (!TextUtils.isEmpty(selectContent)) {
            result = selectContent;
        } else if (!TextUtils.isEmpty(backContent)) {
            result = backContent;
        }

        if (!TextUtils.isEmpty(result)) {
            // Paragraph tags are stripped only when both the opening and closing tag occur, so an
            // array wrapped in an HTML paragraph can still be parsed as JSON.
            if (result.contains("<p>") && result.contains("</p>")) {
                result = result.replace("<p>", "").replace("</p>", "");
            }
            try {
                // The anonymous TypeToken subclass keeps the generic List<ActivityContentBean>
                // type, which Gson needs to build beans for the elements; if fromJson yields null,
                // the loop throws and the outer catch shows the raw text.
                Type listType = new TypeToken<List<ActivityContentBean>>() {
                }.getType();
                List<ActivityContentBean> list = new Gson().fromJson(result, listType);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                for (ActivityContentBean bean : list) {
                    // This is the segment's start offset, so the spans set below cover only the
                    // text appended for this segment.
                    int startLength = stringBuilder.length();
                    String info = "";

                    // A string payload is used as is, and any other payload is re-serialised to
                    // JSON; this text is what text and unrecognised segments display.
                    if (bean.getInfo() instanceof String) {
                        info = (String) bean.getInfo();
                    } else {
                        Gson gson = new Gson();
                        info = gson.toJson(bean.getInfo());
                    }

                    // A segment with a null type throws here, which makes the whole rendering fall
                    // back to the raw string.
                    if (bean.getType().equals("user")) {
                        try {
                            Object info1 = bean.getInfo();
                            String json = "";
                            if (info1 instanceof String) {
                                json = (String) info1;
                            } else {
                                json = new Gson().toJson(info1);
                            }

                            // Only the "name" field is shown. A parse failure is caught locally,
                            // so nothing is appended for this user, but the loop still goes on to
                            // the span code.
                            JSONObject jsonObject = new JSONObject(json);
                            String name = jsonObject.optString("name");
                            jsonObject.optLong("id");
                            name = String.format("%s", name);
                            stringBuilder.append(name);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (bean.getType().equals("activity")) {
                        try {
                            Object object = bean.getInfo();
                            String json = "";
                            if (object instanceof String) {
                                json = (String) object;
                            } else if (object instanceof Map) {
                                Gson gson = new Gson();
                                json = gson.toJson(object);
                            } else {
                                json = object.toString();
                            }
                            JSONObject jsonObject = new JSONObject(json);
                            String name = jsonObject.optString("name");
                            // Every "@" is removed, but this cleaned name is used only when "data"
                            // is non-empty.
                            String activityName = name.replace("@", "");
                            String data = jsonObject.optString("data");
                            jsonObject.optString("id");
                            if (!TextUtils.isEmpty(data)) {
                                // Example: a 30-character name plus the 4-character suffix gives
                                // 34 characters, which is over 25, so it is cut to the first 25
                                // characters plus "..." (28 characters); the cut can remove the
                                // suffix.
                                activityName = String.format("%s 的活动", activityName);
                                if (activityName.length() > 25) {
                                    activityName = activityName.substring(0, 25) + "...";
                                }
                                stringBuilder.append(activityName);
                            } else {
                                // Without data, the original name is shown, including any "@".
                                stringBuilder.append(name);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        int endLength = stringBuilder.length();
                        // The continue skips the size span, the blue span and the trailing space,
                        // so the next segment follows directly after this one.
                        ReplacementSpanView spanss = new ReplacementSpanView(OkDownloadProvider.context, Color.parseColor("#F6F6F6"), Color.parseColor("#000000"), 16, 8, 8, 3, 3, 13, ContextCompat.getDrawable(OkDownloadProvider.context, R.drawable.dyn_ic_activity), 6);
                        stringBuilder.setSpan(spanss, startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        continue;
                    } else if (bean.getType().equals("text")) {
                        stringBuilder.append(info);
                    } else {
                        stringBuilder.append(info);
                    }
                    int endLength = stringBuilder.length();
                    // 13dp is converted to pixels for the screen density.
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.dp2px(13));
                    stringBuilder.setSpan(sizeSpan, startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ReplacementSpanView spanss = new ReplacementSpanView(OkDownloadProvider.context.getApplicationContext(), Color.parseColor("#F6F6F6"), Color.parseColor("#0A78C7"), 16, 8, 8, 3, 3, 13);
                    stringBuilder.setSpan(spanss, startLength, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The space is appended after the spans are set, so it lies outside them and
                    // separates adjacent segments.
                    stringBuilder.append(" ");
                }
                content.setText(stringBuilder);
                content.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                // not a parsable content list: show the plain text
                content.setText(result);
                content.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

    }
}
