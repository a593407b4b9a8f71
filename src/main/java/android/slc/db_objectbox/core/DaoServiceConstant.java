/*
 * Holds three box path strings and a default limit of 20, shared as constants.
 */
package android.slc.db_objectbox.core;

/**
 * DAO服务辅助类
 *
 */
public class DaoServiceConstant
{
    public static final String PATH_USER = "/box/user";
    public static final String PATH_STATE = "/box/state";
    public static final String PATH_REPORT = "/box/report";

    public static final int DEF_LIMIT = 20;
}
