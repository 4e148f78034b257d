/*
 * Implements the registration presenter by turning each call into one request, mostly on
 * Api.getRideApi(), and passing the outcome to the view. Every request uses the same pipeline: it
 * subscribes on the IO scheduler, drops items under backpressure, and is observed on a scheduler
 * built from mHandler or on the main thread. The pipeline also ends the subscription at
 * ON_DESTROY. Unsuccessful responses and thrown errors mostly go to showError or upLoadPicError,
 * but draft loading reports both as null. Non-positive ids and null inputs return at once without
 * any callback.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.bean.CompanyBean;
import com.sydefen.bus.driver.bean.ImageFileBean;
import com.sydefen.bus.driver.module.netbus.body.CommitDataBody;
import com.sydefen.bus.driver.module.netbus.body.CompanyBody;
import com.sydefen.bus.driver.module.netbus.body.DriverBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.LogUtils;
import com.dalnolia.pingche.bean.apibean.OperationCity;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.SmallBusApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterPresenter extends RegisterContract.IPresenter {
    public RegisterPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                             PausedHandler pausedHandler) {
        super(lifecycleProvider, pausedHandler);
    }

    /**
     * Nothing is released here because each subscription is already ended by its
     * bindUntilEvent(ON_DESTROY) step.
     */
    @Override
    protected void destroy() {

    }

    @Override
    public void getQualification(long driverId) {
        // Ids of zero or below are ignored, so the view gets neither data nor an error.
        if (driverId<=0){
            return;
        }
        DriverBody body = new DriverBody();
        // The request body carries the id as a string, e.g. 42 becomes "42".
        body.driverId = ""+driverId;

        Api.getRideApi()
                .getQualification(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<CommitDataBody>>() {
                    @Override
                    public void accept(ApiResultNew<CommitDataBody> response)
                            throws Exception {
                        // isSuccess() false means the server answered with an error, and its msg
                        // is shown. Failures that end the stream arrive in the throwable consumer
                        // instead.
                        if (response.isSuccess()) {
                            mView.onGetDataSuccess(response.data);
                        } else {
                            mView.showError(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // ExceptionUtil turns the throwable into a message for the same showError
                        // path that failed responses use.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void getlistCarColor() {
        // Takes no input, so unlike the other loaders it has no guard and every call sends a
        // request.
        Api.getRideApi()
                .getlistCarColor()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<ColorBean>>>() {
                    @Override
                    public void accept(ApiResultNew<List<ColorBean>> response)
                            throws Exception {
                        if (response.isSuccess()) {
                            mView.onGetColorsListSuccess(response.data);
                        } else {
                            mView.showError(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void getCompany(int cityId) {
        // City ids of zero or below send nothing and give the view no callback.
        if (cityId<=0){
            return;
        }
        CompanyBody body = new CompanyBody();
        body.cityId = cityId;

        Api.getRideApi()
                .getCompanyList(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<CompanyBean>>>() {
                    @Override
                    public void accept(ApiResultNew<List<CompanyBean>> response)
                            throws Exception {
                        if (response.isSuccess()) {
                            mView.onCompanyListSuccess(response.data);
                        } else {
                            mView.showError(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void uploadImageFile(File file,int imageType) {
        // A null file is only logged, and neither upLoadPicSuccess nor upLoadPicError fires.
        if (file==null){
            LogUtils.e("uploadImageFile file is null------------");
            return;
        }
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part，这里的partName是用file
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The part named "file" carries the file with only its own name, e.g. /sdcard/x/id.jpg is
        // sent as id.jpg. Unlike most requests here, the result is observed on the Android main
        // thread rather than through mHandler.
        Api.getRideApi()
                .uploadImageFile(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<ImageFileBean>>() {
                    @Override
                    public void accept(ApiResultNew<ImageFileBean> response)
                            throws Exception {
                        if (response.isSuccess()) {
                            // imageType is captured from the call and passed back, so the view
                            // knows which picture the uploaded file belongs to.
                            mView.upLoadPicSuccess(response.data,imageType);
                        } else {
                            // Upload failures go to upLoadPicError instead of showError, so the
                            // view can handle them apart from other errors.
                            mView.upLoadPicError(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.upLoadPicError(ExceptionUtil.getMessage(throwable));
                    }
                });


    }

    @Override
    public void commitAuditInfo(CommitDataBody body) {
        // A null body is ignored without calling the view.
        if (body == null) {
            return;
        }

        Api.getRideApi()
                .addAuditInfo(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew response)
                            throws Exception {
                        // The raw ApiResultNew type is enough here because only the success flag
                        // and msg are read, never a payload.
                        if (response.isSuccess()) {
                            mView.commitDataSuccess();
                        } else {
                            mView.showError(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void saveAuditInfo(CommitDataBody body) {
        if (body == null) {
            return;
        }

        Api.getRideApi()
                .saveAuditDraft(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew response)
                            throws Exception {
                        if (response.isSuccess()) {
                            // Uses the same callback as a successful submit, so the view sees a
                            // saved draft and a submitted form alike.
                            mView.commitDataSuccess();
                        } else {
                            mView.showError(response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void getAuditInfo(long driverId) {
        if (driverId<=0){
            return;
        }
        final DriverBody body = new DriverBody();
        body.driverId = ""+driverId;

        Api.getRideApi()
                .getAuditDraft(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(PausedHandlerScheduler.from(mHandler))
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<AuditInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<AuditInfoBean> response)
                            throws Exception {
                        // A missing draft is treated as no draft. A false isSuccess() and any
                        // thrown error both pass null, so onGetAuditInfoSuccess must accept null,
                        // and no error message is shown.
                        if (response.isSuccess()) {
                            mView.onGetAuditInfoSuccess(response.data);
                        } else {
                            mView.onGetAuditInfoSuccess(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onGetAuditInfoSuccess(null);
                    }
                });
    }
    @Override
    public void queryCurrentCity(double lat, double lng) {

        // Uses the address API and its ApiResult type instead of getRideApi and ApiResultNew, and
        // observes results on the main thread.
        SmallBusApi.getAddressApi().queryCurrentCity(lat, lng)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResult<OperationCity>>() {
                    @Override
                    public void accept(ApiResult<OperationCity> operationCityApiResult)
                            throws Exception {
                        // Only a successful response reaches the view. An unsuccessful one
                        // triggers neither showCurrentCity nor showError.
                        if (operationCityApiResult.isSuccess()) {
                            mView.showCurrentCity(operationCityApiResult.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Supplying an error consumer, even an empty one, stops RxJava from sending
                    // the failure to its global handler as unhandled. A failed lookup just leaves
                    // the view unchanged.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }
}
