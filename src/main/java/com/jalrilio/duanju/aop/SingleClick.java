package com.jalrilio.duanju.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler that takes one click per interval. No weaving runs in this build:
 * the handlers that must drop repeated clicks check ButtonClickUtils themselves.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {

    /** Interval in milliseconds. */
    long value() default 1000;
}
