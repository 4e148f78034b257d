/*
 * Supports the forgot-password flow with two requests: an identity check by name and ID number,
 * and a fetch of the driver's profile. Both run on the io scheduler, are tied to ON_DESTROY, and
 * report either a success callback or showError. They deliver results differently. checkIDCard
 * buffers on backpressure and observes on the main thread. getDriverInfo drops on backpressure and
 * observes through a scheduler built from mHandler.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.mdroid.lib.core.rxjava.PausedHandlerScheduler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class forgetPassWordPresenter extends ForgetPassWordContract.IPresenter {

  public forgetPassWordPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
      PausedHandler handler) {
    super(lifecycleProvider, handler);
  }

  @Override
  protected void destroy() {

  }

  @Override
  public void checkIDCard(String name, String idCard) {
    Map<String, Object> map = new HashMap<>();
    // The card type is the same fixed value on every call; only the name and ID number vary.
    map.put("cardType", "居民身份证");
    map.put("userName", name);
    map.put("idCard", idCard);

    Api.getRideApi().checkIDCard(map)
        .subscribeOn(Schedulers.io())
        .onBackpressureBuffer()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
        .subscribe(new Consumer<ApiResultNew>() {
          @Override
          public void accept(ApiResultNew arn) throws Exception {
            if (arn.isSuccess()) {
              mView.OnCheckSuccess();
            } else {
              mView.showError(arn.getMessage());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) throws Exception {
            mView.showError(ExceptionUtil.getMessage(e));
          }
        });
  }

  @Override
  public void getDriverInfo() {
    Api.getRideApi().getDriverInfo()
        .subscribeOn(Schedulers.io())
        .onBackpressureDrop()
        .observeOn(PausedHandlerScheduler.from(mHandler))
        .compose(mLifecycleProvider.<ApiResultNew<NetUserInfoBean>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
        .subscribe(new Consumer<ApiResultNew<NetUserInfoBean>>() {
          @Override
          public void accept(ApiResultNew<NetUserInfoBean> arn) throws Exception {
            if (arn.isSuccess()) {
              // On success the profile in data goes to the view; on failure the raw msg field is
              // shown, while checkIDCard uses getMessage() instead.
              mView.showUserinfoSuccess(arn.data);
            } else {
              mView.showError(arn.msg);
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) throws Exception {
            mView.showError(ExceptionUtil.getMessage(e));
          }
        });
  }
}
