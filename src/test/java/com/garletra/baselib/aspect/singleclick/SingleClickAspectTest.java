package com.garletra.baselib.aspect.singleclick;

import static org.junit.Assert.assertEquals;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * SingleClick on a method woven the way ajc weaves the app's @SingleClick methods (the body moved
 * to a closure that the aspect's around advice runs or drops).
 */
@RunWith(RobolectricTestRunner.class)
public class SingleClickAspectTest {

    @Test
    public void secondCallWithinTheIntervalIsDroppedAndOneAfterItRuns() {
        Clicked target = new Clicked();

        target.click();
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        target.click();
        assertEquals(1, target.count);

        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        target.click();
        assertEquals(2, target.count);
    }

    /** Woven form of {@code @SingleClick(id = 2131492994, interval = 500) public void click()}. */
    public static class Clicked {
        private static final JoinPoint.StaticPart ajc$tjp_0;

        static {
            Factory factory = new Factory("SingleClickAspectTest.java", Clicked.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click",
                    "com.garletra.baselib.aspect.singleclick.SingleClickAspectTest$Clicked", "", "", "", "void"), 1);
        }

        int count;

        static final void click_aroundBody0(Clicked clicked, JoinPoint joinPoint) {
            clicked.count++;
        }

        @SingleClick(id = 2131492994, interval = 500)
        public void click() {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            try {
                SingleClickAspect.aspectOf().doSingleClick(new AroundClosure(new Object[]{this, joinPoint}) {
                    @Override
                    public Object run(Object[] args) {
                        click_aroundBody0((Clicked) state[0], (JoinPoint) state[1]);
                        return null;
                    }
                }.linkClosureAndJoinPoint(69648));
            } catch (Throwable thrown) {
                throw new RuntimeException(thrown);
            }
        }
    }
}
