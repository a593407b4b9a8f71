/*
 * Intent extra keys for publishing. INTENT_ACTIVITY_INFO's value differs from its name, so senders
 * and readers must use the constant, not a literal.
 */
package android.slc.attchment.upload

class UploadIntentKeyConstants {
    companion object{
        ///======================动态新发布参数Intent 键值=========
        //注本类是自定义的数据结构,在api看不到
        val INTENT_ACTIVITY_REEDIT :String = "INTENT_ACTIVITY_REEDIT"
        //是一个Serializable 类型数据
        val INTENT_ACTIVITY_INFO:String = "INTENT_ACTIVITY_DYN_ENTITY"
        //是一个数组列表  ArrayList<LocalMedia>
        val INTENT_ACTIVITY_LOCALMEDIA:String = "INTENT_ACTIVITY_LOCALMEDIA"


    }
}
