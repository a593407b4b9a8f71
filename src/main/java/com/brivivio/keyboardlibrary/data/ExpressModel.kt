/*
 * Mutable holder for a url, id, md5 and two flags; constructor defaults give empty strings, id -1
 * and false.
 */
package com.brivivio.keyboardlibrary.data

class ExpressModel(
    url: String = "",
    id: Int = -1,
    check: Boolean = false,
    md5: String = "",
    edit: Boolean = false,
) {
    var url: String = url
    var id: Int = id
    var check: Boolean = check
    var md5: String = md5
    var edit: Boolean = edit
    override fun toString(): String {
        return "ExpressModel(url='$url', id=$id, check=$check, md5 = $md5, edit=$edit)"
    }
}
