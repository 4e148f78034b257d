/*
 * Shortcut that opens an activity by its class from any Context.
 */
package com.sydefen.bus.driver.kotlin.utils

import android.content.Context
import android.content.Intent

object ActionUtil {
    fun startActivity(context: Context, clazz: Class<*>) {
        context.startActivity(Intent(context, clazz))
    }
}
