/*
 * Result of a follow or unfollow request: the other user's follower count after the change, and
 * that user's nickname for display.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 关注 / 取消关注的结果
 */
public class UpdateFriendDTO {

    private int total;  // 对方的粉丝数
    private String friendUserNickname;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getFriendUserNickname() {
        return friendUserNickname;
    }

    public void setFriendUserNickname(String friendUserNickname) {
        this.friendUserNickname = friendUserNickname;
    }
}
