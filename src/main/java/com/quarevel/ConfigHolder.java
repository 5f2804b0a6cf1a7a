/*
 * A mutable holder for one ConfigSource reference, which is public and starts out null.
 */
package com.quarevel;

public class ConfigHolder {
    public ConfigSource config;

    public ConfigHolder() {
    }
}
