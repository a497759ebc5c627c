/*
 * Wraps HomePageFragment's avatar-click body as an AspectJ around-closure, so advice can later run
 * it with the stored fragment and join point.
 */
package com.obderix.wangwangsocial.home.mvp.homepage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomePageFragment$AjcClosure1 extends AroundClosure {
   public HomePageFragment$AjcClosure1(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      HomePageFragment.avatarClick_aroundBody0((HomePageFragment)closureState[0], (JoinPoint)closureState[1]);
      return null;
   }
}
