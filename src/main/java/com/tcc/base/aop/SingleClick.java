package com.tcc.base.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose repeat within {@link #value()} milliseconds is dropped by
 * SingleClickAspect.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /**
     * Milliseconds. The default of 1000 drops a repeat that comes within one second.
     */
    long value() default 1000;
}
