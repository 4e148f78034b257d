/*
 * Displays face-scan success and failure counts held by the App singleton, with their total and
 * the success and failure ratios; launch starts the screen and initData fills the four text views
 * once.
 */
package com.dalnolia.pingche.module.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.mdroid.lib.core.base.BasePresenter;
import com.mdroid.lib.core.base.Status;
import com.sydefen.bus.driver.R;
import com.sydefen.bus.driver.base.App;
import com.sydefen.bus.driver.base.AppBaseActivity;

public class FaceStatisticsActivty extends AppBaseActivity {

    @BindView(R.id.face_sucessful_tv)
    TextView mSucessfulTV;
    @BindView(R.id.face_fail_tv)
    TextView mFialTV;
    @BindView(R.id.face_all_tv)
    TextView mAllTV;
    @BindView(R.id.face_detail_tv)
    TextView mDetailTV;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FaceStatisticsActivty.class));
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Counts are read once at initialisation, so later changes to App's counters are not shown
        // until the activity is recreated.
        int faceFail = App.getInstance().getFaceFailCount();
        int facesucessful = App.getInstance().getFacesucessfulCount();
        mSucessfulTV.setText("刷脸成功人数: " + facesucessful);
        mFialTV.setText("刷脸失败人数: " + faceFail);
        int all = faceFail + facesucessful;
        mAllTV.setText("刷脸总人数: " + all);
        // Guards against dividing by zero: with no scans the ratios would be NaN, so the detail
        // view keeps its layout text. With 3 successes and 1 failure, all is 4 and the text shows
        // 0.75 and 0.25 as raw fractions, not percentages.
        if (all > 0) {
            mDetailTV.setText("成功率: " + (float) facesucessful / all + "        失败率：" + (float) faceFail / all);
        }
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_face_count_ui;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected Status getCurrentStatus() {
        return null;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }
}
