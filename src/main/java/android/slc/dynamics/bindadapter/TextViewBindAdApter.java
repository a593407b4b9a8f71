/*
 * Formats text for TextViews. setContent renders post content stored as a JSON array of typed
 * segments into one styled, optionally clickable SpannableStringBuilder. The time methods turn
 * "yyyy-MM-dd HH:mm:ss" strings into date ranges, short dates or relative labels. setContent
 * parses with Gson, appends each segment in order and records its span range, and falls back to
 * showing the raw text when that parsing throws. Both content paths install ClickMovementMethod as
 * the touch listener and LinkMovementMethod, so spans react to taps.
 */
package android.slc.dynamics.bindadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.base.view.ReplacementSpanView;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.dynamics.R;
import android.slc.bizapi.activity.entity.ActivityContentBean;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TextViewBindAdApter {
    /**
     * getText wins over setContent. When both are empty nothing is set, so the view keeps its
     * previous text. isLink decides whether user and activity segments get ClickableSpans.
     */
    public static void setContent(TextView textView, String getText, String setContent, boolean isLink) {
        String content = "";
        if (!TextUtils.isEmpty(getText)) {
            content = getText;
        }else if (!TextUtils.isEmpty(setContent)) {
            content = setContent;
        }

        if (!TextUtils.isEmpty(content)) {
            // Paragraph tags are removed only when both an opening and a closing tag exist, so a
            // wrapped array such as "<p>[...]</p>" still parses as JSON.
            if (content.contains("<p>") && content.contains("</p>")) {
                content = content.replace("<p>", "");
                content = content.replace("</p>", "");
            }
            try {
                Type type = new TypeToken<List<ActivityContentBean>>() {
                }.getType();
                Gson gson = new Gson();
                // Content that is not a JSON array of these beans makes Gson throw, and the catch
                // at the end of this try sends it to the plain-text path.
                List<ActivityContentBean> list = gson.fromJson(content, type);

                SpannableStringBuilder stringBuilderText = new SpannableStringBuilder();
                String info;
                for (ActivityContentBean input : list) {
                    // Segment start offset; each branch appends its text and then applies spans
                    // over start..end.
                    int start = stringBuilderText.length();
                    // Non-string info, such as an object Gson has turned into a map, is
                    // re-serialized to JSON text so the text and fallback branches can append it.
                    if (input.info instanceof String) {
                        info = (String) input.getInfo();
                    } else {
                        Gson gson1 = new Gson();
                        info = gson1.toJson(input.getInfo());
                    }

                    // A user mention shows only the "name" field of its JSON; "id" is kept for the
                    // link. If parsing fails, the error is logged, nothing is appended and the
                    // spans below cover an empty range.
                    if (input.getType().equals("user")) {
                        String nickName = "";
                        long id = 0;
                        try {
                            Object iInfo = input.getInfo();
                            if (iInfo instanceof String) {
                                info = (String) iInfo;
                            } else {
                                info = iInfo.toString();
                            }
                            JSONObject jsonObject = new JSONObject(info);
                            nickName = jsonObject.optString("name");
                            id = jsonObject.optLong("id");
                            stringBuilderText.append(String.format("%s", nickName));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int end = stringBuilderText.length();
                        // Mention text is drawn at 13dp inside a ReplacementSpanView badge; both
                        // spans share the same range.
                        stringBuilderText.setSpan(new AbsoluteSizeSpan(SizeUtils.dp2px(13)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        stringBuilderText.setSpan(new ReplacementSpanView(OkDownloadProvider.context.getApplicationContext(), Color.parseColor("#F6F6F6"), Color.parseColor("#0A78C7"), 16, 8, 8, 3, 3, 13), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (isLink) {
                            // Copied to an effectively final local so the anonymous ClickableSpan
                            // can capture it.
                            long finalId = id;
                            stringBuilderText.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Starts OtherHomeActivity with the mention's user id, using
                                    // the static context held by OkDownloadProvider. A
                                    // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                                    Intent intent = new Intent(OkDownloadProvider.context, OtherHomeActivity.class);
                                    intent.putExtra("userId", finalId);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    OkDownloadProvider.context.startActivity(intent);
                                }
                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        // The separating space is appended after end was taken, so it stays
                        // outside the badge and the link.
                        stringBuilderText.append(" ");
                    } else if (input.getType().equals("activity")) {
                        JSONObject jsonObject;
                        String nickName = "";
                        String id = "";
                        try {
                            Object iInfo = input.getInfo();
                            if (iInfo instanceof String) {
                                info = (String) iInfo;
                            } else if (iInfo instanceof Map) {
                                Gson gson1 = new Gson();
                                info = gson1.toJson(iInfo);
                            } else {
                                info = iInfo.toString();
                            }
                            jsonObject = new JSONObject(info);
                            nickName = jsonObject.optString("name");
                            // Every "@" is removed from the name before it is shown in the
                            // labelled form.
                            nickName = nickName.replace("@", "");

                            String data = jsonObject.optString("data");
                            id = jsonObject.optString("id");

                            // With a non-empty "data" field, the label becomes the name plus "
                            // 的活动", cut to 25 characters plus "..." when longer: a 30-character
                            // label keeps its first 25 and ends up 28 long. Without that field,
                            // the raw name, "@" included, is appended.
                            if (!TextUtils.isEmpty(data)) {
                                nickName = nickName + " 的活动";
                                if (nickName.length() > 25) {
                                    nickName = nickName.substring(0, 25);
                                    nickName += "...";
                                }
                                stringBuilderText.append(nickName);
                            } else {
                                stringBuilderText.append(jsonObject.optString("name"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        int end = stringBuilderText.length();
                        // The activity badge carries the dyn_ic_activity icon. Unlike mentions, it
                        // gets no size span and no trailing space.
                        stringBuilderText.setSpan(new ReplacementSpanView(OkDownloadProvider.context, Color.parseColor("#F6F6F6"), Color.parseColor("#000000"), 16, 8, 8, 3, 3, 13, ContextCompat.getDrawable(OkDownloadProvider.context, R.drawable.dyn_ic_activity), 6), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        if (isLink) {
                            // The id stays a string and is parsed through Double on click, so a
                            // form like "42.0" becomes 42. An empty or non-numeric id is logged
                            // and the tap does nothing.
                            String finalId = id;
                            stringBuilderText.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Uses the TextView's own context, so no new-task flag is
                                    // added here.
                                    Context context = textView.getContext();
                                    try {
                                        Long data = Double.valueOf(finalId).longValue();
                                        // The detail screen class comes from the ExploreUiService
                                        // implementation loaded by AutoServiceUtils.
                                        Intent intent = new Intent(context, AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                                        intent.putExtra("activityId", data);
                                        context.startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } else if (input.getType().equals("text")) {
                        // Text segments and any unknown type both append info verbatim.
                        stringBuilderText.append(info);
                    } else {
                        stringBuilderText.append(info);
                    }
                }
                textView.setText(stringBuilderText);
                // The touch listener runs before the view's own touch handling and consumes taps
                // over spans. Elsewhere it returns false and LinkMovementMethod handles the event.
                textView.setOnTouchListener(ClickMovementMethod.getInstance());
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                // Skips the plain-text fallback once the structured text is shown.
                return;
            } catch (Exception e) {
                // 内容不是结构化数据时按纯文本显示
            }
            // The fallback shows the content as is, with paragraph tags already stripped, and the
            // same touch handling.
            textView.setText(content);
            textView.setOnTouchListener(ClickMovementMethod.getInstance());
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Shows a start-to-end range. It returns without change when either string is empty. A
     * ParseException is only logged, leaving the view as it was; other exceptions are not caught.
     */
    public static void setTime(TextView textView, String setDiaTime1, String setDiaTime2) {
        String input1 = setDiaTime1;
        String input2 = setDiaTime2;
        if (StringUtils.isEmpty(input1) || StringUtils.isEmpty(input2)) return;
        // 定义输入日期的格式
        SimpleDateFormat _sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // 定义月-日的日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());

        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // 表示周的星期数
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("E", Locale.CHINESE);

        SimpleDateFormat all = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        try {
            // 初始化 Calendar 对象
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime((_sdf.parse(input1)));
            // Three cases follow. The same day (equal year and day-of-year) shows one date and
            // weekday, then both times. Different years show full yyyy-MM-dd HH:mm on each side,
            // joined by " 至 ". The same year but different days shows MM-dd, the weekday (fixed to
            // Chinese locale) and HH:mm on each side.
            calendar2.setTime((_sdf.parse(input2)));

            // 处理不同日期的逻辑
            if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {

                Date date1 = TimeUtils.string2Date(input1);
                Date date2 = TimeUtils.string2Date(input2);
                // 如果在同一天，显示月-日 周几 起止时间
                textView.setText(TimeUtils.date2String(date1, "MM-dd") + " " + TimeUtils.getChineseWeek(date1) + " " + TimeUtils.date2String(date1, "HH:mm") + "-" + TimeUtils.date2String(date2, "HH:mm"));
            } else if (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                // 如果不在同一年，显示年月日和时间
                textView.setText(all.format(calendar1.getTime()) + " 至 " + all.format(calendar2.getTime()));

            } else {
                // 如果在同年但不同天，显示月-日 周几 时间
                textView.setText(sdf.format(calendar1.getTime()) + " " + weekdayFormat.format(calendar1.getTime()) + " " + sdf2.format(calendar1.getTime()) + " 至 " + sdf.format(calendar2.getTime()) + " " + weekdayFormat.format(calendar2.getTime()) + " " + sdf2.format(calendar2.getTime()));

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns MM-dd for a date in the current year and yyyy-MM-dd otherwise. Null input or a parse
     * failure is logged and returns null.
     */
    public static String formatDate(String inputDate) {
        try {
            // Parse the input date string
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = inputFormat.parse(inputDate);

            // Get the current year
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);

            // Parse the date and get the year
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);

            // Format the date based on whether it's the same year as the current year
            SimpleDateFormat outputFormat;
            if (year == currentYear) {
                outputFormat = new SimpleDateFormat("MM-dd");
            } else {
                outputFormat = new SimpleDateFormat("yyyy-MM-dd");
            }

            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 编辑时间更新
     */
    public static void updateTime(TextView textView, String createTime1, String createTime2) {
        // The edit time createTime2 takes priority over the publish time createTime1, and the
        // chosen one also sets the label used under one minute. Both empty, or an unparseable
        // time, clears the text.
        String contentStr = "";
        // 时间间隔
        String time = "";
        // 时间
        String createTime = "";

        if (!TextUtils.isEmpty(createTime1) && !TextUtils.isEmpty(createTime2)) {
            createTime = createTime2;
            time = "编辑于 刚刚";
        } else if (!TextUtils.isEmpty(createTime1)) {
            // 发布时间
            createTime = createTime1;
            time = "刚刚";
        } else if (!TextUtils.isEmpty(createTime2)) {
            // 编辑时间
            createTime = createTime2;
            time = "编辑于 刚刚";
        }
        if (!TextUtils.isEmpty(createTime)) {

            // 定义时间格式化的格式
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // 解析字符串为Date对象
            Date date = null;
            try {
                date = sdf.parse(createTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null) {
                textView.setText(contentStr);
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            long diff = currentTimeMillis - date.getTime();

            // Units truncate. A 90-minute gap gives hours 1 and shows "1小时前", and a 50-hour gap
            // gives days 2 and shows "2天前". A time in the future makes diff negative and shows the
            // fresh label.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            long hours = TimeUnit.MILLISECONDS.toHours(diff);
            long days = TimeUnit.MILLISECONDS.toDays(diff);

            // 根据时间差显示不同的时间格式
            if (minutes < 1) {
                contentStr = time;
            } else if (hours < 1) {
                contentStr = minutes + "分钟前";
            } else if (days < 1) {
                contentStr = hours + "小时前";
            } else if (days < 3) {
                contentStr = days + "天前";
            } else if (isSameYear(date)) {
                // Three days or older: month-day in the current year, the full date otherwise.
                contentStr = new SimpleDateFormat("MM-dd").format(date);
            } else {
                contentStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
            }
        }
        textView.setText(contentStr);

    }

    /**
     * Compares the formatted years of the date and of now, in the default time zone.
     */
    private static boolean isSameYear(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String year1 = sdf.format(date);
        String year2 = sdf.format(new Date());

        return year1.equals(year2);
    }
}
