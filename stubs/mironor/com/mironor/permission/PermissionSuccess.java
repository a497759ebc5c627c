/*
 * Stand-in for the renamed mironor permission library: marks the host method run when all the
 * requested permissions are granted (for requests without a listener).
 */
package com.mironor.permission;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface PermissionSuccess {
}
