/*
 * Sends the set-password and bind-card requests for the set-password screen. Each call builds its
 * request, runs the API call on the io scheduler and delivers the result on the main thread. The
 * subscription is dropped when the activity reaches ON_DESTROY. The success flag of the
 * ApiResultNew picks the view callback. A failed result or a thrown error both end in showError,
 * with the message taken from the result or from ExceptionUtil.
 */
package com.sydefen.bus.driver.module.netbus.user.password;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.NetBankCard;
import com.sydefen.bus.driver.module.netbus.body.NetBankCardBody;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ExceptionUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SetPassWordPresenter extends SetPassWordContract.IPresenter {

  public SetPassWordPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
      PausedHandler handler) {
    super(lifecycleProvider, handler);
  }

  @Override
  protected void destroy() {

  }

  @Override
  public void setWithdrawPassword(String pwd) {
    Map<String, Object> map = new HashMap<>();
    // The password is the only value sent, in a one-entry map under the key withdrawPassword.
    map.put("withdrawPassword", pwd);

    Api.getRideApi().setWithdrawPassword(map)
        .subscribeOn(Schedulers.io())
        .onBackpressureBuffer()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
        .subscribe(new Consumer<ApiResultNew>() {
          @Override
          public void accept(ApiResultNew arn) throws Exception {
            if (arn.isSuccess()) {
              mView.OnSuccess();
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
  public void addDriverBankCard(NetBankCard bean) {
    // Copies only the five fields the bind request needs from the card, including the password
    // that doSave set on it.
    NetBankCardBody body = new NetBankCardBody();
    body.bankCode = bean.bankCode;
    body.bankNo = bean.bankNo;
    body.userName = bean.userName;
    body.bankName = bean.bankName;
    body.withdrawPassword = bean.withdrawPassword;

    Api.getRideApi().bindBankCard(body)
        .subscribeOn(Schedulers.io())
        .onBackpressureBuffer()
        .observeOn(AndroidSchedulers.mainThread())
        .compose(mLifecycleProvider.<ApiResultNew>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
        .subscribe(new Consumer<ApiResultNew>() {
          @Override
          public void accept(ApiResultNew arn) throws Exception {
            if (arn.isSuccess()) {
              mView.OnBindSuccess();
            } else {
              mView.showError(arn.getMessage());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable e) throws Exception {
            mView.showError(com.sydefen.bus.driver.util.ExceptionUtil.getMessage(e));
          }
        });
  }
}
