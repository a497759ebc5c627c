/*
 * Bus event carrying one image path. The path is null until setPath is called.
 */
package com.selbedex.wang.events;

import com.selbedex.base.bus.rxbus.event.RxEvent;

/**
 * 选好（拍照或相册并裁剪）的图片的路径
 */
public class PhotoEvent extends RxEvent {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
