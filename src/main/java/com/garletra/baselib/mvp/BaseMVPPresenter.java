package com.garletra.baselib.mvp;

import android.support.annotation.NonNull;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.eventbus.EventBusUtil;
import com.garletra.baselib.eventbus.IEventBus;
import com.garletra.baselib.ui.IBaseView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter holding its view until detach() (then mView is null); registered on the event bus
 * between attach and detach when useEventBus() says so.
 */
public abstract class BaseMVPPresenter<V extends IBaseView> implements IBasePresenter, IEventBus {

    /**
     * Null after detach(); callbacks arriving later must check it.
     */
    protected V mView;

    public BaseMVPPresenter(@NonNull V view) {
        mView = view;
    }

    @Override
    public void attach() {
        if (useEventBus()) {
            EventBusUtil.register(this);
        }
    }

    @Override
    public void detach() {
        // useEventBus() must return the same value here as in attach, or the registration is left
        // behind.
        if (useEventBus()) {
            EventBusUtil.unregister(this);
        }
        mView = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
    }
}
