/*
 * Mutable push payload holding a session id, a peer-to-peer flag and custom data.
 */
package android.slc.imcommon.model

class PushExt {
    var sessionId = ""
    var isP2P =false
    var customData = ""
}
