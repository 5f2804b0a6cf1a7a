/*
 * Enumerates the bar visibility options a caller can request.
 */
package com.quarevel;

public enum UiFlag {
    FLAG_HIDE_STATUS_BAR,
    FLAG_HIDE_NAVIGATION_BAR,
    FLAG_HIDE_BAR,
    FLAG_SHOW_BAR,
}
