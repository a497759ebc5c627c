/*
 * Static entry points for the api/v2 call. getService asks the TuLingHelper singleton for an
 * ApiV2Service implementation. apiV2Text builds a text request with TLRequestUtil, passes it to
 * that service's tuLingApiV2, and returns the resulting Observable.
 */
package com.obderix.wangwangsocial.speechservice.tulingservice.api;

import com.obderix.wangwangsocial.speechservice.tulingservice.entities.TLResponse;
import com.obderix.wangwangsocial.speechservice.tulingservice.helper.TuLingHelper;
import com.obderix.wangwangsocial.speechservice.tulingservice.util.TLRequestUtil;

import io.reactivex.Observable;

public final class TLApiV2 {
    public static ApiV2Service getService() {
        return TuLingHelper.getInstance().getService(ApiV2Service.class);
    }

    public static Observable<TLResponse> apiV2Text(String text) {
        return getService().tuLingApiV2(TLRequestUtil.getTextRequest(text));
    }
}
