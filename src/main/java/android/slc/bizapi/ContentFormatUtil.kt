/*
 * Turns a JSON array of DynContentItem entries into styled text on a TextView. Both methods parse
 * with Gson, append the items in order to one SpannableStringBuilder, attach spans over each
 * item's own range, then set the result on the view. Items of type "user" become "@"-prefixed
 * mentions that show a toast on click; setContent also draws "activity" items as icon badges,
 * while setComment only colors mentions. Any exception falls back to showing the raw JSON.
 */
package android.slc.bizapi

import android.graphics.Color
import android.slc.base.ui.widget.mentions.edit.IconRoundedBackgroundSpan
import android.slc.base.ui.widget.mentions.edit.RoundedBackgroundSpan
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ToastUtils
import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import java.lang.reflect.Type

class ContentFormatUtil {
    companion object {
        fun setContent(textView: TextView, contentJson: String) {
            try {
                // The anonymous TypeToken subclass keeps the generic list type at runtime so Gson
                // can build a List of DynContentItem.
                val type: Type = object : TypeToken<List<DynContentItem?>?>() {}.type
                val contents: List<DynContentItem> = Gson().fromJson(contentJson, type)
                val ssb = SpannableStringBuilder()
                for (item in contents) {
                    // Offset before appending; with end read after, [start, end) covers just this
                    // item, e.g. "hi " then user "Ann" gives start 3, end 7 for "@Ann".
                    val start = ssb.length
                    if (item.type == "user") {//@人
                        ssb.append(String.format("@%s", item.content))
                        val end = ssb.length
                        val config = RoundedBackgroundSpan(
                            Color.parseColor("#F6F6F6"),
                            Color.parseColor("#0A78C7"),
                            0.8f,
                            32f,
                            15f,
                            0f, 0f
                        )
                        // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge out of this
                        // span, so the next item is not styled as part of the mention.
                        ssb.setSpan(config, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // The handler captures item, so each mention toasts its own name; the
                        // TextView needs a movement method such as LinkMovementMethod for taps to
                        // reach it.
                        ssb.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                ToastUtils.showLong(String.format("点击了人名----@%s",item.content))
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if (item.type == "activity") {//活动
                        ssb.append(item.content)
                        val end = ssb.length
                        val config = IconRoundedBackgroundSpan(
                            Color.parseColor("#F6F6F6"),
                            Color.parseColor("#000000"),
                            0.8f,
                            32f,
                            15f,
                            4f,
                            textView.resources.getDrawable(R.drawable.dyn_ic_activity),
                            6
                        )
                        ssb.setSpan(config, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else {//文字
                        ssb.append(item.content)
                    }
                }
                textView.text = ssb
            } catch (ex: Exception) {
                ex.printStackTrace()
                textView.text = contentJson
            }
        }


        /**
         * Same parsing and fallback as setContent, but a mention gets only a text color and a
         * click span, and "activity" items fall through to plain text.
         */
        fun setComment(textView: TextView, contentJson: String) {
            try {
                val type: Type = object : TypeToken<List<DynContentItem?>?>() {}.type
                val contents: List<DynContentItem> = Gson().fromJson(contentJson, type)
                val ssb = SpannableStringBuilder()
                for (item in contents) {
                    val start = ssb.length
                    if (item.type == "user") {//@人
                        ssb.append(String.format("@%s", item.content))
                        val end = ssb.length
                        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#0A78C7")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        ssb.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                ToastUtils.showLong(String.format("点击了人名----@%s",item.content))
                            }
                        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }else{
                        ssb.append(item.content)
                    }
                }
                textView.text = ssb
            } catch (ex: Exception) {
                ex.printStackTrace()
                textView.text = contentJson
            }
        }
    }
}
