/*
 * Static helpers for comment data. One helper turns server comment-count results into event-bus
 * messages; the other publishes a comment after uploading its media. Publishing runs as one chain:
 * fetch an upload token, upload each media file (compressing large images first), then call the
 * add-comment API. The work runs on an I/O thread, and results reach the caller's observer on the
 * main thread. The view supplies the activity used for compression, the lifecycle binding and the
 * loading indicator.
 */
package com.obderix.wangwangsocial.home.helper;

import com.garletra.baselib.log.LogHelper;
import com.garletra.baselib.log.LogUtil;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.FileUtils;
import com.obderix.wangwangsocial.commonservice.eventbus.CommentEventMessage;
import com.obderix.wangwangsocial.modelservice.api.CommonApi;
import com.obderix.wangwangsocial.modelservice.api.ContentCommentApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.AddCommentDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.BaseDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.CommentTotalDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.MediaItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.QiNiuDTO;
import com.obderix.wangwangsocial.modelservice.helper.QiNiuManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public final class CommentHelper {

    /**
     * 处理从服务器获取到的评论数数据
     * @param commentTotalDTOList 服务器返回的数据
     */
    public static void handleCommentTotalResponse(List<CommentTotalDTO> commentTotalDTOList) {
        // A null list posts nothing; each entry becomes its own message, so counts for several
        // objects go out as separate posts.
        if (null != commentTotalDTOList) {
            for (CommentTotalDTO commentTotalDTO : commentTotalDTOList) {
                CommentEventMessage eventMessage = new CommentEventMessage();
                // Event type 3 marks these count messages; the object ID, comment type and total
                // are copied from the DTO so that subscribers can match the right item.
                eventMessage
                        .setEventType(3)
                        .setCommentId(commentTotalDTO.getObjectId())
                        .setCommentType(commentTotalDTO.getType())
                        .setNum(commentTotalDTO.getCommentTotal());
                EventBus.getDefault().post(eventMessage);
            }
        }
    }

    /**
     * 发表评论
     * @param baseView IBaseView
     * @param observer Observer
     * @param commentID 评论ID
     * @param commentContent 评论内容
     * @param level 评论层级
     * @param mediaItemDTOList 多媒体数据
     */
    public static void sendComment(final IBaseView baseView, Observer<BaseDTO<AddCommentDTO>> observer, final int commentID, final String commentContent, final int level, final List<MediaItemDTO> mediaItemDTOList) {
        // The steps must run in this order: the token request comes first, the uploads run inside
        // map, and the add-comment call waits in flatMap until every upload has finished.
        CommonApi
                .getQiNiuToken()
                .map(baseDTO -> {
                    // The response data is cast to QiNiuDTO to read the upload token used for
                    // every file in this call.
                    String token = ((QiNiuDTO) baseDTO.getData()).getToken();
                    LogHelper.i("QiNiu token = " + token + " " + Thread.currentThread().getName());
                    // Files upload one after another on the I/O thread chosen by subscribeOn. Each
                    // item's URL is replaced in place with its remote URL, so the same item
                    // objects are then sent to the server. An empty list goes straight to posting.
                    for (MediaItemDTO mediaItemDTO : mediaItemDTOList) {
                        String filePath = mediaItemDTO.getUrl();
                        // Only media type 3 files larger than 500 * 1024 = 512000 bytes are
                        // compressed with Luban; for example, a 600 KB type 3 file is compressed,
                        // while a 400 KB one is uploaded as is.
                        if (mediaItemDTO.getMediaType() == 3 && FileUtils.getFileLength(mediaItemDTO.getUrl()) > 500 * 1024) {
                            try {
                                List<File> files = Luban.with(baseView.getBaseViewActivity()).load(filePath).get();
                                // The first file Luban returns replaces the path to upload.
                                filePath = files.get(0).getAbsolutePath();
                            } catch (Exception e) {
                                // If compression fails, the original file path is kept and
                                // uploaded instead of ending the chain.
                                LogUtil.getInstance().d("图片压缩失败,使用原图 " + filePath);
                            }
                        }
                        QiNiuManager qiNiuManager = new QiNiuManager();
                        String qiNiuUrl = qiNiuManager.upload(token, filePath);
                        // An empty upload URL throws, which ends the whole chain and reaches the
                        // observer's onError. Items uploaded before the failure keep their remote
                        // URLs.
                        if (qiNiuUrl.isEmpty()) {
                            throw new RuntimeException("上传失败");
                        }
                        LogHelper.i("文件上传 : " + filePath + " -> " + qiNiuUrl);
                        mediaItemDTO.setUrl(qiNiuUrl);
                    }
                    return mediaItemDTOList;
                })
                .flatMap(list -> {
                    LogHelper.i("flatMap : " + Thread.currentThread().getName());
                    // Reached only when every upload succeeded, so the list now holds remote URLs.
                    return ContentCommentApi.addComment(1, commentID, commentContent, level, list);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(baseView.bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LogHelper.i("doOnSubscribe " + Thread.currentThread().getName());
                    // Because this sits after subscribeOn, the callback runs on the thread that
                    // calls sendComment, so the loading indicator is shown there.
                    baseView.showLoading("正在评论...");
                })
                .doFinally(() -> {
                    LogHelper.i("doFinally " + Thread.currentThread().getName());
                    // Runs after success, error or disposal, so the loading indicator is hidden in
                    // every case.
                    if (null != baseView) {
                        baseView.hideLoading();
                    }
                })
                .subscribe(observer);
    }
}
