/*
 * Kinds of task passed to TaskListener.onTask, covering interstitial, privacy and custom entries.
 */
package com.quarevel;

public enum TaskType {

    DOUBLE_INTERSTITIAL_1,
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    INTERSTITIAL_3,
    PRIVACY,
    CUSTOM_1,
    CUSTOM_2

}
