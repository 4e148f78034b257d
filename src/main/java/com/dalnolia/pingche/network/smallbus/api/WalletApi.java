package com.dalnolia.pingche.network.smallbus.api;

import com.dalnolia.pingche.bean.apibean.BalanceRecord;
import com.dalnolia.pingche.bean.apibean.Bank;
import com.dalnolia.pingche.bean.apibean.Wallet;
import com.dalnolia.pingche.bean.apibean.Withdraw;
import com.dalnolia.pingche.bean.apibean.WithdrawRecord;
import com.dalnolia.pingche.network.ApiResult;
import com.dalnolia.pingche.network.smallbus.body.BankCardBody;
import com.dalnolia.pingche.network.smallbus.body.WithdrawBody;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each subscription to a returned Flowable issues a new request. A retry on withdrawalRequest
 * therefore sends the withdrawal again. Query values are matched by name, so accountRecordDetail's
 * argument order only matters to callers.
 */
public interface WalletApi {
    /**
     * 获取司机账户余额
     *
     * @return ApiResult
     */
    @GET("urm/account/queryMyWallet")
    Flowable<ApiResult<Wallet>> queryMyWallet();

    /**
     * 获取银行列表
     *
     * @return ApiResult
     */
    @GET("urm/bankCard/listSupportBank")
    Flowable<ApiResult<List<Bank>>> listSupportBank();

    /**
     * 添加银行卡
     *
     * @param body BankCardBody
     *
     * @return ApiResult
     */
    @POST("urm/bankCard/addDriverBankCard")
    Flowable<ApiResult> addDriverBankCard(@Body BankCardBody body);

    /**
     * 提现
     *
     * @param body WithdrawBody
     *
     * @return ApiResult
     */
    @POST("urm/withdrawal/withdrawalRequest")
    Flowable<ApiResult<WithdrawRecord>> withdrawalRequest(@Body WithdrawBody body);

    /**
     * 获取司机提现记录
     *
     * @param driverId 司机ID
     * @param index    索引
     * @param size     个数
     *
     * @return ApiResult
     */
    @GET("urm/withdrawal/listWithdrawal")
    Flowable<ApiResult<List<WithdrawRecord>>> listWithdrawal(
            @Query("driverId") long driverId,
            @Query("index") int index,
            @Query("size") int size
    );


    /**
     * 余额收支
     *
     * @param driverId 司机ID
     * @param type     类型
     * @param index    索引
     * @param size     个数
     *
     * @return ApiResult
     */
    @GET("urm/withdrawal/accountRecordDetail")
    Flowable<ApiResult<List<BalanceRecord>>> accountRecordDetail(
            @Query("type") int type,
            @Query("driverId") long driverId,
            @Query("index") int index,
            @Query("size") int size
    );

    /**
     * Takes no driverId, unlike listWithdrawal and accountRecordDetail.
     */
    @GET("urm/withdrawal/queryCouldWithdrawal")
    Flowable<ApiResult<Withdraw>> queryCouldWithdrawal();
}
