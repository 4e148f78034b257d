/*
 * Presenter that runs the user-info screen's network calls: trip history, logout, driver id
 * lookup, business type list and business type change. Every method follows one pattern. It calls
 * an Api endpoint on the io scheduler, drops items under backpressure and delivers results on the
 * Android main thread. The subscription ends at ON_DESTROY of the supplied lifecycle, so results
 * are not pushed to a destroyed view. Success and failure go to matching mView callbacks, and the
 * calls are independent of each other, needing no particular order.
 */
package com.sydefen.bus.driver.module.user;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.DreverInfoBean;
import com.sydefen.bus.driver.bean.apibean.LinePlan;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.network.body.changebize.BizeTypeBody;
import com.sydefen.bus.driver.util.ExceptionUtil;
import com.sydefen.bus.driver.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPresenter extends UserInfoContract.IUserInfoPresenter {

    /**
     * Passes the lifecycle provider used by bindUntilEvent, and the paused handler, straight to
     * the base presenter.
     */
    public UserInfoPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
        super(lifecycleProvider, handler);
    }

    @Override
    public void queryLinePlan(UserInfoCondition condition) {
        // Requests one page of history using the condition's pageNo and pageSize; the condition is
        // read only here, so later changes to it do not affect this request.
        Api.getDriverApi().queryHistoryTrip(condition.pageNo,condition.pageSize)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<LinePlan>>>() {
                    @Override
                    public void accept(ApiResultNew<List<LinePlan>> arn) throws Exception {
                        // On a successful result every returned plan is marked type 1 before the
                        // view sees the list; a failed result passes the server's msg to showError
                        // instead.
                        if (arn.isSuccess()){
                            for (LinePlan linePlan : arn.data) {
                                linePlan.type = 1;
                            }
                            mView.showLineSuccess(arn.data);
                        }else {
                            mView.showError(arn.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors are turned into a display message by
                        // ExceptionUtil and reported through the same showError path as a failed
                        // result.
                        mView.showError(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    /**
     * Builds five empty plans, each with type 1; no request is made and no view callback fires.
     */
    public List<LinePlan> getLinePlan(){
        List<LinePlan> maps = new ArrayList<>();
        for (int i=0 ; i<5 ; i++){
            LinePlan linePlan = new LinePlan();
            linePlan.type = 1;
            maps.add(linePlan);
        }
        return maps;
    }

    @Override
    public void logout(UserInfoCondition condition) {
         // Logout takes a condition argument but sends nothing from it; the endpoint is called
         // with no parameters.
         Api.getLoginApi().logout()
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew arn) throws Exception {
                        // Both a failed result and a thrown error end in showLogoutFailed, so the
                        // view has one place to clear its waiting state.
                        if (arn.isSuccess()){
                            mView.showLogoutSuccess();
                        }else {
                            mView.showLogoutFailed(arn.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showLogoutFailed(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    protected void destroy() {

    }

    @Override
    public void getDriverId(String plateNo,int deviceType) {
        // Looks up the driver for a plate number and device type; on success only the driverId
        // field of the returned bean reaches the view.
        Api.getDriverApi().getDriverId(plateNo,deviceType)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<DreverInfoBean>>() {
                    @Override
                    public void accept(ApiResultNew<DreverInfoBean> respBean) throws Exception {
                        if (respBean.isSuccess()) {
                            mView.onDriverIdSuccess(respBean.data.driverId);
                        } else {
                            // This failure path reads getMessage() on the result, where the
                            // history and logout calls read the msg field.
                            mView.onDriverIdFail(respBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onDriverIdFail(ExceptionUtil.getMessage(throwable));
                    }
                });
    }

    @Override
    public void getBizTypesList(String plateNo) {
        // Fetches business types for a plate; only a successful result with a non-null list
        // notifies the view, and any other outcome, including a thrown error, produces no
        // callback.
        Api.getDriverApi().getBizTypes(plateNo)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<ArrayList<BizTypeBean>>>() {
                    @Override
                    public void accept(ApiResultNew<ArrayList<BizTypeBean>> respBean) throws Exception {
                        if (respBean.isSuccess()) {
                            ArrayList<BizTypeBean> list = respBean.data;
                            if (list!= null){
                                mView.onGetBizTypesListSuccess(list);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void toDoBizTypesChange(String plateNo,int bizType,int targetBizType,long driverId) {
        // Builds the change request from the arguments, with isLogin fixed at 0, and logs the body
        // before sending it.
        BizeTypeBody body = new BizeTypeBody();
        body.bizType = bizType;
        body.driverId = driverId ;
        body.targetBizType = targetBizType;
        body.plateNo = plateNo;
        body.isLogin = 0;

        LogUtils.d("testqhg" ,"------------ toDoBizTypesChange = " + body.toString());

        Api.getDriverApi().bizTypesChange(body)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew>() {
                    @Override
                    public void accept(ApiResultNew respBean) throws Exception {
                        // The view hears success or a message, and thrown errors share the failure
                        // callback with a failed result.
                        if (respBean.isSuccess()) {
                                mView.onBizTypesChangeSuccess();
                        } else {
                                mView.onBizTypesChangeFail(respBean.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.onBizTypesChangeFail(ExceptionUtil.getMessage(throwable));
                    }
                });
    }


}
