/*
 * Runtime-retained method annotation holding an interval in milliseconds, 1000 by default,
 * readable through reflection.
 */
package com.brivilin.android.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SingleClick {

    /**
     * 防止重复点击事件限制值（单位:毫秒）
     */
    long value() default 1000;
}
