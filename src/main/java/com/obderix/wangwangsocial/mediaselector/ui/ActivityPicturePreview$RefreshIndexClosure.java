/*
 * AspectJ around closure through which TimeTraceAspect runs refreshIndexBody. run ignores its args
 * and unpacks state by position: the activity, the boxed index and the join point, matching the
 * array refreshIndex builds.
 */
package com.obderix.wangwangsocial.mediaselector.ui;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityPicturePreview$RefreshIndexClosure extends AroundClosure {
   public ActivityPicturePreview$RefreshIndexClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      ActivityPicturePreview.refreshIndexBody((ActivityPicturePreview)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
