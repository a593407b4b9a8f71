/*
 * Carries one optional GroupExt value, which is null unless passed in.
 */
package android.slc.message.model.entity

class MsgExtModel(var groupModel: GroupExt? = null) {

}
