/*
 * Wraps the body of PasswordLoginActivity.singleLogin so an around advice can run it later. run()
 * ignores its argument and passes the activity and join point stored in state at construction to
 * singleLogin_aroundBody0.
 */
package com.obderix.wangwanglogin.pwdlogin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PasswordLoginActivity$AjcClosure1 extends AroundClosure {
  public PasswordLoginActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;

    PasswordLoginActivity.singleLogin_aroundBody0((PasswordLoginActivity) state[0],
                                                  (JoinPoint) state[1]);

    return null;
  }
}
