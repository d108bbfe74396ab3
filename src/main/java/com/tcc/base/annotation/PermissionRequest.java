package com.tcc.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The advised method runs only once PermissionsAspect has been granted these permissions.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionRequest {
    /**
     * Permission names such as android.permission.CAMERA. Every one must be granted.
     */
    String[] value();
}
