/*
 * Retrofit interface for the driver side's HTTP POST endpoints, covering registration and audit
 * drafts, base lists such as companies, car colors and car types, the wallet, bank cards,
 * withdrawals, transaction history, income, FAQs and the withdrawal password. Every method returns
 * an RxJava Flowable that wraps an ApiResultNew envelope, so callers subscribe and then check the
 * envelope before they use its payload. Methods with no parameter send a bare POST. Those taking a
 * typed body class fix the request shape. Those taking Map<String, Object> leave the keys to the
 * caller. uploadImageFile is the only multipart call; it sends a single file part.
 */
package com.dalnolia.pingche.module.face;

import com.sydefen.bus.driver.bean.AuditInfoBean;
import com.sydefen.bus.driver.bean.BalanceDetailResult;
import com.sydefen.bus.driver.bean.ColorBean;
import com.sydefen.bus.driver.bean.CompanyBean;
import com.sydefen.bus.driver.bean.FaqBean;
import com.sydefen.bus.driver.bean.ImageFileBean;
import com.sydefen.bus.driver.bean.NetBankCard;
import com.sydefen.bus.driver.bean.NetCalFareBean;
import com.sydefen.bus.driver.bean.NetInComBean;
import com.sydefen.bus.driver.bean.NetUserInfoBean;
import com.sydefen.bus.driver.bean.OrderBill;
import com.sydefen.bus.driver.module.netbus.body.CashBody;
import com.sydefen.bus.driver.module.netbus.body.CommitDataBody;
import com.sydefen.bus.driver.module.netbus.body.CompanyBody;
import com.sydefen.bus.driver.module.netbus.body.DriverBody;
import com.sydefen.bus.driver.module.netbus.body.FareBody;
import com.sydefen.bus.driver.module.netbus.body.NetBankCardBody;
import com.sydefen.bus.driver.network.ApiResultNew;
import com.dalnolia.pingche.bean.NetOrder;
import com.dalnolia.pingche.bean.apibean.Bank;
import com.dalnolia.pingche.bean.apibean.CashRecordResult;
import com.dalnolia.pingche.bean.apibean.NetWallet;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 网约车相关接口
 */
public interface RideApi {

    /**
     * 上传图片
     */
    @Multipart
    @POST("driver/common/uploadFile")
    Flowable<ApiResultNew<ImageFileBean>> uploadImageFile(@Part MultipartBody.Part part);

    /**
     * 保存认证信息的草稿
     *
     * @param bean 参数
     */
    @POST("driver/register/v1/saveAuditDraft")
    Flowable<ApiResultNew> saveAuditDraft(@Body CommitDataBody bean);

    /**
     * 获取草稿
     *
     * @param bean 参数
     */
    @POST("driver/register/v1/getQualification")
    Flowable<ApiResultNew<CommitDataBody>> getQualification(@Body DriverBody bean);

    /**
     * 提交认证信息
     *
     * @param bean 参数
     */
    @POST("driver/register/v1/addAuditInfo")
    Flowable<ApiResultNew> addAuditInfo(@Body CommitDataBody bean);

    /**
     * 查询审核状态
     */
    @POST("driver/register/v1/getAuditInfo")
    Flowable<ApiResultNew<AuditInfoBean>> getAuditDraft(@Body DriverBody bean);

    /**
     * 查询公司列表
     */
    @POST("admin/base/listCompany")
    Flowable<ApiResultNew<List<CompanyBean>>> getCompanyList(@Body CompanyBody bean);

    /**
     * 查询车色
     */
    @POST("admin/base/listCarColor")
    Flowable<ApiResultNew<List<ColorBean>>> getlistCarColor();

    /**
     * 查询车型
     */
    @POST("admin/base/listCarType")
    Flowable<ApiResultNew<List<ColorBean>>> getListCarType();

    /**
     * 我的钱包
     */
    @POST("driver/selfCenter/v1/getWallet")
    Flowable<ApiResultNew<NetWallet>> queryMyWallet();


    /**
     * Binds a bank card from the fields of NetBankCardBody; the untyped ApiResultNew carries no
     * payload, so callers only learn whether the call succeeded.
     */
    @POST("driver/selfCenter/v1/bindBankCard")
    Flowable<ApiResultNew> bindBankCard(@Body NetBankCardBody bean);

    /**
     * 提现
     */
    @POST("driver/selfCenter/v1/withdraw")
    Flowable<ApiResultNew> withdraw(@Body CashBody bean);

    /**
     * 个人中心查询
     */
    @POST("driver/selfCenter/v1/getDriverInfo")
    Flowable<ApiResultNew<NetUserInfoBean>> getDriverInfo();


    /**
     * 车费计算
     */
    @POST("driver/order/calFare")
    Flowable<ApiResultNew<NetCalFareBean>> queryCcalFare(@Body FareBody bean);

    /**
     * 历史流水接口列表
     *
     * @param body 条件
     */
    @POST("driver/selfCenter/v1/historyTransaction")
    Flowable<ApiResultNew<List<OrderBill>>> historyTransaction(@Body Map<String, Object> body);

    /**
     * 查询提现记录
     */
    @POST("driver/selfCenter/v1/listWithdraw")
    Flowable<ApiResultNew<CashRecordResult>> listWithdraw(@Body Map<String, Object> body);

    /**
     * Takes no body and returns the list of Bank entries the server offers.
     */
    @POST("driver/selfCenter/v1/listSupportBank")
    Flowable<ApiResultNew<List<Bank>>> listSupportBank();

    /**
     * Posts caller-chosen map entries and gets back a single Bank rather than a list; the keys it
     * needs are set by the calling code, not by this signature.
     */
    @POST("driver/selfCenter/v1/judgeBank")
    Flowable<ApiResultNew<Bank>> judgeBank(@Body Map<String, Object> body);

    /**
     * 查询交易明细
     */
    @POST("driver/selfCenter/v1/listBalanceDtail")
    Flowable<ApiResultNew<BalanceDetailResult>> listBalanceDtail(@Body Map<String, Object> body);

    /**
     * 查询用户银行卡
     */
    @POST("driver/selfCenter/v1/getBankCard")
    Flowable<ApiResultNew<NetBankCard>> getBankCard();


    /**
     * 订单详情
     */
    @POST("driver/selfCenter/v1/orderDetail")
    Flowable<ApiResultNew<List<NetOrder>>> orderDetail(@Body Map<String, Object> body);

    /**
     * 收入统计
     */
    @POST("driver/selfCenter/v1/getIncomeInfo")
    Flowable<ApiResultNew<NetInComBean>> getIncomeInfo();
    /**
     * faq 列表
     */
    @POST("driver/faq/list")
    Flowable<ApiResultNew<List<FaqBean>>> getFaqList(@Body DriverBody bean);

    /**
     * 设置提现密码
     */
    @POST("driver/selfCenter/v1/setWithdrawPassword")
    Flowable<ApiResultNew> setWithdrawPassword(@Body Map<String, Object> body);
    /**
     * 查询用户是否设置提现密码
     */
    @POST("driver/selfCenter/v1/checkWithdrawPassword")
    Flowable<ApiResultNew> checkWithdrawPassword(@Body Map<String, Object> body);

    /**
     * Posts caller-chosen map entries; like the other untyped calls, the result only reports
     * success or failure.
     */
    @POST("driver/selfCenter/v1/checkIDCard")
    Flowable<ApiResultNew> checkIDCard(@Body Map<String, Object> body);
}
