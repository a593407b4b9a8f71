/*
 * Returns the MD5 hash of a string as a hex string through EncryptUtils.
 */
package android.slc.message.util

import com.blankj.utilcode.util.EncryptUtils

object MD5Util {
    fun encryptMD5(data: String): String = EncryptUtils.encryptMD5ToString(data)
}
