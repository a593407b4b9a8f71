/*
 * Declares config access by key plus a chain of default getConfigValue overloads that all lead to
 * the three-argument form. That form calls getConfig and, when nothing is found and creation is
 * requested, builds a CsConfig from the key and the default value and stores it through put.
 */
package android.slc.db_objectbox.sys.service;

import android.slc.db_objectbox.sys.entity.CsConfig;

public interface CsConfigDaoService extends DaoService<CsConfig> {
    /**
     * 通过KEY获取配置信息
     *
     * @param key 配置key值
     */
    public CsConfig getConfig(String key);

    /**
     * 通过key值获取配置信息Value
     */
    default String getConfigValue(String key) {
        return getConfigValue(key, null);
    }

    /**
     * 通过key值获取配置信息Value,如果配置不存在则返回默认值
     */
    default String getConfigValue(String key, String defaultValue) {
        return getConfigValue(key, defaultValue, false);
    }

    /**
     * 通过key值获取配置信息Value
     *
     * @param isCreateNoExist 配置不存在时是否创建配置
     */
    default String getConfigValue(String key, boolean isCreateNoExist) {
        return getConfigValue(key, null, isCreateNoExist);
    }

    /**
     * 通过key值获取配置信息Value
     *
     * @param defaultValue    默认值
     * @param isCreateNoExist 配置不存在时是否创建配置
     */
    default String getConfigValue(String key, String defaultValue, boolean isCreateNoExist) {
        String value = defaultValue;
        CsConfig config = this.getConfig(key);

        // A created config is stored even when defaultValue is null, so the key then exists with a
        // null value.
        if (config == null && isCreateNoExist) {
            config = new CsConfig();
            config.setKey(key);
            config.setValue(defaultValue);
            this.put(config);
        }

        // An existing config's value wins even when it is null: for key "a" stored with a null
        // value, getConfigValue("a", "x") returns null, not "x".
        if (config != null) {
            value = config.getValue();
        }

        return value;
    }
}
