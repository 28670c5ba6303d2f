/*
 * Declares a field-only annotation kept at runtime, so reflection can read each field's header
 * name, its optional text colour and its order; the colour and order both default to 0.
 */
package com.fenbetor.sgapp.bean.query;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * QueryBasicModel 特定注解
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface QueryBasicModelAnnotation {
    String headername();
    int textColor() default 0;
    int order() default 0;
}
