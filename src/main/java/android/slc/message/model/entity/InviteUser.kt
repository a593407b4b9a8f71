/*
 * Serializable id and nick pair, both nullable, compared by value as a data class.
 */
package android.slc.message.model.entity

import java.io.Serializable

data class InviteUser(var id: String?, var nick: String?):Serializable
