/*
 * Retained at run time and allowed on methods and constructors, so reflection can read the mark.
 * The value is optional and may be left out.
 */
package com.jalrilio.duanju.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method whose call is worth a log line; value names what is logged.
 * No weaving runs in this build, so the mark is read by nothing.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Log {

    String value() default "";
}
