/*
 * Immutable pair of recommend flags for users and for groups, set once in the constructor; there
 * are no setters, so a change needs a new instance.
 */
package com.obderix.wangwangsocial.data.model;

public class CheckRecommend {
    private boolean recommendUser;
    private boolean recommendGroup;

    public CheckRecommend(boolean recommendUser, boolean recommendGroup) {
        this.recommendUser = recommendUser;
        this.recommendGroup = recommendGroup;
    }

    public boolean isRecommendUser() {
        return recommendUser;
    }

    public boolean isRecommendGroup() {
        return recommendGroup;
    }
}
