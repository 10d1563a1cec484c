/*
 * Reads a setting from a system property, then an environment variable of the same name, then a
 * caller default.
 */
package com.ixretec.testing.tool.config.utils;

import org.apache.commons.lang3.StringUtils;

public class SystemPropertiesUtils {

    public static String getOrDefault(String name, String defaultValue) {
        // A blank system property counts as unset, so the environment variable is used instead.
        String value = StringUtils.defaultIfBlank(System.getProperty(name), System.getenv().get(name));

        return StringUtils.defaultIfBlank(value, defaultValue);
    }

    public static boolean getOrDefault(String name, Boolean defaultValue) {
        String value = StringUtils.defaultIfBlank(System.getProperty(name), System.getenv().get(name));
        if (StringUtils.isEmpty(value)) {
            return defaultValue;
        }
        // The value is trimmed and compared ignoring case, so " TRUE " gives true and "yes" gives
        // false.
        return "true".equals(StringUtils.trim(value).toLowerCase());
    }
}
