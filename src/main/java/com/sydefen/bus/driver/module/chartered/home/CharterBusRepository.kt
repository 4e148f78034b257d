/*
 * Builds a line-plan result locally instead of calling the network. It wraps ten default
 * CharterLinePlan objects in an ApiResultNew on the IO dispatcher and sets no status or message.
 */
package com.sydefen.bus.driver.module.chartered.home

import com.sydefen.bus.driver.bean.chartered.CharterLinePlan
import com.sydefen.bus.driver.network.ApiResultNew
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object CharterBusRepository {

    // Returns ten empty plans as local sample data
    suspend fun suspendingQueryLinePlans(): ApiResultNew<List<CharterLinePlan>> {
        return withContext(Dispatchers.IO) {
            val result = ApiResultNew<List<CharterLinePlan>>()
            val data = mutableListOf<CharterLinePlan>()
            for (i in 1..10) {
                data.add(CharterLinePlan())
            }
            result.data = data
            result
        }
    }

}
