/*
 * Posts one charter GPS body and only logs the answer; nothing is returned or kept, so the caller
 * can neither wait for nor cancel the upload.
 */
package com.sydefen.bus.driver.module.chartered;

import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.charter.body.UploadGpsBody;
import com.sydefen.bus.driver.util.LogUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends one charter GPS fix to the server; fire and forget, the answer is only logged.
 */
public class UploadUtil {

    public static void uploadGps(UploadGpsBody uploadGpsBody) {
        // The request runs on an io thread, so callers on the main thread are not blocked. A
        // failure goes to the second consumer and is logged, not thrown.
        Api.getTripApi().uploadGps(uploadGpsBody)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew result) throws Exception {
                        LogUtils.d("uploadGps", "charter gps " + result.status + " " + result.msg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("uploadGps", "charter gps failed " + throwable.getMessage());
                    }
                });
    }
}
