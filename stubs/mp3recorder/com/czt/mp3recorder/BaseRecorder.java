/*
 * Part of the mp3recorder stand-in (com.czt.mp3recorder): what a recorder and a player share with the
 * wave view — the list of volume samples they append to (kept at most maxSize long, oldest dropped).
 */
package com.czt.mp3recorder;

import java.util.List;

public abstract class BaseRecorder {

    protected List<Short> mDataList;
    protected int mMaxSize;

    public void setDataList(List<Short> dataList, int maxSize) {
        mDataList = dataList;
        mMaxSize = maxSize;
    }

    protected void addSample(short volume) {
        List<Short> list = mDataList;
        if (list == null) {
            return;
        }
        synchronized (list) {
            list.add(volume);
            while (mMaxSize > 0 && list.size() > mMaxSize) {
                list.remove(0);
            }
        }
    }
}
