/*
 * Runtime class annotation, readable by reflection; name has no default, so every annotated entity
 * must spell its table out.
 */
package com.jalrilio.duanju.database.local.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the table that TableHelper creates for an entity class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {

    String name();
}
