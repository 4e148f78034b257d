/*
 * Runs the screen's three API calls on the io scheduler and delivers results on the main thread,
 * each bound to ON_DESTROY. Keyword results are marked type 2 before showLines. History results
 * pass straight to showHistoryLines. Date checks branch on isSuccess between the two match
 * callbacks. A search or history response that is not successful triggers no view call, and errors
 * reach consumers that do nothing.
 */
package com.sydefen.bus.driver.module.search;

import androidx.lifecycle.Lifecycle;

import com.mdroid.lib.core.rxjava.PausedHandler;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.sydefen.bus.driver.bean.apibean.Line;
import com.sydefen.bus.driver.network.Api;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SearchBusPresenter extends SearchBusContract.ISearchBusPresenter {

    public SearchBusPresenter(LifecycleProvider<Lifecycle.Event> provider, PausedHandler handler) {
        super(provider, handler);
    }

    @Override
    public void search(SearchBusCondition condition) {
        // condition.keyword is the non-empty text stored by the activity's searchLine just before
        // this call.
        Api.getDriverApi().searchTrips(condition.keyword)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<List<Line>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<Line>>>() {
                               @Override
                               public void accept(ApiResultNew<List<Line>> arn) throws Exception {
                                   if (arn.isSuccess()) {
                                       // Null or empty data skips the marking loop but is still
                                       // passed on, so the view shows its empty state.
                                       if (ValidateUtils.isNotEmptyList(arn.data)) {
                                           for (Line line : arn.data) {
                                               // Type 2 sends these rows down the adapter's
                                               // non-history branch: search icon and colored
                                               // station name.
                                               line.type = 2;
                                           }
                                       }
                                       mView.showLines(arn.data);
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void searchHistory(SearchBusCondition condition) {
        // Paging comes from pageNo and pageSize inherited from BaseCondition, which this screen
        // does not change, so every history request asks for the same page.
        Api.getDriverApi().queryReservedBusHistoryTrip(condition.pageNo, condition.pageSize)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<List<Line>>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<List<Line>>>() {
                               @Override
                               public void accept(ApiResultNew<List<Line>> arn) throws Exception {
                                   if (arn.isSuccess()) {
                                       // No type is assigned here, so the icon and styling of
                                       // history rows depend on the type value as received.
                                       mView.showHistoryLines(arn.data);
                                   }

                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void isDateMatch(SearchBusCondition condition) {
        Api.getDriverApi().isDateMatch(condition.lineId)
                .subscribeOn(Schedulers.io())
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<ApiResultNew<Line>>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<ApiResultNew<Line>>() {
                               @Override
                               public void accept(ApiResultNew<Line> arn) throws Exception {
                                   // Both branches end with the view dismissing the progress
                                   // dialog opened in onItemClick. On failure, the response
                                   // message is what the toast shows.
                                   if (arn.isSuccess()) {
                                       mView.showMatchSuccess(arn.data);
                                   } else {
                                       mView.showMatchFailed(arn.getMessage());
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * Nothing is held here to release; subscriptions end through their ON_DESTROY binding.
     */
    @Override
    protected void destroy() {

    }
}
