/*
 * Turns one system notification into a SystemMessage model. transform first copies the ids, names,
 * text, amount and time, replacing null strings with empty ones, then maps the optional extras
 * through SysMessageExtraDTO.transform. Finally it switches on the numeric type code to pick the
 * message type, a state value and the title string resource. The switch handles codes 0 to 15, 200
 * and 400, and any other code gets only a title.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.SystemMessage;

/**
 * SystemMessageDTO
 * 系统消息DTO
 *
 */
public class SystemMessageDTO implements Mapper<SystemMessage> {
    private long id;
    private long updateTime;
    /**
     * type is the numeric message code, read only by the switch in transform.
     */
    private int type;
    private String nickname;
    private String orderId;
    private double money;
    private int objectId;
    private int sendUserId;
    private int shareUserId;
    private String shareNickname;
    private String name;
    private String content;
    private String reason;
    private SysMessageExtraDTO extras;
    /**
     * pass is read only for types 1, 2 and 3, where it becomes the message state; every other type
     * ignores it.
     */
    private int pass;

    @Override
    public SystemMessage transform() {
        SystemMessage message = new SystemMessage();
        message.setMessageId(id);
        message.setOriginUserId(sendUserId);
        // Each nullable string here is replaced by the empty string, so the model's names, text,
        // apply reason and order number are never null.
        message.setOriginUserName(nickname == null ? "" : nickname);
        message.setShareUserId(shareUserId);
        message.setShareUserName(shareNickname == null ? "" : shareNickname);
        message.setTargetId(objectId);
        message.setTargetName(name == null ? "" : name);
        message.setMessage(content == null ? "" : content);
        message.setApplyInfo(reason == null ? "" : reason);
        message.setOrderNum(orderId == null ? "" : orderId);
        message.setMoney(money);
        message.setTime(updateTime);
        // Without extras, setExtra is not called at all.
        if (extras != null) {
            message.setExtra(extras.transform());
        }

        //有变更这里也需要修改
        switch (type) {
            // Balance withdrawal uses the WITHDRAW type with state 1, and codes 8 and 9 use the
            // same type with states 0 and 2, so WITHDRAW messages differ only by state.
            case 0:
                //余额提现
                message.setMessageType(SystemMessage.MessageType.WITHDRAW);
                message.setState(1);
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
            case 1:
                //好友申请
                message.setMessageType(SystemMessage.MessageType.FRIEND_APPLY);
                // For friend applications, group applications and group invites, the state comes
                // from pass instead of a fixed number.
                message.setState(pass);
                message.setTitleRes(R.string.cvs_notify_title_apply);
                break;
            case 2:
                //加入圈子申请
                message.setMessageType(SystemMessage.MessageType.GROUP_APPLY);
                message.setState(pass);
                message.setTitleRes(R.string.cvs_notify_title_apply);
                break;
            case 3:
                //加入圈子邀请
                message.setMessageType(SystemMessage.MessageType.GROUP_INVITE);
                message.setState(pass);
                message.setTitleRes(R.string.cvs_notify_title_apply);
                break;
            case 4:
                //动态收益
                message.setMessageType(SystemMessage.MessageType.STORY_INCOME);
                // The income codes 4, 5, 6, 11, 12, 13 and 14 set no state and share the income
                // title.
                message.setTitleRes(R.string.cvs_notify_title_income);
                break;
            case 5:
                //话题收益
                message.setMessageType(SystemMessage.MessageType.TOPIC_INCOME);
                message.setTitleRes(R.string.cvs_notify_title_income);
                break;
            case 6:
                //圈子收益
                message.setMessageType(SystemMessage.MessageType.GROUP_INCOME);
                message.setTitleRes(R.string.cvs_notify_title_income);
                break;
            case 7:
                //充值
                message.setMessageType(SystemMessage.MessageType.RECHARGE);
                // Recharge, like codes 10 and 15, sets no state and uses the helper title.
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
            case 8:
                //提现申请
                message.setMessageType(SystemMessage.MessageType.WITHDRAW);
                message.setState(0);
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
            case 9:
                //提现申请拒绝
                message.setMessageType(SystemMessage.MessageType.WITHDRAW);
                message.setState(2);
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
            case 10:
                //网页端提现 通知 APP端
                message.setMessageType(SystemMessage.MessageType.NOTIFY_WEB);
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
            case 11:
                //动态分享收益
                message.setMessageType(SystemMessage.MessageType.SHARE_STORY);
                message.setTitleRes(R.string.cvs_notify_title_income);
                break;
            case 12:
                //话题分享收益
                message.setMessageType(SystemMessage.MessageType.SHARE_TOPIC);
                message.setTitleRes(R.string.cvs_notify_title_income);
                break;
            case 13:
                //圈子分享收益
                message.setMessageType(SystemMessage.MessageType.SHARE_GROUP);
                message.setTitleRes(R.string.cvs_notify_title_income);
                break;
            case 14:
                //论坛提问获得收益
                message.setMessageType(SystemMessage.MessageType.FORUM_INCOME);
                message.setTitleRes(R.string.cvs_notify_title_income);
                break;
            case 15:
                //会员权益
                message.setMessageType(SystemMessage.MessageType.BENEFIT);
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
            //分销
            case 200:
                // Codes 200 and 400 use their own WITHDRAW_PASS and WITHDRAW_NOT_PASS types, both
                // with state 0.
                message.setMessageType(SystemMessage.MessageType.WITHDRAW_PASS);
                message.setState(0);
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
            //拒绝
            case 400:
                message.setMessageType(SystemMessage.MessageType.WITHDRAW_NOT_PASS);
                message.setState(0);
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;

            default:
                // Unknown codes, for example 16 or 100, set no message type and no state, only the
                // helper title, so the model keeps whatever it started with for both.
                message.setTitleRes(R.string.cvs_notify_title_helper);
                break;
        }
        return message;

    }
}
