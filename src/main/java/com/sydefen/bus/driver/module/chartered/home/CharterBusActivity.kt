/*
 * Home screen for charter-bus drivers: it shows the trip list, keeps it current, and forwards
 * location fixes to the server while a trip is under way. Each onResume or pull-to-refresh resets
 * the page number to 1 and asks CharterBusViewModel for line plans, and the LiveData observer
 * sends each result to either showLinePlan or showError. Every successful location fix becomes an
 * UploadGpsBody, but uploadGps only sends it when mLinePlans holds a plan whose status is past
 * STAY and no trip page has been opened from here. Logout and token-error events restart or cover
 * this activity through intents, which onNewIntent handles.
 */
package com.sydefen.bus.driver.module.chartered.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amap.api.location.AMapLocation
import com.mdroid.lib.core.base.Status
import com.mdroid.lib.core.eventbus.EventBusEvent
import com.mdroid.lib.core.utils.Toost
import com.mdroid.lib.core.view.recyclerView.flexibledivider.DrawableDivider
import com.mdroid.lib.core.view.recyclerView.stickyHeader.StickyHeaderDecoration
import com.mdroid.lib.recyclerview.BaseRecyclerViewAdapter
import com.sydefen.bus.driver.R
import com.sydefen.bus.driver.base.App
import com.sydefen.bus.driver.base.DialogActivity
import com.sydefen.bus.driver.base.StateViewLayout
import com.sydefen.bus.driver.base.UrlConstant
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan
import com.sydefen.bus.driver.bus.EventType
import com.sydefen.bus.driver.databinding.ModuleCharteredActivityMainUiBinding
import com.sydefen.bus.driver.enums.CharterTripStatusEnum
import com.sydefen.bus.driver.kotlin.base.BaseLocationActivity
import com.sydefen.bus.driver.kotlin.base.requestLocationWithPermissionCheck
import com.sydefen.bus.driver.module.chartered.UploadUtil
import com.sydefen.bus.driver.module.chartered.lineplan.CharterBusLinePlanActivity
import com.sydefen.bus.driver.module.login.LoginActivity
import com.sydefen.bus.driver.module.user.charter.CharterUserInfoActivity
import com.sydefen.bus.driver.network.charter.body.UploadGpsBody
import com.sydefen.bus.driver.service.DaemonJobService
import com.sydefen.bus.driver.util.SystemUtil
import com.sydefen.bus.driver.util.ToolBarUtils

class CharterBusActivity : BaseLocationActivity(), View.OnClickListener,
    BaseRecyclerViewAdapter.OnRecyclerViewItemClickListener {
    /**
     * Created on first access, which is the observe call in onCreate, so every later use gets the
     * same ViewModel.
     */
    private val mViewModel: CharterBusViewModel by lazy {
        ViewModelProvider(
            this,
        ).get(CharterBusViewModel::class.java)
    }
    /**
     * Elapsed-realtime moment of the last back press that showed the exit toast; zero means none
     * yet.
     */
    private var mBackTime = 0L
    /**
     * The same list instance goes to the adapter, and item clicks and GPS uploads read it, so both
     * depend on the adapter keeping its data in this list.
     */
    private val mLinePlans = arrayListOf<CharterLinePlan>()
    private lateinit var mAdapter: CharterBusAdapter
    private val mCondition = CharterBusCondition()
    private lateinit var mBinding: ModuleCharteredActivityMainUiBinding
    /**
     * Set when a trip past STAY is opened and cleared in onStart, and while it is set uploadGps
     * sends nothing.
     */
    var isChangePage = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ModuleCharteredActivityMainUiBinding.inflate(layoutInflater)
        setContentView(mBinding.getRoot())
        requestBaseInit(findViewById<Toolbar>(R.id.toolbar), "示例司机")
        findViewById<StateViewLayout>(R.id.state_view).switchStatus(Status.STATUS_LOADING)
        findViewById<FrameLayout>(R.id.btn_guide).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.btn_user_info).setOnClickListener(this)
        mBinding.refreshLayout.setColorSchemeResources(com.sydefen.bus.driver.R.color.main_color_normal)
        mBinding.refreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this.refresh() })

        mAdapter = CharterBusAdapter(mLinePlans)
        findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(LinearLayoutManager(this))
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            DrawableDivider(
                mAdapter,
            ),
        )
        findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            StickyHeaderDecoration(
                mAdapter,
            ),
        )
        findViewById<RecyclerView>(R.id.recycler_view).setAdapter(mAdapter)
        mAdapter.setOnRecyclerViewItemClickListener(this)
        mAdapter.setEmptyView(
            ToolBarUtils.getEmptyView(
                LayoutInflater.from(this), findViewById<RecyclerView>(R.id.recycler_view),
                "当前暂无行程", com.sydefen.bus.driver.R.drawable.ic_no_schedule,
            ),
        )

        // A result with a value goes to showLinePlan; a failure, or a success with a null value,
        // goes to showError with the exception message, which may be null.
        mViewModel.liveData.observe(
            this,
            Observer { result ->
                result.getOrNull()?.apply {
                    showLinePlan(this)
                } ?: showError(result.exceptionOrNull()?.message)
            },
        )
    }

    /**
     * Ends the refresh spinner and the loading state, then replaces the adapter's rows with the
     * new plans.
     */
    private fun showLinePlan(linePlans: List<CharterLinePlan>) {
        ToolBarUtils.stopRefresh(mBinding.refreshLayout)
        findViewById<StateViewLayout>(R.id.state_view).switchStatus(Status.STATUS_NORMAL)
        mAdapter.resetData(linePlans)
    }

    override fun onStart() {
        super.onStart()
        isChangePage = false
        // Runs on each start, so coming back from settings re-checks location and notification
        // state.
        requestLocationWithPermissionCheck()

        // The job service is only started on API 21 or higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DaemonJobService.startJob(this)
        }
    }

    override fun requestLocation() {
        // A disabled notification setting only brings up a dialog and does not block location,
        // while a disabled location service shows the GPS dialog and skips activate().
        if (SystemUtil.isLocationEnable(this)) {
            if (!SystemUtil.isNotificationsEnabled(this)) {
                showOpenNotificationDialog()
            }
            activate()
        } else {
            showOpenGpsDialog()
        }
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Fixes that are null or have a non-zero error code are dropped, so nothing is uploaded
        // for them.
        if (null != location && location.errorCode == 0) {
            val uploadGpsBody = UploadGpsBody()
            uploadGpsBody.accuracy = location.accuracy
            uploadGpsBody.lat = location.latitude
            uploadGpsBody.lng = location.longitude
            uploadGpsBody.bearing = location.bearing
            uploadGpsBody.gpsTime = location.time
            uploadGpsBody.speed = location.speed
            uploadGps(uploadGpsBody)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_guide) {
            SystemUtil.goWeb(this, "平台协议", UrlConstant.H5_DRIVER_NOTICE)
        }
        if (v?.id == R.id.btn_user_info)
            CharterUserInfoActivity.launch(this@CharterBusActivity)
    }

    override fun onItemClick(view: View?, position: Int) {
        val linePlan = mLinePlans[position]
        // Opening a trip past STAY stops this screen's GPS uploads until onStart runs again, and
        // other trips leave uploads alone.
        if (linePlan.tripStatus > CharterTripStatusEnum.STAY.getStatus()) {
            isChangePage = true
        }
        CharterBusLinePlanActivity.launch(this, linePlan)
    }

    override fun showError(msg: String?) {
        ToolBarUtils.stopRefresh(mBinding.refreshLayout)
        dismissProcessDialog()
        showToast(msg)
        // Rows that are already loaded stay visible after a failed refresh, and only an empty list
        // switches to the error view, where a tap reloads.
        if (mLinePlans.size > 0) {
            findViewById<StateViewLayout>(R.id.state_view).switchStatus(Status.STATUS_NORMAL)
        } else {
            findViewById<StateViewLayout>(R.id.state_view).switchStatus(Status.STATUS_ERROR)
            findViewById<StateViewLayout>(R.id.state_view).errorView
                .setOnClickListener(View.OnClickListener {
                    findViewById<StateViewLayout>(R.id.state_view).switchStatus(Status.STATUS_LOADING)
                    refresh()
                })
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Only the first page is ever asked for, because the page number is reset here before each
     * query.
     */
    private fun refresh() {
        mCondition.pageNo = 1
        mViewModel.queryLinePlan(mCondition)
    }

    override fun onBackPressed() {
        val current = SystemClock.elapsedRealtime()
        // Two presses within 2000 ms exit. For example, a first press at 10000 ms (stored time 0)
        // shows the toast and stores 10000, and a second press at 11500 gives a difference of
        // 1500, which is within the window, so the activity finishes.
        if (current - mBackTime > 2000) {
            Toost.message("再按一次退出应用")
            mBackTime = current
        } else {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) return
        val mode = intent.getStringExtra("mode")
        // Only the "token" mode sent by doNotify's logout branch sends the user to login; any
        // other intent is ignored.
        if (mode != null && mode == "token") {
            LoginActivity.launch(this)
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    override fun doNotify(event: EventBusEvent?) {
        // The UI work is posted with runOnUiThread so that it runs on the main thread whatever
        // thread delivers the event. CLEAR_TOP with SINGLE_TOP sends the intent to this running
        // instance through onNewIntent instead of stacking a new copy.
        if (null != event && event.getType() == EventType.TYPE_LOGIN_OUT) {
            runOnUiThread(Runnable {
                App.getInstance().logout()
                val intent = Intent(this, CharterBusActivity::class.java)
                intent.putExtra("mode", "token")
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            })
        }
        // A token error puts DialogActivity on top and leaves this screen and its data in place.
        if (null != event && event.getType() == EventType.TYPE_TOKEN_ERROR) {
            runOnUiThread(Runnable {
                val intent = Intent(this, DialogActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            })
        }
    }

    /**
     * Reset on every call and set only when an active plan is found, so after each call it shows
     * whether the last fix was sent.
     */
    var isUplaod = false
    fun uploadGps(uploadGpsBody: UploadGpsBody) {
        if (isChangePage) return
        isUplaod = false
        var charterLinePlan: CharterLinePlan? = null
        // The first plan in list order whose status is past STAY gets the fix, and its
        // rentTicketId and busNo tag the upload.
        for (linePlan in mLinePlans) {
            if (linePlan.tripStatus > CharterTripStatusEnum.STAY.getStatus()) {
                isUplaod = true
                charterLinePlan = linePlan
                break
            }
        }
        if (isUplaod) {
            uploadGpsBody.rentTicketId = charterLinePlan?.rentTicketId ?: 0L
            uploadGpsBody.busNo = charterLinePlan?.busNo
            UploadUtil.uploadGps(uploadGpsBody)
        }
    }
}
