/*
 * Contract for opening configuration streams by root name, by environment, or by relative path,
 * with CONFIG_ENV_ROOT_KEY holding the property key config.env.root.
 */
package com.ixretec.testing.tool.config.pathresolver;

import java.io.InputStream;

public interface ConfigPathResolver {

    String CONFIG_ENV_ROOT_KEY = "config.env.root";

    InputStream resolveRoot(String rootName);
    InputStream resolveEnvironment(String rootName, String environment);
    InputStream resolveGeneralConfig(String relativePath);
    InputStream resolveByRelativePath(String relativePath);
}
