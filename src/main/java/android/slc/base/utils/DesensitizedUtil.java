package android.slc.base.utils;

/**
 * Masking of personal data for display, e.g. mobilePhone("13812341234") gives "138****1234".
 * Hutool's implementation does the work.
 */
public class DesensitizedUtil extends cn.hutool.core.util.DesensitizedUtil {
}
