package com.garletra.baselib.aspect.logmethodname;

import com.garletra.baselib.log.LogHelper;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect
public class LogMethodNameAspect {

    /**
     * @execution 后跟注解的全名称  即 包名.注解名
     */
    @Around("execution(@com.garletra.baselib.aspect.logmethodname.LogMethodName * *(..))")
    public Object doSingleClick(ProceedingJoinPoint joinPoint) throws Throwable {
        // Logs the join point before running the method; the method's return value is passed
        // back to the caller.
        LogHelper.i(joinPoint.toString());
        return joinPoint.proceed();
    }
}
