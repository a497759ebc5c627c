/*
 * Handles profile editing for an EditUserContract.View. When the avatar is a local path,
 * updateUserInfo fetches an upload token, uploads the file, saves the new avatar and posts an
 * avatar-update event before sending the profile change; otherwise it sends the profile change
 * directly. On success it patches the locally stored user and notifies the view, and on error it
 * shows a toast. getRegion loads the region list and reshapes it into a Province tree for the
 * view. The field netUrl carries the uploaded URL from the upload step to the success handler.
 */
package com.obderix.wangwangprofile.edituser;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.mvp.BaseMVPPresenter;
import com.garletra.baselib.util.StrUtil;
import com.garletra.baselib.util.TimeUtils;
import com.obderix.wangwangprofile.view.dialog.Province;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.api.QiNiiuApi;
import com.obderix.wangwangsocial.modelservice.api.UserAvatarApi;
import com.obderix.wangwangsocial.modelservice.api.UserInfoApi;
import com.obderix.wangwangsocial.modelservice.entities.dto.RegionDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UpdateUserInfoDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;
import com.obderix.wangwangsocial.modelservice.helper.ApiHelper;
import com.obderix.wangwangsocial.modelservice.helper.ErrorHandleObserver;
import com.obderix.wangwangsocial.modelservice.util.ExceptionHandle;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.Observable;

import java.io.File;
import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class EditUserPresenter extends BaseMVPPresenter<EditUserContract.View>
    implements EditUserContract.Presenter {

  /**
   * Holds the uploaded avatar URL between the upload step and onNext; it stays null when no upload
   * happens, and onNext then leaves the stored avatar as it was.
   */
  String netUrl = null;

  public EditUserPresenter(@NonNull EditUserContract.View view) {
    super(view);
  }

  @Override
  public void updateUserInfo(UpdateUserInfoDTO userInfoBean) {
    String avatar = userInfoBean.avatar;
    // Reset here so a URL left over from an earlier call is not written into the stored user when
    // this call keeps the avatar.
    netUrl = null ;
    Observable changeInfo;
    // An empty avatar, or one starting with http (which also covers https), is treated as
    // unchanged and only the profile is sent; a local path such as /storage/a.jpg goes through the
    // upload chain.
    if (!TextUtils.isEmpty(avatar) && !avatar.startsWith("http")) {
      //更改头像
      changeInfo = QiNiiuApi.getToken().concatMap(qiniuBaseDto -> {
        //上传头像图片
        netUrl = upload(qiniuBaseDto.getData().getToken(), avatar);
        // upload runs synchronously inside concatMap, so the chain waits for it; on failure it
        // returns "" and the chain ends with an error instead of calling updateAvatar.
        if (TextUtils.isEmpty(netUrl)) {
          return Observable.<String>error(new IllegalStateException("avatar upload failed"));
        }
        return Observable.just(netUrl);
      }).concatMap(avatarStr -> UserAvatarApi.updateAvatar(avatarStr))
          .concatMap(s -> {
            // The event carries the new URL under the key avatar and is posted once updateAvatar
            // emits, so listeners receive it before changeInfo runs, even if changeInfo later
            // fails.
            EventBusMessage message = new EventBusMessage(EventConstant.EVENT_BUS_AVATAR_UPDATE);
            message.put("avatar", netUrl);
            EventBus.getDefault().post(message);
            return UserInfoApi.changeInfo(userInfoBean);
          });
    } else {
      //不需要更改头像
      changeInfo = UserInfoApi.changeInfo(userInfoBean);
    }


    // In this call and in getRegion, the lambda given the disposable shows the loading indicator
    // and the no-argument lambda hides it.
    ApiHelper.executeForData(mView, changeInfo, new ErrorHandleObserver() {
      @Override
      public void onNext(Object o) {
        // Patches the cached user instead of refetching it: each field changes only when the edit
        // supplied a value, except city, which is copied even when empty.
        UserInfoDTO userInfoDTO = AppDataHelper.getUser();

        if(!TextUtils.isEmpty(netUrl) ) {
          userInfoDTO.setAvatar(netUrl);
        }
        if (!TextUtils.isEmpty(userInfoBean.province)) {
          userInfoDTO.setProvince(userInfoBean.province);
        }
        userInfoDTO.setCity(userInfoBean.city);

        if (!TextUtils.isEmpty(userInfoBean.nickname)) {
          userInfoDTO.setNickname(userInfoBean.nickname);
        }

        // The birthday is parsed as yyyy-MM-dd and stored as epoch milliseconds; a value that
        // cannot be parsed is logged and the previous birthday is kept.
        if (!TextUtils.isEmpty(userInfoBean.birthday)) {
          try {
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(userInfoBean.birthday);
            userInfoDTO.setBirthday(d.getTime());
          } catch (ParseException e) {
            e.printStackTrace();
          }
        }

        AppDataHelper.saveUser(userInfoDTO);
        // The null checks on mView here and in the other callbacks guard against a view that is
        // gone by the time the response arrives.
        if (mView != null) {
          mView.updateUserInfoSuccess();
        }
      }

      @Override
      public void onError(Throwable e) {
        // super.onError runs the shared error handling first; this override only adds a fixed
        // failure toast.
        super.onError(e);
        if (mView != null) {
          mView.toastShort("修改信息失败");
        }
      }
    }, disposable -> {
      if (mView != null) {
        mView.showLoading("加载中...");
      }
    }, () -> {
      if (mView != null) {
        mView.hideLoading();
      }
    });
  }

  @Override
  public void getRegion() {
    ApiHelper.execute(mView, UserAvatarApi.getRegion(),
        new ErrorHandleObserver<RegionDTO>() {
          @Override
          public void onNext(RegionDTO regionDTO) {
            // Copies each region into a ProvincesBean and each of its sub-regions into a
            // CitysBean, keeping names, ids and the server's order; for example, a region with
            // three sub-regions becomes one province with three cities.
            List<RegionDTO.ListBean> list = regionDTO.getList();
            Province province = new Province();
            List<Province.ProvincesBean> provinces = new ArrayList<>();
            for (RegionDTO.ListBean listBean : list) {
              Province.ProvincesBean provinceBen = new Province.ProvincesBean();
              provinceBen.setProvinceName(listBean.getName());
              provinceBen.setId(listBean.getId());
              List<Province.ProvincesBean.CitysBean> citysBeen = new ArrayList<>();
              for (RegionDTO.ListBean.SubListBean subListBean : listBean.getSubList()) {
                Province.ProvincesBean.CitysBean citysBean =
                    new Province.ProvincesBean.CitysBean();
                citysBean.setCitysName(subListBean.getName());
                citysBean.setId(subListBean.getId());
                citysBeen.add(citysBean);
              }
              provinceBen.setCitys(citysBeen);
              provinces.add(provinceBen);
            }
            province.setProvinces(provinces);
            if(mView != null){
              mView.getRegionSuccess(province);
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if(mView != null){
              // Unlike updateUserInfo, this toast shows the message that ExceptionHandle derives
              // from the error.
              mView.toastShort(ExceptionHandle.getMessage(e));
            }
          }
        }, disposable -> {
          if (mView != null) {
            mView.showLoading("加载中...");
          }
        }, () -> {
          if (mView != null) {
            mView.hideLoading();
          }
        });
  }


  /**
   * 上传图片
   */
  private String upload(String token, String imgUrl) {
    // A value that is already a URL is returned without uploading; a missing local file returns an
    // empty string, which updateUserInfo turns into an error.
    if (StrUtil.isUrl(imgUrl)) {
      return imgUrl;
    }
    File file = new File(imgUrl);
    if (!file.exists()) {
      return "";
    }

    // The upload host comes from the setting wangwang.upload.url when it is set.
    String uploadUrl = System.getProperty("wangwang.upload.url");
    // With no property set, the default UploadManager is used; otherwise the zone is pinned to the
    // host and port taken from the property's URL by getAuthority, with HTTPS turned off.
    UploadManager uploadManager = uploadUrl == null ? new UploadManager() : new UploadManager(new Configuration.Builder()
            .zone(new FixedZone(new String[]{URI.create(uploadUrl).getAuthority()})).useHttps(false).build());

    String name = file.getName();
    // 文件后缀名
    int dotIndex = name.lastIndexOf(".");
    // The suffix keeps the dot, so a.jpg gives .jpg, and a name without a dot gives an empty
    // suffix.
    String suffix = dotIndex >= 0 ? name.substring(dotIndex, name.length()) : "";
    // 上传图片名称
    String prefix = TimeUtils.millis2String(
        System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        + "_" + UUID.randomUUID();

    // The key is the current day as yyyy-MM-dd, an underscore, a random UUID and then the suffix,
    // so every upload gets a fresh key that keeps the file's extension.
    String key = prefix + suffix;

    // syncPut blocks the calling thread until the server answers; the null argument passes no
    // extra upload options.
    com.qiniu.android.http.ResponseInfo response = uploadManager.syncPut(file, key, token, null);

    if (response.isOK()) {
      // The public URL is the media host (the upload host when the setting is set) plus the same key.
      return (uploadUrl == null ? "http://media.example/" : uploadUrl) + key;
    } else {
      // Any failed response returns the same empty string as a missing file, so the caller cannot
      // tell the two apart.
      return "";
    }
  }

}
