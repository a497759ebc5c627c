/*
 * Second runtime-retained javax.inject scope annotation, separate from ActivityScope, for scoping
 * bindings.
 */
package com.selbedex.base.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
