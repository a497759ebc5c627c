/*
 * Around-advice closure for ContentDetailActivity: run ignores its argument, takes the activity
 * and join point stored in state, calls icCommentEditPressed_aroundBody4 and returns null.
 */
package com.obderix.wangwangsocial.home.mvp.contentdetail;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContentDetailActivity$AjcClosure5 extends AroundClosure {
    public ContentDetailActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ContentDetailActivity.icCommentEditPressed_aroundBody4((ContentDetailActivity)this.state[0], (JoinPoint)this.state[1]);
        return null;
    }
}
