package com.garletra.baselib.aspect.trace;

import com.garletra.baselib.log.LogHelper;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * Description：计时切面实现
 */
@Aspect
public class TimeTraceAspect {

    @Around("execution(@com.garletra.baselib.aspect.trace.TimeTrace * *(..))")
    public Object doTimeTrace(ProceedingJoinPoint joinPoint) throws Throwable {
        // Wall-clock time, so the measured duration can be skewed if the system clock changes
        // mid-call.
        long start = System.currentTimeMillis();
        //被注解方法的执行语句（方法体）
        Object result = joinPoint.proceed();
        // If proceed throws, this line and the log are skipped, so failed calls are never timed.
        long end = System.currentTimeMillis();
        LogHelper.e(joinPoint.getSignature().toString() + " 耗时 : " + (end - start) + " 毫秒");
        return result;
    }

}
