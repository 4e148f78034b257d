/*
 * Shows a screen where the user picks a line for the bus passed in through the Intent. On open it
 * loads the recent trips. After that, throttled text changes run keyword searches through the
 * presenter, which calls back into showLines or showHistoryLines to toggle the label, empty view
 * and list. Tapping a row stores that line in the shared mCondition, shows a progress dialog and
 * asks the presenter for a date check. Success opens BusDetailActivity with the stored line and
 * mBus, and failure shows a toast. mCondition is shared across every request, so the last keyword
 * and selected line carry over between calls.
 */
package com.sydefen.bus.driver.module.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding3.recyclerview.RxRecyclerView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.mdroid.lib.core.base.Status;
import com.mdroid.lib.core.utils.AndroidUtils;
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.AppBaseActivity;
import com.sydefen.bus.driver.bean.apibean.Bus;
import com.sydefen.bus.driver.bean.apibean.Line;
import com.sydefen.bus.driver.module.bus.BusDetailActivity;
import com.sydefen.bus.driver.util.ValidateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择发车班次
 */
public class SearchBusActivity extends AppBaseActivity<SearchBusContract.ISearchBusView, SearchBusContract.ISearchBusPresenter> implements SearchBusContract.ISearchBusView, BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.et_input_word)
    EditText mInputWordView;

    @BindView(R.id.label_view)
    TextView mLabelView;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_empty)
    View mEmptyView;

    /**
     * One instance is reused for every request. keyword is overwritten only by non-empty searches
     * and line/lineId only by taps, so older values remain until replaced.
     */
    private SearchBusCondition mCondition = new SearchBusCondition();

    private SearchBusAdapter mAdapter;
    private Bus mBus;
    /**
     * This list is handed to the adapter at construction, and onItemClick reads tapped rows from
     * it by position.
     */
    private List<Line> mLines = new ArrayList<>();

    /**
     * The key "data" must match the getSerializableExtra lookup in initData, or mBus stays null.
     */
    public static void launch(Context context, Bus bus) {
        Intent intent = new Intent(context, SearchBusActivity.class);
        intent.putExtra("data", bus);
        context.startActivity(intent);
    }

    @Override
    protected SearchBusContract.ISearchBusPresenter initPresenter() {
        // The presenter receives the lifecycle provider so its requests are bound to ON_DESTROY of
        // this activity.
        return new SearchBusPresenter(mLifecycleProvider, getHandler());
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_search_bus_ui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        requestBaseInitWithBack(mToolbar, getPageTitle());

        // mBus is not read on this screen; it is only forwarded to BusDetailActivity in
        // showMatchSuccess.
        mBus = (Bus) getIntent().getSerializableExtra("data");
        // The keyboard stays hidden when the screen opens, and the window pans rather than resizes
        // when it appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        mAdapter = new SearchBusAdapter(mLines);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemClickListener(this);

        // Any scroll state change hides the keyboard. The null check covers the view field being
        // cleared by unbind.
        RxRecyclerView.scrollStateChanges(mRecyclerView).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (mInputWordView != null) {
                            AndroidUtils.hideInputMethod(mInputWordView.getContext(), mInputWordView);
                        }
                    }
                });

        // throttleLast emits only the newest event in each 500 ms window, so typing "abc" within
        // one window triggers a single search for "abc". Clearing the field emits empty text,
        // which is skipped, so the last results stay on screen.
        RxTextView.afterTextChangeEvents(mInputWordView)
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mLifecycleProvider.<TextViewAfterTextChangeEvent>bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {
                        String text = textViewAfterTextChangeEvent.getEditable().toString();
                        if (!TextUtils.isEmpty(text)) {
                            searchLine(text);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        // Opens on the recent trips.
        searchLine("");
    }

    /**
     * Empty text loads history using the paging fields of mCondition. Any other text is stored as
     * the keyword before searching, so the presenter reads it from the condition object.
     */
    private void searchLine(String text) {
        if (TextUtils.isEmpty(text)) {
            mPresenter.searchHistory(mCondition);
        } else {
            mCondition.keyword = text;
            mPresenter.search(mCondition);
        }
    }

    /**
     * Search results always hide the history label. The empty view replaces the list when
     * ValidateUtils reports no items, and the adapter is reset either way.
     */
    @Override
    public void showLines(List<Line> lines) {
        mLabelView.setVisibility(View.GONE);
        if (ValidateUtils.isEmptyList(lines)) {
            mEmptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }
        mAdapter.resetData(lines);
    }

    /**
     * History results never show the empty view and always keep the list visible. The label
     * appears only when there is at least one entry.
     */
    @Override
    public void showHistoryLines(List<Line> lines) {
        mEmptyView.setVisibility(View.GONE);
        if (ValidateUtils.isNotEmptyList(lines)) {
            mLabelView.setVisibility(View.VISIBLE);
        } else {
            mLabelView.setVisibility(View.GONE);
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.resetData(lines);
    }

    /**
     * Navigation uses mCondition.line, the row that was tapped, rather than the line returned by
     * the date check.
     */
    @Override
    public void showMatchSuccess(Line line) {
        dismissProcessDialog();
        BusDetailActivity.launch(this, mCondition.line, mBus);
    }

    @Override
    public void showMatchFailed(String message) {
        dismissProcessDialog();
        toastMsg(message);
    }

    /**
     * The progress dialog opened here is dismissed by showMatchSuccess or showMatchFailed. lineId
     * is copied out so the presenter can send it without reading the Line itself.
     */
    @Override
    public void onItemClick(View view, int position) {
        showProcessDialog();
        Line line = mLines.get(position);
        mCondition.line = line;
        mCondition.lineId = line.lineId;
        mPresenter.isDateMatch(mCondition);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK return for request code 1007 closes this screen as well.
        if (requestCode == 1007 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        // Used as the toolbar title via requestBaseInitWithBack in initData.
        return "选择发车班次";
    }
}
