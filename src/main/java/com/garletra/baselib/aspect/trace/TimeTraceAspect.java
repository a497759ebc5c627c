/*
 * Around advice for methods annotated with TimeTrace: it runs the method, measures the wall-clock
 * time in milliseconds, logs it at error level and returns the method's result. One instance is
 * created when the class initializes and is handed out by aspectOf.
 */
package com.garletra.baselib.aspect.trace;

import com.garletra.baselib.log.LogHelper;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Description：计时切面实现
 */
@Aspect
public class TimeTraceAspect {

    private static Throwable ajc$initFailureCause;

    public static TimeTraceAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            // A failure while creating the instance is kept, so aspectOf can report it as the
            // cause instead of class loading failing.
            ajc$initFailureCause = t;
        }
    }

    @Around("execution(@com.garletra.baselib.aspect.trace.TimeTrace * *(..))")
    public Object doTimeTrace(ProceedingJoinPoint joinPoint) throws Throwable {
        // If the method throws, no time is logged and the exception passes to the caller.
        long start = System.currentTimeMillis();
        //被注解方法的执行语句（方法体）
        Object result = joinPoint.proceed();
        long end = System.currentTimeMillis();
        LogHelper.e(joinPoint.getSignature().toString() + " 耗时 : " + (end - start) + " 毫秒");
        return result;
    }

    public static TimeTraceAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.garletra.baselib.aspect.trace.TimeTraceAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new TimeTraceAspect();
    }
}
