/*
 * Base activity for screens. On creation it registers with the default EventBus, keeps the screen
 * on and asks for a light status bar. On destruction it unregisters and drops any progress dialog.
 * Events posted on the bus reach onNotify, which hands them to doNotify for subclasses to
 * override. At most one progress dialog is held at a time, in mProcessDialog, which the show and
 * dismiss methods share.
 */
package com.sydefen.bus.driver.kotlin.base

import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.mdroid.lib.core.eventbus.EventBusEvent
import com.mdroid.lib.core.utils.UIUtil
import com.sydefen.bus.driver.R
import com.sydefen.bus.driver.dialog.ProcessDialog
import com.sydefen.bus.driver.util.ToolBarUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity : AppCompatActivity(), EventBusEvent.INotify {
    private var mProcessDialog: ProcessDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration pairs with the unregister in onDestroy. EventBus rejects a subscriber
        // that has no @Subscribe method, and onNotify is the one this class provides.
        EventBus.getDefault().register(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ToolBarUtils.requestStatusBarLight(this, true)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        dismissProcessDialog()
    }


    open fun showProcessDialog() {
        showProcessDialog(false)
    }

    open fun showProcessDialog(isCancelable: Boolean) {
        // Dismissing the previous dialog first stops a second call from leaving an earlier dialog
        // on screen with nothing left to close it.
        mProcessDialog?.dismiss()
        mProcessDialog = ProcessDialog.create(this, isCancelable)
        mProcessDialog?.show()

    }

    open fun showError(msg: String?) {

    }
    /**隐藏ProcessDialog**/
    protected open fun dismissProcessDialog() {
        // Setting the field to null lets a later showProcessDialog start fresh and makes repeated
        // dismiss calls harmless.
        mProcessDialog?.dismiss()
        mProcessDialog = null
    }
    @Subscribe
    override fun onNotify(event: EventBusEvent?) {
        doNotify(event)
    }

    protected open fun requestBaseInitWithBack(toolBar: Toolbar, title: String?) {
        ToolBarUtils.updateTitleText(UIUtil.setCenterTitle(toolBar, title))
        toolBar.setNavigationIcon(R.drawable.ic_back)
        toolBar.setNavigationOnClickListener { executeFinish() }
    }

    protected open fun requestBaseInit(toolBar: Toolbar, title: String?) {
        ToolBarUtils.updateTitleText(UIUtil.setCenterTitle(toolBar, title))
    }

    open fun doNotify(event: EventBusEvent?) {

    }

    open fun executeFinish() {
        finish()
    }

    open fun showToast(msg: String?) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
    }

}
