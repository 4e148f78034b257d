/*
 * Declares what the driver registration screen and its presenter exchange. The presenter's
 * abstract methods request qualification data, car colours, companies by city, the current city,
 * an image upload, and the submit, save and load of audit info. The view receives each result or
 * error. RegisterPresenter implements the requests and calls back into the view.
 */
package com.sydefen.bus.driver.module.netbus.api;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.bean.CompanyBean;
import com.sydefen.bus.driver.bean.ImageFileBean;
import com.sydefen.bus.driver.module.netbus.body.CommitDataBody;
import com.dalnolia.pingche.bean.apibean.OperationCity;

import java.io.File;
import java.util.List;

public interface RegisterContract {
    interface IView extends AppBaseView<RegisterContract.IPresenter> {

        @Override
        void showError(String msg);

        void onGetDataSuccess(CommitDataBody data);

        /**
         * RegisterPresenter calls this after a successful submit and after a successful draft
         * save, so by itself it does not tell which one finished.
         */
        void commitDataSuccess();

        void upLoadPicError(String msg);

        /**
         * imagetype echoes the value given to uploadImageFile, so the view can tell which picture
         * the returned file belongs to.
         */
        void upLoadPicSuccess(ImageFileBean result,int imagetype);

        void onCompanyListSuccess(List<CompanyBean> result);

        void showCurrentCity(OperationCity result);

        void onGetAuditInfoSuccess(AuditInfoBean result);

        /** 获取车辆颜色列表 */
        void onGetColorsListSuccess(List<ColorBean> result);
    }

    /**
     * Base for this screen's presenters. The constructor passes the lifecycle provider and paused
     * handler up to AppBaseActivityPresenter.
     */
    abstract class IPresenter extends AppBaseActivityPresenter<IView> {

        public IPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
                          PausedHandler pausedHandler) {
            super(lifecycleProvider, pausedHandler);
        }

        /** 获取司机资质 */
        public abstract void getQualification(long driverId);

        /** 获取车辆颜色 */
        public abstract void getlistCarColor();

        /** 提交证件信息(注册) */
        public abstract void commitAuditInfo(CommitDataBody body);

        /** 保存证件信息草稿 */
        public abstract void saveAuditInfo(CommitDataBody body);

        /** 获取证件信息草稿 */
        public abstract void getAuditInfo(long driverId);

        /** 获取公司列表 */
        public abstract void getCompany(int cityId);

        /** 上传图片 */
        public abstract void uploadImageFile(File file,int imageType);

        /** 获取当前城市 */
        public abstract void queryCurrentCity(double lat, double lng);
    }
}
