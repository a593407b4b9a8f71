/*
 * Holds a server notification as an integer type plus an AgreementModel body.
 */
package android.slc.message.model.entity

import android.slc.message.model.http.AgreementModel

data class ServerNotifyModel(var type: Int? = 0, var body: AgreementModel? = null) {

    /**
     * Prints body before type, the reverse of the constructor order.
     */
    override fun toString(): String {
        return "ServerNotifyModel(body=$body, type=$type)"
    }

}
