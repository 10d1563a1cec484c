/*
 * Contract for building a merged Configuration from a root and environment, and for opening an
 * environment resource by relative path.
 */
package com.ixretec.testing.tool.config.merger;

import java.io.InputStream;

import org.apache.commons.configuration2.Configuration;

public interface MultiConfigMerger {
    Configuration computeMergedConfig(String root, String environment);
    InputStream computeHighPriorityResource(String environment, String relativePath);
}
