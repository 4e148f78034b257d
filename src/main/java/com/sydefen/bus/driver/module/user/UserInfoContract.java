package com.sydefen.bus.driver.module.user;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.BizTypeBean;
import com.sydefen.bus.driver.bean.apibean.LinePlan;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 个人中心Contract
 */

public interface UserInfoContract {
    interface IUserInfoView extends AppBaseView<IUserInfoPresenter> {

        void showLineSuccess(List<LinePlan> data);

        void showLogoutSuccess();

        void showLogoutFailed(String msg);

        void onBizTypesChangeSuccess();

        void onBizTypesChangeFail(String msg);

        void onDriverIdSuccess(long driverId);

        void onDriverIdFail(String msg);

        void onGetBizTypesListSuccess(ArrayList<BizTypeBean> pageResult);
    }

    abstract class IUserInfoPresenter extends AppBaseActivityPresenter<IUserInfoView> {
        /**
         * The lifecycle provider and handler go straight to the base presenter; the activity
         * passes its own mLifecycleProvider and getHandler().
         */
        public IUserInfoPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider, PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        /**
         * The activity passes the same condition object on refresh and on load-more, changing only
         * its page number between calls.
         */
        public abstract void queryLinePlan(UserInfoCondition condition);

        public abstract void logout(UserInfoCondition condition);

        /**
         * 根据业务类型切换账号
         * @param carpoolBusNo
         * @param oldBizType
         * @param newBizType
         * @param driverId
         */
        public abstract void toDoBizTypesChange(String carpoolBusNo, int oldBizType, int newBizType, long driverId);

		/**
		 * 获取驾驶员的业务类型列表
		 * @param phone_num
		 */
		public abstract void getBizTypesList(String phone_num);

		/**
		 * 切换业务获取拼车专用的id
		 * @param phone_num
		 * @param bizType
		 */
        public abstract void getDriverId(String phone_num, int bizType);
	}
}
