/*
 * Exercises the resolver and merger against test classpath resources: system property parsing with
 * defaults, environment-over-root merging, and the fallback from an environment file to the
 * general env-root file.
 */
package com.ixretec.testing.tool.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.ixretec.testing.tool.config.merger.MultiConfigMergerImpl;
import com.ixretec.testing.tool.config.pathresolver.ConfigPathResolverImpl;
import com.ixretec.testing.tool.config.utils.SystemPropertiesUtils;

public class ConfigurationTest {

    private final MultiConfigMergerImpl merger = new MultiConfigMergerImpl(new ConfigPathResolverImpl());

    @Test
    public void defaultsAndSystemProperties() {
        assertEquals("env", DefaultConfiguration.getDefaultValue("config.env.root"));
        // Padding and case are ignored when parsing the boolean, and a blank value falls back to
        // the default.
        System.setProperty("test.flag", " TRUE ");
        assertTrue(SystemPropertiesUtils.getOrDefault("test.flag", false));
        System.setProperty("test.flag", " ");
        assertEquals("default", SystemPropertiesUtils.getOrDefault("test.flag", "default"));
    }

    @Test
    public void mergedConfig() {
        var config = merger.computeMergedConfig("app.properties", "qa");
        assertEquals("qa", config.getString("name"));
        assertEquals("root", config.getString("only"));
        // The dev lookup finds no environment file, so the root value is used.
        assertEquals("root", merger.computeMergedConfig("app.properties", "dev").getString("name"));
    }

    @Test
    public void highPriorityResourceFallsBackToGeneral() throws Exception {
        assertEquals("name=general", new String(merger.computeHighPriorityResource("dev", "app.properties").readAllBytes()));
        // Pointing the env root at an empty location makes both lookups fail, so null is returned.
        // The property is cleared afterwards so that other tests see the default.
        System.setProperty("config.env.root", "missing");
        assertNull(merger.computeHighPriorityResource("qa", "app.properties"));
        System.clearProperty("config.env.root");
    }
}
