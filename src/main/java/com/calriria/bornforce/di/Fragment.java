/*
 * Scope annotation kept at runtime for bindings tied to FragmentComponent's lifetime.
 */
package com.calriria.bornforce.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface Fragment {
}
