/*
 * Returns valueTrue only when the receiver is true; false and null both yield valueFalse.
 */
package android.slc.base.ui.widget.verify

fun <T> Boolean?.matchValue(valueTrue: T, valueFalse: T): T {
    return if (this == true) valueTrue else valueFalse
}
