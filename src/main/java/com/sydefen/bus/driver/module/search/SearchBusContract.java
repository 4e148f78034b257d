/*
 * Pairs the view callbacks with the three requests the view can issue. search answers through
 * showLines, searchHistory through showHistoryLines, and isDateMatch through showMatchSuccess or
 * showMatchFailed.
 */
package com.sydefen.bus.driver.module.search;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.base.AppBaseActivityPresenter;
import com.sydefen.bus.driver.base.AppBaseView;
import com.sydefen.bus.driver.bean.apibean.Line;

import java.util.List;

public interface SearchBusContract {

    interface ISearchBusView extends AppBaseView<ISearchBusPresenter> {

        void showLines(List<Line> lines);

        void showHistoryLines(List<Line> lines);

        void showMatchSuccess(Line line);

        void showMatchFailed(String message);

    }

    /**
     * The constructor passes the lifecycle provider and PausedHandler to AppBaseActivityPresenter,
     * which gives implementations mLifecycleProvider for binding requests.
     */
    abstract class ISearchBusPresenter extends AppBaseActivityPresenter<ISearchBusView> {


        public ISearchBusPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
            super(provider, handler);
        }

        public abstract void search(SearchBusCondition condition);

        public abstract void searchHistory(SearchBusCondition condition);

        public abstract void isDateMatch(SearchBusCondition condition);
    }
}
