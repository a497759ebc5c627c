/* Stand-in for Tencent IM's TIMImageElem (com.tencent.imsdk): an image element: the picture file sent (its bytes travel with the message). */
package com.tencent.imsdk;

public class TIMImageElem extends TIMElem {
    private String path;
    byte[] data;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Image;
    }
}
