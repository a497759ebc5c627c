/*
 * Around-advice closure for ContentDetailActivity: run ignores its argument, takes the activity
 * and join point stored in state, calls toolbarAvatarClick_aroundBody2 and returns null.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentDetailActivity$AjcClosure3 extends AroundClosure {
    public ContentDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ContentDetailActivity.toolbarAvatarClick_aroundBody2((ContentDetailActivity)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
