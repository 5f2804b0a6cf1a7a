package com.quarevel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks a subscriber method.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

    /** Determines in which thread the event handling occurs. Default is {@link ThreadMode#POSTING}. */
    ThreadMode threadMode() default ThreadMode.POSTING;

    // Defaults to false. Runtime retention lets this flag be read by reflection from the method.
    boolean sticky() default false;

    /** Subscriber priority. The default priority is 0. */
    int priority() default 0;
}
