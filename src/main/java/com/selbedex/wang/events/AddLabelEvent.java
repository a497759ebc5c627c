/*
 * Rx bus event carrying a public list of label entities, created empty so receivers can iterate it
 * even if nothing was added.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;
import com.selbedex.wang.entities.UserLabelEntity;

import java.util.ArrayList;
import java.util.List;

public class AddLabelEvent extends RxEvent {
    public List<UserLabelEntity> addLabels = new ArrayList<>();
}
