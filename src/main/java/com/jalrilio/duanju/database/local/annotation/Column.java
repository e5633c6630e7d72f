/*
 * Runtime field annotation, readable by reflection; name has no default, so every annotated field
 * must spell its column out.
 */
package com.jalrilio.duanju.database.local.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the column that TableHelper creates for an entity field.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    String name();
}
