package com.sydefen.bus.driver.module.appoint;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.appointbean.AppointLinePlanBean;
import com.dalnolia.pingche.bean.apibean.MessageBean;

import java.util.List;

public interface AppiontContract {
    interface IAppointView extends AppBaseView<IAppointPresenter> {
        void showLineSuccess(List<AppointLinePlanBean> list);
        void showMessageSuccess(List<MessageBean> list);
    }

    abstract class IAppointPresenter extends AppBaseActivityPresenter<IAppointView> {

        public IAppointPresenter(LifecycleProvider<Lifecycle.Event> lifecycleProvider,
								 PausedHandler handler) {
            super(lifecycleProvider, handler);
        }

        public abstract void queryLineStop();
        public abstract void queryLinePlan(AppointCondition condition);
        public abstract void queryMessages(AppointCondition condition);
    }
}
