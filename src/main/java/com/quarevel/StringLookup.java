/*
 * Maps an integer value to a label in plain, short and long forms.
 */
package com.quarevel;

public interface StringLookup {
    String getLabel(int value);

    String getShortLabel(int value);

    String getLongLabel(int value);

}
