/*
 * Process-wide settings object for the selector screens: activities write limits from their intent
 * extras, and other code reads them back through getInstance. The defaults are 9 selections, 3
 * columns, and 15 MiB and 180 seconds for video. getCleanInstance swaps in fresh defaults, so any
 * reference taken earlier keeps the old object.
 */
package com.obderix.wangwangsocial.mediaselector.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.garletra.baselib.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择器的设置（单例）：数量、列数、已选文件、视频大小和时长的上限、图片加载
 */
public final class SelectorSpec {

    /**
     * 加载缩略图：model 是图片资源 id、Uri 或文件路径
     */
    public interface ImageEngine {
        void loadImage(Context context, Object model, Drawable placeholder, ImageView imageView);
    }

    private static SelectorSpec sInstance;

    private int maxSelection = 9;
    private int spanCount = 3;
    private ArrayList<String> selectedList = new ArrayList<>();
    private String selectedFilepath;
    private boolean clip;
    private boolean avatar;
    /**
     * 字节
     */
    private long maxVideoSize = 15 * 1024 * 1024;
    /**
     * 秒
     */
    private long maxVideoDuration = 180;
    /**
     * An Integer model is set as a resource; any other non-null model goes to ImageLoader as its
     * toString, so a Uri or a path works; null leaves the ImageView untouched.
     */
    private ImageEngine imageEngine = (context, model, placeholder, imageView) -> {
        if (model instanceof Integer) {
            imageView.setImageResource((Integer) model);
        } else if (model != null) {
            ImageLoader.load(context).url(model.toString()).into(imageView);
        }
    };

    /**
     * Creates the instance on the first call and returns that same one until getCleanInstance
     * replaces it.
     */
    public static SelectorSpec getInstance() {
        if (sInstance == null) {
            sInstance = new SelectorSpec();
        }
        return sInstance;
    }

    public static SelectorSpec getCleanInstance() {
        sInstance = new SelectorSpec();
        return sInstance;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    /**
     * Returns the stored list itself, so changes made by the caller change the spec.
     */
    public ArrayList<String> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<String> selectedList) {
        // Stores a copy, so later changes to the caller's list do not show here; null becomes an
        // empty list.
        this.selectedList = selectedList == null ? new ArrayList<>() : new ArrayList<>(selectedList);
    }

    public String getSelectedFilepath() {
        return selectedFilepath;
    }

    public void setSelectedFilepath(String selectedFilepath) {
        this.selectedFilepath = selectedFilepath;
    }

    public void setClip(boolean clip) {
        this.clip = clip;
    }

    public void setAvatar(boolean avatar) {
        this.avatar = avatar;
    }

    public long getMaxVideoSize() {
        return maxVideoSize;
    }

    public void setMaxVideoSize(long maxVideoSize) {
        this.maxVideoSize = maxVideoSize;
    }

    public long getMaxVideoDuration() {
        return maxVideoDuration;
    }

    public void setMaxVideoDuration(long maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;
    }

    public ImageEngine getImageEngine() {
        return imageEngine;
    }
}
