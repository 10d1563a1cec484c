/*
 * Looks up one key in the classpath resource configuration.properties, reading the file again on
 * each call and throwing FileNotFoundException when the resource is absent.
 */
package com.ixretec.testing.tool.config;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;

import lombok.SneakyThrows;

public class DefaultConfiguration {

    /**
     * SneakyThrows lets the checked FileNotFoundException or IOException escape without a throws
     * clause.
     */
    @SneakyThrows
    public static String getDefaultValue(String fullyQualifiedPropertyName) {
        Properties prop = new Properties();
        String propFileName = "configuration.properties";
        InputStream inputStream = DefaultConfiguration.class.getClassLoader().getResourceAsStream(propFileName);

        if (inputStream != null) {
            try (inputStream) {
                prop.load(inputStream);
            }
        } else {
            throw new FileNotFoundException("property file " + propFileName + " not found in classpath");
        }

        // Returns null when the key is not present.
        return prop.getProperty(fullyQualifiedPropertyName);
    }

}
