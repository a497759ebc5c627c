/*
 * Around closure through which TimeTraceAspect runs refreshCheckBoxStateBody. run ignores its args
 * and reads the activity from state[0] and the join point from state[1], the order
 * refreshCheckBoxState fills them.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityPicturePreview$RefreshCheckBoxStateClosure extends AroundClosure {
   public ActivityPicturePreview$RefreshCheckBoxStateClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ActivityPicturePreview.refreshCheckBoxStateBody((ActivityPicturePreview)state[0], (JoinPoint)state[1]);
      return null;
   }
}
