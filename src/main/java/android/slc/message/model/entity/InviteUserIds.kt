/*
 * Serializable wrapper around a mutable list of id strings, initially empty.
 */
package android.slc.message.model.entity

import java.io.Serializable
import java.util.ArrayList

data class InviteUserIds(var data: ArrayList<String> = ArrayList()):Serializable
