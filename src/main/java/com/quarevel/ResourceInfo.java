/*
 * Contract that adds a URL, title, version and an enabled flag to its parent interfaces.
 */
package com.quarevel;

public interface ResourceInfo extends ConfigSource, TaskSource, com.amap.api.col._3nsl.u125 {
    String getUrl();

    boolean isEnabled();

    String getTitle();

    String getVersion();
}
