/*
 * Returns hutool's StrJoiner, which puts the given delimiter between appended parts.
 */
package android.slc.hutool.compat.core.text;

import cn.hutool.core.text.StrJoiner;

/**
 * 字符串连接器，基于hutool的StrJoiner
 */
public class StrJoinerCompat {

    public static StrJoiner of(CharSequence delimiter) {
        return StrJoiner.of(delimiter);
    }
}
