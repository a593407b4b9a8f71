/*
 * Walks IPv4 addresses upward from a seed address, one per next() call, like an iterator.
 * setIpGist must first be given a valid address; before that, or after an invalid one, hasNext is
 * false and next() throws RuntimeException. By default only the last octet advances. With
 * setOnlyLastSit(false), an octet that runs out resets, the last and first to 1 and the middle two
 * to 0, and carries into the next octet up.
 */
package android.slc.base.api.slc.utils

import cn.hutool.core.lang.Validator
import cn.hutool.core.util.ReUtil

import java.util.ArrayList

/**
 * ip地址计算工具类
 */
class IpReckonUtils {
    //当前ip
    private var ipGist: String? = null

    //当前是否有效IP
    private var gistEffective = false

    private val ipParts: MutableList<Int> = ArrayList()
    private var onlyLastSit = true

    fun setIpGist(ipGist: String, startSite: Int?) {
        gistEffective = ReUtil.isMatch(Validator.IPV4, ipGist)
        if (gistEffective) {
            if (startSite != null) {
                // startSite must be 1..254, and it is checked only when the address is valid.
                if (startSite < 1 || startSite >= 255) {
                    throw RuntimeException("must:startSite > 0 && startSite < 255")
                }
            }

            // 当前IP地址
            val parts = ipGist.split('.')
            ipParts.clear()
            ipParts.add(parts[0].toInt())
            ipParts.add(parts[1].toInt())
            ipParts.add(parts[2].toInt())
            ipParts.add(parts[3].toInt())
            if (startSite != null) {
                ipParts[3] = startSite - 1
            }
            this.ipGist = ipGist
        }
    }

    fun setOnlyLastSit(onlyLastSit: Boolean) {
        this.onlyLastSit = onlyLastSit
    }

    fun hasNext(): Boolean {
        if (!gistEffective) {
            return false
        }
        // True while the last octet is at most 253, or, in carry mode, while the first octet is.
        return checkIpPartStartEndNextLegal(ipParts[3]) || !onlyLastSit && checkIpPartStartEndNextLegal(
            ipParts[0]
        )
    }

    fun next(): String {
        assertHasNext()
        if (onlyLastSit) {
            partAutoIncrement(3)
        } else {
            var needAutoIncrement = partAutoIncrement(3)
            if (!needAutoIncrement) needAutoIncrement = partAutoIncrement(2)
            if (!needAutoIncrement) needAutoIncrement = partAutoIncrement(1)
            if (!needAutoIncrement) partAutoIncrement(0)
        }
        return ipParts.joinToString(".")
    }

    private fun partAutoIncrement(indexPart: Int): Boolean {
        assertHasNext()

        var needAutoIncrement = false
        when (indexPart) {
            1, 2 -> {
                needAutoIncrement = checkIpPartRuleNextLegal(ipParts[indexPart])
                if (!needAutoIncrement) ipParts[indexPart] = 0
            }
            0, 3 -> {
                needAutoIncrement = checkIpPartStartEndNextLegal(ipParts[indexPart])
                if (!needAutoIncrement) ipParts[indexPart] = 1
            }
        }
        if (needAutoIncrement) ipParts[indexPart]++
        return needAutoIncrement
    }

    private fun assertHasNext() {
        if (!hasNext()) throw RuntimeException("there is no next one")
    }

    private fun checkIpPartRuleNextLegal(ipPart: Int): Boolean {
        return ipPart + 1 in 0..254
    }

    //当前IP段不能大于254或小于1
    private fun checkIpPartStartEndNextLegal(ipPart: Int): Boolean {
        return ipPart + 1 in 1..254
    }
}
