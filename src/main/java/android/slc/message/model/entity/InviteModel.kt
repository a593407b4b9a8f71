/*
 * Wraps a mutable list of InviteUser entries, starting with an empty list.
 */
package android.slc.message.model.entity

import java.util.ArrayList

data class InviteModel(var users: ArrayList<InviteUser> = ArrayList())
