/*
 * Small extension helpers: size conversion of floats using the system display metrics, equality
 * checks of a value against a list of candidates, and appending query parameters to a URL string.
 */
package android.slc.base.utils

import android.content.res.Resources
import android.util.TypedValue

import kotlin.text.indexOf

/**
 * Converts with Resources.getSystem() metrics rather than any Context's resources.
 */
val Float.dp:Float get()=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this,Resources.getSystem().displayMetrics)
/**
 * The result is truncated toward zero, so 1.5 becomes 1.
 */
val Float.dpi:Int get()=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this,Resources.getSystem().displayMetrics).toInt()
val Float.px:Float get()=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,this,Resources.getSystem().displayMetrics)
val Float.sp:Float get()=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this,Resources.getSystem().displayMetrics)

/**
 * Returns the receiver when block accepts it, otherwise null.
 */
infix inline fun String.ok(block: (String) -> Boolean): String? =if (block(this))this else null

/**
 * True when any argument equals the receiver; with no arguments it is false.
 */
inline fun <reified T> T.xor(vararg t: T): Boolean {
    var result = false
    for (any in t) {
        if (any == this) {
            result = true;break
        }
    }
    return result
}

/**
 * True when every argument equals the receiver; with no arguments it is true.
 */
inline fun <reified T> T.and(vararg t: T): Boolean {
    var result = true
    for (any in t) {
        if (any != this) {
            result = false;break
        }
    }
    return result
}

/**
 * True when no argument equals the receiver; with no arguments it is true.
 */
inline fun <reified T> T.not(vararg t: T): Boolean {
    var result = true
    for (any in t) {
        if (any == this) {
            result = false;break
        }
    }
    return result
}

fun String.addParam(vararg params:Pair<String,String>):String{
    if (params.isEmpty()) return this
    val builder=StringBuilder(this)
    // Picks ? if the string has none yet, otherwise &; a?x=1 with y to 2 gives a?x=1&y=2, and keys
    // and values are appended without encoding.
    builder.append(if (indexOf("?")==-1) "?" else "&")

    params.forEachIndexed { index, param ->
        val (key,value)=param
        builder.append("$key=$value")
        if (index<params.size-1) builder.append("&")
    }
    return builder.toString()
}
