/*
 * Declares payment and wallet endpoints for recharge, bank cards, identity, coin exchange,
 * withdrawal and paged histories. Write requests are form encoded, with each value sent as a named
 * field. Reads use GET, and the paged histories take a pn page number. Several replies are typed
 * Object or raw BaseDataModel, so their content is left to the converter and the callers.
 */
package data;

import cn.pririrex.www.entities.BaseDataModel;
import cn.pririrex.www.entities.pay.BankInfo;
import cn.pririrex.www.entities.pay.OrderHistoryListInfo;
import cn.pririrex.www.entities.pay.OrderHistoryListModel;
import cn.pririrex.www.entities.pay.OrderListInfo;
import cn.pririrex.www.entities.pay.RechargeConfigInfo;
import cn.pririrex.www.entities.pay.RechargeResultModel;
import cn.pririrex.www.entities.pay.UserDetailInfo;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path. The FieldMap
 * methods send every map entry as a field and reject null keys or values.
 */
public interface PayDataProvider {

    /**
     * 获取充值配置
     * */
    @GET("RechargeConfig")
    Call<RechargeConfigInfo> getRechargeConfig();

    /**
     * 获取用户信息
     * */
    @GET("UserDetail")
    Call<BaseDataModel<UserDetailInfo>> getUserDetail();
    /**
     * 获取订单信息
     * */
    @FormUrlEncoded
    @POST("RechargeSearch")
    Call<BaseDataModel<RechargeResultModel>>  getRechargeSearch(@Field("id")  String orderid);

    /**
     * 验证绑定银行卡信息
     * */
    @FormUrlEncoded
    @POST("BankVerify")
    Call<BaseDataModel<BankInfo>> BankVerify(@Field("bankNo")  String bankNo);
    /**
     * 设置默认银行卡
     * */
    @FormUrlEncoded
    @POST("DefaultBank")
    Call<Object> DefaultBank(@Field("id")  long id);
    /**
     * 删除绑定银行卡
     * */
    @FormUrlEncoded
    @POST("DeleteBank")
    Call<Object> DeleteBank(@Field("id")  long id);

    /**
     * 绑定银行卡
     * */
    @FormUrlEncoded
    @POST("Bank")
    Call<Object> Bank(@FieldMap HashMap<String, Object> parameter);

    /**
     *  查询空白单
     * */
    @GET("Blank")
    Call<BaseDataModel> getBlank();
    /**
     * 坐硬币--兑换人民币
     * */
    @FormUrlEncoded
    @POST("Integration")
    Call<Object> Integration(@Field("price")  long price);

    /**
     * 实名认证
     * */
    @FormUrlEncoded
    @POST("Identity")
    Call<Object> Identity(@Field("name")  String name, @Field("card")  String idCard);

    /**
     * 获取订单列表
     * */
    @GET("orderlist")
    Call<OrderListInfo> getOrderlist();

    /**
     * 获取充值记录
     * */
    @GET("RechargeHistory")
    Call<BaseDataModel<OrderHistoryListModel>> getRechargeHistory(@Query("pn") int pno);

    /**
     * 获取坐庄记录
     * */
    @GET("IntegrationHistory")
    Call<OrderHistoryListInfo> getIntegrationHistory(@Query("pn") int pno);

    /**
     * 获取佣金收益记录
     * */
    @GET("MoneyHistory")
    Call<OrderHistoryListInfo> getMoneyHistory(@Query("pn") int pno);

    /**
     * 获取提现记录
     * */
    @GET("WithDrawHistory")
    Call<BaseDataModel<OrderHistoryListModel>> getWithDrawHistory(@Query("pn") int pno);

    /**
     * money is sent as a long form field exactly as the caller passes it; no unit conversion
     * happens here.
     */
    @FormUrlEncoded
    @POST("WithDraw")
    Call<Object> WithDraw(@Field("money")  long money);


    /**
     * 充值
     * **/
    @FormUrlEncoded
    @POST("Recharge")
    Call<BaseDataModel<RechargeResultModel>> Recharge(@FieldMap HashMap<String, Object> parameter);
    /**
     * 撤销提现
     * **/
    @FormUrlEncoded
    @POST("CancelWithDraw")
    Call<BaseDataModel> CancelWithDraw(@Field("id")  long id);

}
