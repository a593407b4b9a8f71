/*
 * Groups ExpressModel items under one icon; list defaults to a new empty ArrayList and may be set
 * to null.
 */
package com.brivivio.keyboardlibrary.data

import java.util.ArrayList

data class FaceModel(val icon: String, var list: ArrayList<ExpressModel>? = ArrayList()) {
    override fun toString(): String {
        return "FaceModel(icon='$icon', list=$list)"
    }
}
