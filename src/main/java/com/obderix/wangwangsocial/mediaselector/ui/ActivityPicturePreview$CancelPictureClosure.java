/*
 * AspectJ around closure through which TimeTraceAspect runs cancelPictureBody. run ignores its
 * args and unpacks state by position: the activity, the boxed checked flag and the join point, in
 * the order cancelPicture builds them.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityPicturePreview$CancelPictureClosure extends AroundClosure {
   public ActivityPicturePreview$CancelPictureClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ActivityPicturePreview.cancelPictureBody((ActivityPicturePreview)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
