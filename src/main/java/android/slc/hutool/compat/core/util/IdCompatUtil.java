/*
 * Forwards to hutool's IdUtil: fastUUID returns a random UUID with hyphens, and fastSimpleUUID
 * returns one without.
 */
package android.slc.hutool.compat.core.util;

import cn.hutool.core.util.IdUtil;

/**
 * id生成，基于hutool的IdUtil
 */
public class IdCompatUtil {

    public static String fastUUID() {
        return IdUtil.fastUUID();
    }

    public static String fastSimpleUUID() {
        return IdUtil.fastSimpleUUID();
    }
}
