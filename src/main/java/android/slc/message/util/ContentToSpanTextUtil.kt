/*
 * Renders a JSON array of typed content items into a TextView as styled text. Gson decodes the
 * array into ActivityContentBean entries; each "user" item becomes a rounded label span, each
 * "activity" item a label span with an icon, and every other item plain text. Any exception while
 * decoding or building falls back to showing the raw string. Span creation uses
 * OkDownloadProvider.context for resources. Empty input leaves the TextView unchanged.
 */
package android.slc.message.util

import android.graphics.Color
import android.slc.base.view.ReplacementSpanView
import android.slc.message.R
import android.slc.bizapi.activity.entity.ActivityContentBean
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.liulishuo.okdownload.OkDownloadProvider
import org.json.JSONObject

object ContentToSpanTextUtil {


    fun setContent(textView: TextView, sourceData: String) {
        var data = sourceData
        LogUtils.e("aaa", "setContent: =$data")
        if (!TextUtils.isEmpty(data)) {
            // Paragraph tags are removed only when both an opening and a closing tag occur; the
            // stripped string is also what the fallback shows.
            data = if (data.contains("<p>") && data.contains("</p>")) {
                data.replace("<p>", "").replace("</p>", "")
            } else {
                data
            }
            try {
                // The TypeToken keeps the generic List element type, so Gson builds
                // ActivityContentBean items.
                val type = object : TypeToken<List<ActivityContentBean>>() {}.type
                val activityContent = Gson().fromJson<List<ActivityContentBean>>(data, type)
                val span = SpannableStringBuilder()
                for (item in activityContent) {
                    // Marks where this item's text begins, so the spans cover only its characters.
                    val start = span.length
                    // info may be a String or an already decoded object such as a map; non-strings
                    // are re-serialized to JSON.
                    val str =
                        if (item.info is String) {
                            item.info as String
                        } else {
                            Gson().toJson(item.info)
                        }
                    when (item.type) {
                        "user" -> {
                            try {
                                val infos: Any = item.info
                                // A missing "name" gives an empty string. If nothing is appended,
                                // the range below has zero length, and SpannableStringBuilder
                                // rejects such exclusive-exclusive spans. That sends the whole
                                // content to the raw-text fallback.
                                val userInfo = JSONObject(if (infos is String) infos else Gson().toJson(infos))
                                val username = userInfo.optString("name")
                                val userId = userInfo.optLong("id")
                                val show = String.format("%s", username)
                                span.append(show)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Applies 13dp text size, then a label view span over the same range,
                            // with colors and sizes passed as they stand.
                            span.setSpan(AbsoluteSizeSpan(SizeUtils.dp2px(13f)), start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            span.setSpan(
                                ReplacementSpanView(
                                    OkDownloadProvider.context.getApplicationContext(),
                                    Color.parseColor("#F6F6F6"), Color.parseColor("#0A78C7"), 16f, 8f, 8f, 3f,
                                    3f, 13f
                                ), start, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The space is appended after the spans are set, so it stays outside
                            // the label.
                            span.append(" ")
                        }
                        "activity" -> {
                            try {
                                val infos: Any = item.info
                                // A String is used directly, a Map is re-serialized, and anything
                                // else goes through toString.
                                val strJson =
                                when (infos) {
                                    is String -> {
                                        infos
                                    }
                                    is Map<*, *> -> {
                                        Gson().toJson(infos)
                                    }else -> {
                                        infos.toString()
                                }
                            }

                                val activityInfo = JSONObject(strJson)
                                val activityName = activityInfo.optString("name")

                                var showTeam = activityName.replace("@", "")
                                var info = activityInfo.optString("data")
                                val activityId = activityInfo.optString("id")
                                // With a non-empty "data", "@" is removed, the 4-character " 的活动"
                                // is added, and the text is cut to 25 characters plus "...". A
                                // 22-character name becomes 26 characters and loses the suffix's
                                // last character. Without "data", the name is appended with any
                                // "@" kept.
                                if (!TextUtils.isEmpty(info)) {
                                    showTeam+=" 的活动"
                                    if(showTeam.length>25){
                                        showTeam=showTeam.substring(0,25)+"..."
                                    }
                                    span.append(showTeam)
                                }else{
                                    span.append(activityName)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Unlike "user" items, no trailing space follows, so the next item
                            // starts right after the label.
                            val end = span.length
                            span.setSpan(
                                ReplacementSpanView(
                                    OkDownloadProvider.context,
                                    Color.parseColor("#F6F6F6"), Color.parseColor("#000000"), 16f, 8f, 8f, 3f,
                                    3f, 13f,
                                    ContextCompat.getDrawable(
                                        OkDownloadProvider.context,
                                        R.drawable.dyn_ic_activity
                                    ), 6f
                                ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        "text" -> {
                            span.append(str)
                        }
                        else -> {
                            span.append(str)
                        }
                    }
                }
                // Returning here skips the raw-text fallback below.
                textView.text = span
                return
            } catch (e: Exception) {
            }
            // Reached only when decoding or span building threw.
            textView.text = data
        }
    }
}
