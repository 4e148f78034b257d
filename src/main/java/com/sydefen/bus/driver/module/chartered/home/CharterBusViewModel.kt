/*
 * Loads one page of charter trips and posts them to liveData as a Kotlin Result. The request runs
 * on the IO dispatcher. Each of the four response groups gets a type code from 1 to 4, and the
 * groups are joined into one list in a fixed order. Any exception is turned into an ApiResultNew
 * with status -1, which queryLinePlan reports as a failure. Work runs in a scope on the Main
 * dispatcher that onCleared cancels.
 */
package com.sydefen.bus.driver.module.chartered.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.sydefen.bus.driver.bean.chartered.CharterLinePlan
import com.sydefen.bus.driver.bean.chartered.TripResult
import com.sydefen.bus.driver.kotlin.network.Api
import com.sydefen.bus.driver.network.ApiResultNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.await

class CharterBusViewModel : ViewModel() {
    var liveData = MutableLiveData<Result<List<CharterLinePlan>>>()

    /**
     * SupervisorJob stops one failed launch from cancelling the others. The Main dispatcher lets
     * liveData.value be set directly after the IO call returns.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        super.onCleared()
        // Cancelling the scope stops any in-flight request once the ViewModel is cleared, so no
        // value is posted afterwards.
        scope.cancel()
    }

    internal suspend fun suspendingQueryLinePlans(condition: CharterBusCondition): ApiResultNew<TripResult> {
        return withContext(Dispatchers.IO) {
            try {
                val call = Api.getTripApi().tripList(condition.pageNo, condition.pageSize)
                // The Retrofit await extension suspends until the response arrives and throws on
                // failure, which the catch below turns into a result.
                val onlineInfoResult = call.await()
                // Tag each group with its status type
                onlineInfoResult.data?.unPayEntitys?.forEach {
                    it.type = 1
                }
                onlineInfoResult.data?.processingEntitys?.forEach {
                    it.type = 2
                }

                onlineInfoResult.data?.todayEntitys?.forEach {
                    it.type = 3
                }
                onlineInfoResult.data?.otherEntitys?.forEach {
                    it.type = 4
                }

                onlineInfoResult
            } catch (throwable: Throwable) {
                // A thrown error becomes a result with status -1 and the exception message, so
                // callers handle it like a failed response.
                val result = ApiResultNew<TripResult>()
                result.status = -1
                result.msg = throwable.message
                result
            }
        }
    }

    fun queryLinePlan(condition: CharterBusCondition) {
        scope.launch {
            val result = suspendingQueryLinePlans(condition)
            if (result.isSuccess()) {

                // The order of these calls sets the row order the adapter's headers rely on. With
                // 2 unpaid plans and 1 in-progress plan, positions 0-1 are type 1 and position 2
                // is type 2. A missing group adds nothing.
                val data = mutableListOf<CharterLinePlan>()
                data.addAll(result.data?.unPayEntitys?: mutableListOf())
                data.addAll(result.data?.processingEntitys?: mutableListOf())
                data.addAll(result.data?.todayEntitys?: mutableListOf())
                data.addAll(result.data?.otherEntitys?: mutableListOf())

                liveData.value = Result.success(data)
            } else {
                liveData.value = Result.failure(Throwable(result.message))
            }
        }
    }
}
