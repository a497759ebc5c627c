/*
 * Around-advice closure for ContentDetailActivity: run ignores its argument, takes the activity
 * and join point stored in state, calls avatarClick_aroundBody0 and returns null.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentDetailActivity$AjcClosure1 extends AroundClosure {
    public ContentDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ContentDetailActivity.avatarClick_aroundBody0((ContentDetailActivity)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
