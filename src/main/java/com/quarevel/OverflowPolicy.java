/*
 * Enumerates three constants, SUSPEND, DROP_OLDEST and DROP_LATEST, in that ordinal order.
 */
package com.quarevel;

public enum OverflowPolicy {
   SUSPEND,
   DROP_OLDEST,
   DROP_LATEST
}
