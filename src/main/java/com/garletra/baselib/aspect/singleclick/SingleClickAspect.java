/*
 * Throttles calls to methods annotated with SingleClick. The around advice reads the annotation's
 * id and interval. It drops a call that comes less than interval milliseconds after the last call
 * let through for that id; otherwise it records the time and runs the method. aspectOf hands out
 * one instance, created in the static initialiser.
 */
package com.garletra.baselib.aspect.singleclick;

import android.os.SystemClock;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

import java.util.HashMap;
import java.util.Map;

/**
 * Description：单击间隔切面实现。A call is let through unless the same id was let through less
 * than the annotation's interval before.
 */
@Aspect
public class SingleClickAspect {

    private static Throwable ajc$initFailureCause;

    public static SingleClickAspect ajc$perSingletonInstance;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable t) {
            // If creating the instance fails, it stays null and aspectOf throws
            // NoAspectBoundException carrying this cause.
            ajc$initFailureCause = t;
        }
    }

    /**
     * When each id was last let through (SystemClock.elapsedRealtime).
     */
    private final Map<Integer, Long> mLastClickTimes = new HashMap<>();

    @Around("execution(@com.garletra.baselib.aspect.singleclick.SingleClick * *(..))")
    public Object doSingleClick(ProceedingJoinPoint joinPoint) throws Throwable {
        SingleClick singleClick = ((MethodSignature) joinPoint.getSignature()).getMethod().getAnnotation(SingleClick.class);
        long now = SystemClock.elapsedRealtime();
        // The map is keyed by id only, so different methods sharing an id throttle each other.
        Long last = mLastClickTimes.get(singleClick.id());
        if (last != null && now - last < singleClick.interval()) {
            // A dropped call is not recorded, so the window counts from the last call let through:
            // with interval 1000, calls at 0, 600 and 1100 run, drop and run.
            return null;
        }
        // Recorded before proceeding, so a call made while the method still runs is already
        // throttled, and a method that throws still counts.
        mLastClickTimes.put(singleClick.id(), now);
        return joinPoint.proceed();
    }

    public static SingleClickAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.garletra.baselib.aspect.singleclick.SingleClickAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SingleClickAspect();
    }
}
