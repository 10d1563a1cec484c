/*
 * Maps config names to classpath resources, opening each one with this class's class loader.
 * Environment and general files live under an env root that is read from a system property on
 * every call, so changing the property takes effect immediately.
 */
package com.ixretec.testing.tool.config.pathresolver;

import java.io.InputStream;

import com.ixretec.testing.tool.config.DefaultConfiguration;
import com.ixretec.testing.tool.config.utils.SystemPropertiesUtils;

public class ConfigPathResolverImpl implements ConfigPathResolver {

    @Override
    public InputStream resolveRoot(String rootName) {
        return resolveByRelativePath(rootName);
    }

    @Override
    public InputStream resolveEnvironment(String rootName, String environment) {
        // For rootName app.properties and environment qa with the default root env, this opens
        // env/qa/app.properties.
        return resolveGeneralConfig(environment + "/" + rootName);
    }

    @Override
    public InputStream resolveGeneralConfig(String relativePath) {
        String envRoot = SystemPropertiesUtils.getOrDefault(CONFIG_ENV_ROOT_KEY, DefaultConfiguration.getDefaultValue(CONFIG_ENV_ROOT_KEY));
        return resolveByRelativePath(envRoot + "/" + relativePath);
    }

    @Override
    public InputStream resolveByRelativePath(String relativePath) {
        return getClass().getClassLoader().getResourceAsStream(relativePath);
    }
}
