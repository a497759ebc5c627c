package com.selbedex.utils.luban;

import java.io.File;

/**
 * <pre>
 *     desc  : 压缩监听器
 * </pre>
 */
public interface OnCompressListener {

    /**
     * 压缩之前
     */
    void onStart();

    /**
     * 压缩成功后调用，返回压缩后的图片文件
     *
     * @param file 图片文件
     */
    void onSuccess(File file);

    /**
     * 当压缩过程出现问题时调用
     *
     * @param e 异常
     */
    void onError(Throwable e);
}
