/*
 * Restricts text input to a positive decimal number. It builds the text an edit would produce and
 * rejects the edit by returning an empty string at the first check it fails; returning null
 * accepts it.
 */
package android.slc.activity.widget

import android.text.InputFilter
import android.text.Spanned

/**
 * The defaults allow two decimal places and values from 0.01 to 5000.0.
 */
class DecimalValueInputFilter(
    private val decimalDigits: Int = 2,
    private val minValue: Double = 0.01,
    private val maxValue: Double = 5000.0
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val destString = dest.toString()
        val sourceString = source.toString()
        
        // The whole resulting text is validated, so pastes and deletions are checked the same way.
        // For example, dest "12.3" with "45" typed at the end gives "12.345".
        val newString = destString.replaceRange(dstart, dend, sourceString)
        
        // 禁止以0开头且不是0.的输入
        if (newString.startsWith("0") && newString.length > 1 && !newString.startsWith("0.")) {
            return ""
        }
        
        // 计算当前小数点数量，保证最多只有1个小数点
        var countDots = 0
        
        for (i in newString.indices) {
            if (newString[i] == '.') {
                countDots++
            }
        }
        if (countDots > 1) {
            return ""
        }

        // 检查小数位数
        val dotIndex = newString.indexOf('.')
        if (dotIndex != -1) {
            // Counts the digits after the dot. "12.345" has 3, which exceeds the default 2, so it
            // is rejected.
            val decimalPart = newString.length - dotIndex - 1
            if (decimalPart > decimalDigits) {
                return ""
            }
        }

        // 拦截数值越界
        try {
            // A trailing dot, as in "12.", skips the range check so the user can keep typing. Text
            // that fails to parse is let through by the empty catch.
            if (newString.isNotEmpty() && !newString.endsWith(".")) {
                val value = newString.toDouble()
                val max = maxValue
                val min = minValue
                
                // "5000.01" exceeds the default maximum and is refused. "0" and "0.0" pass below
                // the minimum as steps towards values like "0.05". "0.00" is below 0.01 and not
                // exempt, so it is refused.
                if (value > max) {
                    return ""
                }
                // 允许 "0" 和 "0.0" 作为输入中的中间状态
                if (value < min && newString != "0" && newString != "0.0") {
                    return ""
                }
            }
        } catch (e: NumberFormatException) {
        }
        
        return null // null 表示允许该修改
    }
}
