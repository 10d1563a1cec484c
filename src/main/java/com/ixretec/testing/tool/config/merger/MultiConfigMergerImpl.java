/*
 * Builds layered configuration from classpath properties streams found by the injected
 * ConfigPathResolver. The environment file is added before the root file, so
 * CompositeConfiguration answers each key from the environment first and falls back to the root.
 * Either file may be absent.
 */
package com.ixretec.testing.tool.config.merger;

import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.commons.configuration2.CompositeConfiguration;
import org.apache.commons.configuration2.Configuration;
import org.apache.commons.configuration2.PropertiesConfiguration;

import com.ixretec.testing.tool.config.pathresolver.ConfigPathResolver;

import lombok.RequiredArgsConstructor;
import lombok.SneakyThrows;

@RequiredArgsConstructor
public class MultiConfigMergerImpl implements MultiConfigMerger {

    private final ConfigPathResolver pathResolver;

    @Override
    public Configuration computeMergedConfig(String root, String environment) {
        CompositeConfiguration config = new CompositeConfiguration();
        // Must come before the root file so that its values win: for qa, name comes from the qa
        // file, while keys it omits still come from the root.
        add(config, pathResolver.resolveEnvironment(root, environment));
        add(config, pathResolver.resolveRoot(root));
        return config;
    }

    @Override
    public InputStream computeHighPriorityResource(String environment, String relativePath) {
        InputStream resource = pathResolver.resolveEnvironment(relativePath, environment);
        // Falls back to the general file under the env root, and returns null when neither file
        // exists.
        return resource != null ? resource : pathResolver.resolveGeneralConfig(relativePath);
    }

    @SneakyThrows
    private static void add(CompositeConfiguration config, InputStream inputStream) {
        // A null stream means the resource was not found, and it is skipped.
        if (inputStream != null) {
            PropertiesConfiguration properties = new PropertiesConfiguration();
            // Closes the stream once it is read; read failures propagate unchecked through
            // SneakyThrows.
            try (inputStream) {
                properties.read(new InputStreamReader(inputStream));
            }
            config.addConfiguration(properties);
        }
    }
}
