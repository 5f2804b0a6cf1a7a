package com.quarevel;

/**
 * The app's binding resource ids (the data binding compiler generates this class): the layouts
 * declare no variables, so only _all, the id of a whole-binding change, stands.
 */
public class BR {
    /**
     * 0 is the fieldId the bindings' onFieldChange compares against.
     */
    public static final int _all = 0;
}
