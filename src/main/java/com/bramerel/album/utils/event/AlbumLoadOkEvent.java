/*
 * Bus event that carries the finished AllGroup from an album scan to its subscribers.
 */
package com.bramerel.album.utils.event;

import com.obderix.base.rx.rxbus.RxEvent;
import com.bramerel.album.model.AllGroup;

public class AlbumLoadOkEvent extends RxEvent {
    private AllGroup allGroup;

    public AlbumLoadOkEvent(AllGroup allGroup) {
        this.allGroup = allGroup;
    }

    public AllGroup getAllGroup() {
        return allGroup;
    }
}
