/*
 * Bus event carrying an AllGroup album result, held by reference from construction and handed back
 * unchanged by getAllGroup.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;
import com.bramerel.album.model.AllGroup;

public class AlbumLoadOkEvent extends RxEvent{
    private AllGroup allGroup;

    public AlbumLoadOkEvent(AllGroup allGroup) {
        this.allGroup = allGroup;
    }

    public AllGroup getAllGroup() {
        return allGroup;
    }
}
