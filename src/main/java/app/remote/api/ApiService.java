/*
 * Declares the Retrofit contract for the app's remote HTTP calls, and Retrofit generates the
 * implementation at runtime. Each method maps one endpoint path, resolved against the base URL of
 * the Retrofit instance, to a typed result. POST methods send a RequestBody the caller has already
 * built. GET methods build their request from query parameters instead. Results are deserialized
 * by the converter configured on that Retrofit instance into HttpBaseModel for single values or
 * HttpBaseListModel for lists, and each is emitted as an RxJava Observable; only downloadFile
 * skips both the envelopes and the base URL.
 */
package app.remote.api;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import zalbetor.apk.data.remote.model.HttpBaseListModel;
import zalbetor.apk.data.remote.model.HttpBaseModel;
import zalbetor.apk.data.remote.model.RemoteCostOption;
import zalbetor.apk.data.remote.model.RemoteMessage;
import zalbetor.apk.model.AttributeOption;
import zalbetor.apk.model.BillModel;
import zalbetor.apk.model.Company;
import zalbetor.apk.model.Contact;
import zalbetor.apk.model.ContractInfo;
import zalbetor.apk.model.CountFuture;
import zalbetor.apk.model.Futures;
import zalbetor.apk.model.InvestModel;
import zalbetor.apk.model.Invoice;
import zalbetor.apk.model.KMark;
import zalbetor.apk.model.LastTrend;
import zalbetor.apk.model.Login;
import zalbetor.apk.model.LogisticsMain;
import zalbetor.apk.model.LogisticsManagerCount;
import zalbetor.apk.model.LogisticsMineMoney;
import zalbetor.apk.model.LogisticsMoneyCount;
import zalbetor.apk.model.LogisticsMoneySupport;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.LogisticsSupport;
import zalbetor.apk.model.MarketPrice;
import zalbetor.apk.model.MatType;
import zalbetor.apk.model.MessageInfo;
import zalbetor.apk.model.News;
import zalbetor.apk.model.NewsType;
import zalbetor.apk.model.Order;
import zalbetor.apk.model.OrderFile;
import zalbetor.apk.model.OrderProductionRoot;
import zalbetor.apk.model.OrderRoot;
import zalbetor.apk.model.OrderShip;
import zalbetor.apk.model.OrderShowNum;
import zalbetor.apk.model.ProductePlan;
import zalbetor.apk.model.ProviderPrince;
import zalbetor.apk.model.ProviderPrinceLast;
import zalbetor.apk.model.ProviderPrinceTime;
import zalbetor.apk.model.PurchaseGoodsPostPlan;
import zalbetor.apk.model.Purchases;
import zalbetor.apk.model.SendRecored;
import zalbetor.apk.model.SendStatistics;
import zalbetor.apk.model.SolicitOrderCountList;
import zalbetor.apk.model.TrendKHisotry;
import zalbetor.apk.model.UserModel;
import zalbetor.apk.model.VersionInfo;

/**
 * Returning Observable requires an RxJava 2 call adapter on the Retrofit instance. Each returned
 * Observable is cold: every subscription issues its own HTTP request, emits one value and then
 * completes or errors, and disposing it cancels the in-flight call. The interface holds no state,
 * so calls may be made in any order; any session value must be passed in by the caller on each
 * call.
 */
public interface ApiService {

    /**
     * The response envelope is HttpBaseListModel parameterized with a List, the same generic shape
     * used by every list endpoint below, so a change to that envelope class affects all of them at
     * once.
     */
    @POST("MetalTrend/TrendKHistoryRecord")
    public Observable<HttpBaseListModel<List<TrendKHisotry>>> getTrendKHistoryRecord(@Body RequestBody requestBodyFactory);

    /**
     * Like the other POST methods here, the RequestBody is written to the wire unchanged; its
     * content type and JSON content come entirely from whoever built it.
     */
    @POST("Futures/GetBomMarketPrice")
    public Observable<HttpBaseListModel<List<MarketPrice>>> getBomMarketPrice(@Body RequestBody requestBodyFactory);

    /**
     * Unlike the neighbouring list calls, this one wraps its List in HttpBaseModel rather than
     * HttpBaseListModel, so its fields are read through the single-value envelope.
     */
    @POST("Futures/GetAttributeOptions")
    public Observable<HttpBaseModel<List<AttributeOption>>> getAttributeOptions(@Body RequestBody requestBodyFactory);



    /**
     * The payload is a single LastTrend object inside the single-value envelope.
     */
    @POST("MetalTrend/LatestTrend")
    public Observable<HttpBaseModel<LastTrend>> getLatestTrend(@Body RequestBody requestBodyFactory);

    /**
     * Emits a list of the nested Futures.Price type; getRecentDays below parses into the same
     * element type, so both share one JSON mapping.
     */
    @POST("MetalTrend/TrendHistoryRecord")
    public Observable<HttpBaseListModel<List<Futures.Price>>> getTrendHistoryRecord(@Body RequestBody requestBodyFactory);


    /**
     * Shares the Futures result type with getFuture below; both post a caller-built body and
     * differ only in the path.
     */
    @POST("futures/GetFutureCalculate")
    public Observable<HttpBaseModel<Futures>> getFutureCalculate(@Body RequestBody requestBodyFactory);

    @POST("futures/getFuture")
    public Observable<HttpBaseModel<Futures>> getFuture(@Body RequestBody requestBodyFactory);

    /**
     * The payload is a list of CountFuture records in the list envelope.
     */
    @POST("futures/CountFutureK")
    public Observable<HttpBaseListModel<List<CountFuture>>> countFutureK(@Body RequestBody requestBodyFactory);

    /**
     * Same element type as getTrendHistoryRecord, so a field change in Futures.Price must fit both
     * responses.
     */
    @POST("Futures/RecentDays")
    public Observable<HttpBaseListModel<List<Futures.Price>>> getRecentDays(@Body RequestBody requestBodyFactory);

    /**
     * Returns full Futures objects in a list; listFutureKeyValues and
     * listFutureLatestPriceFromIndex parse into the same element type.
     */
    @POST("futures/ListFutureFromIndex")
    public Observable<HttpBaseListModel<List<Futures>>> listFuturesFromIndex(@Body RequestBody requestBodyFactory);

    @POST("futures/ListFutureKeyValue")
    public Observable<HttpBaseListModel<List<Futures>>> listFutureKeyValues(@Body RequestBody requestBodyFactory);

    /**
     * The payload is one ProductePlan in the single-value envelope.
     */
    @POST("Futures/ProductionPlanDetailByMobile")
    public Observable<HttpBaseModel<ProductePlan>> getProductionPlanDetail(@Body RequestBody requestBodyFactory);

    /**
     * Returns one Futures.Price rather than a list, so the single-value envelope applies.
     */
    @POST("futures/LatestPrice")
    public Observable<HttpBaseModel<Futures.Price>> getLatestPrice(@Body RequestBody requestBodyFactory);

    /**
     * The element type comes from the remote model package rather than the app model package used
     * by most calls, so callers receive that type as parsed.
     */
    @POST("futures/ListCostOption")
    public Observable<HttpBaseListModel<List<RemoteCostOption>>> listCostOptions(@Body RequestBody requestBodyFactory);

    /**
     * Parses into the same List of Futures as listFuturesFromIndex.
     */
    @POST("futures/ListFutureLatestPriceFromIndex")
    public Observable<HttpBaseListModel<List<Futures>>> listFutureLatestPriceFromIndex(@Body RequestBody requestBodyFactory);

    /*
    * 序列号
    * */

    @POST("serial/SerialSpecsUrl")
    public Observable<HttpBaseModel<Map<String, String>>> getSerialSpecsUrl(@Body RequestBody requestBodyFactory);


    /**
     * The payload is a list of KMark entries.
     */
    @POST("Futures/KlineMarkSimpleInfoList")
    public Observable<HttpBaseListModel<List<KMark>>> listKlineMarkSimpleInfos(@Body RequestBody requestBodyFactory);

    /**
     * 客户登录，返回用户相关信息
     * @param requestBodyFactory
     * @return
     */

    @POST("login/Login")
    public Observable<HttpBaseModel<Login>> login(@Body RequestBody requestBodyFactory);

    /**
     * With Object as the payload type, Gson fills the data with generic values such as maps,
     * lists, strings, doubles or booleans, so callers should rely on the envelope rather than on
     * the payload's shape.
     */
    @POST("account/Register")
    public Observable<HttpBaseModel<Object>> register(@Body RequestBody requestBodyFactory);

    /**
     * Object payload, as with register; the caller learns the outcome from the envelope.
     */
    @POST("account/AllRead")
    public Observable<HttpBaseModel<Object>> markAllRead(@Body RequestBody requestBodyFactory);

    @POST("account/KindMsgRead")
    public Observable<HttpBaseModel<Object>> markKindMessagesRead(@Body RequestBody requestBodyFactory);

    /**
     * The path ends in _v2 and is sent exactly as written.
     */
    @POST("account/ListMessage_v2")
    public Observable<HttpBaseListModel<List<MessageInfo>>> listMessages(@Body RequestBody requestBodyFactory);

    /**
     * 更改密码
     * @param requestBodyFactory
     * @return
     */

    @POST("account/Password")
    public Observable<HttpBaseModel<Object>> changePassword(@Body RequestBody requestBodyFactory);

    /**
     * Takes a caller-built body and returns an Object payload, like changePassword.
     */
    @POST("account/SecondPassword")
    public Observable<HttpBaseModel<Object>> changeSecondPassword(@Body RequestBody requestBodyFactory);

    /**
     * 更换用户头像
     * @param requestBodyFactory
     * @return
     */

    @POST("account/UploadUserIcon")
    public Observable<HttpBaseModel<Object>> uploadUserIcon(@Body RequestBody requestBodyFactory);
    /**
     * 上传充值凭证
     * @param requestBodyFactory
     * @return
     */

    @POST("account/UploadRechargeFile")
    public Observable<HttpBaseModel<Object>> uploadRechargeFile(@Body RequestBody requestBodyFactory);

    /**
     * 查询充值信息
     * @param requestBodyFactory
     * @return
     */

    @POST("account/ListRechargeByMobile")
    public Observable<HttpBaseListModel<List<InvestModel>>> listRechargeByMobile(@Body RequestBody requestBodyFactory);



    /**
     * 查询最新用户信息
     * @param requestBodyFactory
     * @return
     */

    @POST("account/Online")
    public Observable<HttpBaseModel<UserModel>> getOnlineUser(@Body RequestBody requestBodyFactory);

    /**
     * 查询消费记录信息
     * @param requestBodyFactory
     * @return
     */

    @POST("account/ListConsumeRecordByMobile")
    public Observable<HttpBaseListModel<List<BillModel>>> listConsumeRecordByMobile(@Body RequestBody requestBodyFactory);

    /**
     * 查询顶部消息
     * @param requestBodyFactory
     * @return
     */

    @POST("account/TopSysMessage")
    public Observable<HttpBaseModel<MessageInfo>> getTopSysMessage(@Body RequestBody requestBodyFactory);

    /**
     * The payload is kept as a raw Gson JsonElement, so any JSON shape parses here and the
     * structure is interpreted by the caller instead of a model class.
     */
    @POST("account/UserRoleMenuGet")
    public Observable<HttpBaseModel<JsonElement>> getUserRoleMenu(@Body RequestBody requestBodyFactory);

    /**
     * 查询供应商BOM报价列表
     * @param requestBodyFactory
     * @return
     */

    @POST("Supply/SupplierAllQuoteInfo")
    public Observable<HttpBaseListModel<List<ProviderPrince>>> listSupplierAllQuotes(@Body RequestBody requestBodyFactory);

    /**
     * Object payload; success or failure is read from the envelope.
     */
    @POST("Order/DeleteContact")
    public Observable<HttpBaseModel<Object>> deleteContact(@Body RequestBody requestBodyFactory);

    /**
     * The payload is a single OrderShowNum object.
     */
    @POST("Order/GetOrderShowNum")
    public Observable<HttpBaseModel<OrderShowNum>> getOrderShowNum(@Body RequestBody requestBodyFactory);

    /**
     * The payload is parsed as a flat map of string keys to string values, the same shape used by
     * the sign-link and contract-view calls below.
     */
    @POST("Order/UpdateCompany")
    public Observable<HttpBaseModel<Map<String, String>>> updateCompany(@Body RequestBody requestBodyFactory);

    /**
     * The payload is one OrderProductionRoot object.
     */
    @POST("Order/GetOrderProduction")
    public Observable<HttpBaseModel<OrderProductionRoot>> getOrderProduction(@Body RequestBody requestBodyFactory);

    /**
     * A GET: the single argument becomes a query parameter, and Retrofit leaves out a query
     * parameter whose value is null rather than sending it empty.
     */
    @GET("Supply/ListLatestMaterialQuote_v2")
    public Observable<HttpBaseListModel<List<ProviderPrinceLast>>> listLatestMaterialQuotes(@Query("ticket") String ticket);

    /**
     * The link comes back inside a string map, so the caller must know which key to read.
     */
    @POST("Contract/AppGetPurchaseSignLink")
    public Observable<HttpBaseModel<Map<String, String>>> getPurchaseSignLink(@Body RequestBody requestBodyFactory);


    /**
     * Returns a list of OrderShip records in the list envelope.
     */
    @POST("Order/GetShipmentRecord")
    public Observable<HttpBaseListModel<List<OrderShip>>> getShipmentRecords(@Body RequestBody requestBodyFactory);
    /**
     * 获取订单列表
     * @param requestBodyFactory
     * @return
     */

    @POST("Order/ListByMobile")
    public Observable<HttpBaseListModel<List<Order>>> listOrdersByMobile(@Body RequestBody requestBodyFactory);

    /**
     * 获取订单详情
     * @param requestBodyFactory
     * @return
     */
    @POST("Order/OrderDetail")
    public Observable<HttpBaseModel<OrderRoot>> getOrderDetail(@Body RequestBody requestBodyFactory);

    /**
     * Parses into ContractInfo, the same type used by queryPurchaseContractInfo.
     */
    @POST("Order/QueryOrderContractInfo")
    public Observable<HttpBaseModel<ContractInfo>> queryOrderContractInfo(@Body RequestBody requestBodyFactory);

    /**
     * 获取文件列表
     * @param requestBodyFactory
     * @return
     */
    @POST("Order/OrderFileList")
    public Observable<HttpBaseListModel<List<OrderFile>>> listOrderFiles(@Body RequestBody requestBodyFactory);


    /**
     * Like getPurchaseSignLink, the result is a string map read by key.
     */
    @POST("Contract/AppGetSignLink")
    public Observable<HttpBaseModel<Map<String, String>>> getSignLink(@Body RequestBody requestBodyFactory);

    /**
     * The payload is a list of Contact entries.
     */
    @POST("Order/ListContact")
    public Observable<HttpBaseListModel<List<Contact>>> listContacts(@Body RequestBody requestBodyFactory);

    /**
     * Returns one Contact rather than a list.
     */
    @POST("Order/GetLastContactInfo")
    public Observable<HttpBaseModel<Contact>> getLastContactInfo(@Body RequestBody requestBodyFactory);

    /**
     * Answers with a string map, like updateCompany.
     */
    @POST("Order/UpdateContact")
    public Observable<HttpBaseModel<Map<String, String>>> updateContact(@Body RequestBody requestBodyFactory);


    /**
     * Each list element is parsed as a Company.
     */
    @POST("Order/ListCompany")
    public Observable<HttpBaseListModel<List<Company>>> listCompanies(@Body RequestBody requestBodyFactory);

    /**
     * Result is a string map, the same shape as viewPurchaseContract.
     */
    @POST("Contract/ViewBusinessContract")
    public Observable<HttpBaseModel<Map<String, String>>> viewBusinessContract(@Body RequestBody requestBodyFactory);

    /**
     * 删除文档
     * @param requestBodyFactory
     * @return
     */
    @POST("Order/RevokeOrderFile")
    public Observable<HttpBaseModel<Object>> revokeOrderFile(@Body RequestBody requestBodyFactory);

    /**
     * 获得开票公司列表
     * @param ticket
     * @return
     */
    @GET("Order/ListCompanyAll")
    public Observable<HttpBaseListModel<List<Invoice>>> listCompanyAll(@Query("ticket") String ticket, @Query("search") String search);

    /**
     * 获取用户采购业务范围
     * @param ticket
     * @return
     */
    @GET("account/UserBusinessScope")
    public Observable<HttpBaseListModel<List<MatType>>> getUserBusinessScope(@Query("ticket") String ticket);

    /**
     * 删除开票公司
     * @param requestBodyFactory
     * @return
     */

    @POST("Order/DeleteCompany")
    public Observable<HttpBaseModel<Object>> deleteCompany(@Body RequestBody requestBodyFactory);

    /**
     * 获得物流报价列表
     * @param ticket
     * @return
     */
    @GET("Logistics/QuerySolicitAllQuoteInfo")
    public Observable<HttpBaseListModel<List<LogisticsMain>>> querySolicitAllQuoteInfo(@Query("ticket") String ticket, @Query("type") int type,
                                                                                           @Query("company") String company, @Query("start") String start, @Query("end") String end,
                                                                                           @Query("startPoint") String startPoint, @Query("endPoint") String endPoint);
    /*
     *    供应商物流全网报价
     * */
    @GET("Logistics/QuerySolicitQuoteInfo")
    public Observable<HttpBaseListModel<List<LogisticsSupport>>> querySolicitQuoteInfo(@Query("ticket") String ticket, @Query("type") int type);

    /**
     * 获取物流全网报价详情
     * @param ticket
     * @param key
     * @return
     */
    @GET("Logistics/QuerySolicitAllQuoteDetail")
    public Observable<HttpBaseModel<LogisticsMain>> getSolicitAllQuoteDetail(@Query("ticket") String ticket, @Query("subjectKey") String key);
    /*
    *    获取供应商物流全国报价详情
     */

    @GET("Logistics/QuerySolicitQuoteDetail")
    public Observable<HttpBaseModel<LogisticsSupport>> getSolicitQuoteDetail(@Query("ticket") String ticket, @Query("subjectKey") String key);


    /**
     * Takes only the query parameter and returns a single LogisticsManagerCount object.
     */
    @GET("Logistics/SolicitQuoteStatistics")
    public Observable<HttpBaseModel<LogisticsManagerCount>> getSolicitQuoteStatistics(@Query("ticket") String ticket);

    /**
     * 供应商物流全网报价
     * @param requestBodyFactory
     * @return
     */
    @POST("Logistics/SubmitQuote")
    public Observable<HttpBaseModel<Object>> submitQuote(@Body RequestBody requestBodyFactory);

    /**
     * 获得订单列表
     * @param ticket
     * @return
     */
    @GET("Logistics/SolicitOrderList")
    public Observable<HttpBaseListModel<List<LogisticsOrder>>> listSolicitOrders(@Query("ticket") String ticket
            ,@Query("logisticsStatus") Integer logisticsStatus,@Query("start") String start, @Query("end") String end
            ,@Query("startPoint") String startPoint ,@Query("endPoint") String endPoint,@Query("shipStatus") Integer shipStatus);

    /**
     * Uses the same single query argument as getSolicitQuoteStatistics, but parses into
     * SolicitOrderCountList.
     */
    @GET("Logistics/SolicitOrderCountList")
    public Observable<HttpBaseModel<SolicitOrderCountList>>getSolicitOrderCountList(@Query("ticket") String ticket);

    /**
     * 获取订单详情
     * @param ticket
     * @param key
     * @return
     */
    @GET("Logistics/SolicitOrderDetail")
    public Observable<HttpBaseModel<LogisticsOrder>> getSolicitOrderDetail(@Query("ticket") String ticket, @Query("subjectKey") String key);

    /**
     * 获得订单支付列表
     * @param ticket
     * @return
     */
    @GET("Logistics/SolicitSubjectPayList")
    public Observable<HttpBaseListModel<List<LogisticsOrder>>> listSolicitSubjectPays(@Query("ticket") String ticket, @Query("payStatus") String payStatus,
                                                                                          @Query("supplierKey") String supplierKey, @Query("start") String start, @Query("end") String end);
    /**
     * Both filters are Strings, so passing null drops that parameter from the URL. By contrast, an
     * int query parameter such as type or status in other GET methods here is always sent.
     */
    @GET("Logistics/SolicitSubjectPayListStats")
    public Observable<HttpBaseListModel<List<LogisticsMoneySupport>>> listSolicitSubjectPayStats(@Query("ticket") String ticket, @Query("payStatus") String payStatus);

    /**
     * Returns the same LogisticsManagerCount type as getSolicitQuoteStatistics from a different
     * path.
     */
    @GET("Logistics/SolicitUnveilingStatistics")
    public Observable<HttpBaseModel<LogisticsManagerCount>> getSolicitUnveilingStatistics(@Query("ticket") String ticket);

    /**
     * Returns a single LogisticsMoneyCount object.
     */
    @GET("Logistics/SolicitSubjectPayStats")
    public Observable<HttpBaseModel<LogisticsMoneyCount>> getSolicitSubjectPayStats(@Query("ticket") String ticket);
    /*
    *   供应商物流提交预估费用
    * */
    @POST("Logistics/SubmitShippingInfo")
    public Observable<HttpBaseModel<Object>> submitShippingInfo(@Body RequestBody requestBodyFactory);

    /*
     *   客户确认物流预估费用
     * */
    @POST("Logistics/AuditShippingInfo")
    public Observable<HttpBaseModel<Object>> auditShippingInfo(@Body RequestBody requestBodyFactory);

    /*
     *   客户预先申请抵扣
     * */
    @POST("Logistics/InAdvanceUnveiling")
    public Observable<HttpBaseModel<Object>> inAdvanceUnveiling(@Body RequestBody requestBodyFactory);

    /*
     *   供应商申请开票通知
     * */
    @POST("Logistics/ApplyBilling")
    public Observable<HttpBaseModel<Object>> applyBilling(@Body RequestBody requestBodyFactory);

    /*
     *   供应商同意开票
     * */
    @POST("Logistics/CheckApplyBilling")
    public Observable<HttpBaseModel<Object>> checkApplyBilling(@Body RequestBody requestBodyFactory);

    /*
     *   供应商拒绝开票
     * */
    @POST("Logistics/RejectApplyBilling")
    public Observable<HttpBaseModel<Object>> rejectApplyBilling(@Body RequestBody requestBodyFactory);

    /*
     *   供应商提交已提货
     * */
    @POST("Logistics/CheckReceived")
    public Observable<HttpBaseModel<Object>> checkReceived(@Body RequestBody requestBodyFactory);

    /*
     * 供应商提交丢失
     * */
    @POST("Logistics/SubmitShippingLossInfo")
    public Observable<HttpBaseModel<Object>> submitShippingLossInfo(@Body RequestBody requestBodyFactory);

    /*
     * 供应商提交补贴
     * */
    @POST("Logistics/SubmitSubsidyInfo")
    public Observable<HttpBaseModel<Object>> submitSubsidyInfo(@Body RequestBody requestBodyFactory);

    /**
     * Follows the same POST-with-body, Object-payload pattern as the other logistics actions.
     */
    @POST("Logistics/AuditAbnormalSubject")
    public Observable<HttpBaseModel<Object>> auditAbnormalSubject(@Body RequestBody requestBodyFactory);


    /**
     * 获取用户物流资金
     * @param ticket
     * @return
     */
    @GET("Logistics/QueryLogisticsAmount")
    public Observable<HttpBaseModel<LogisticsMineMoney>> queryLogisticsAmount(@Query("ticket") String ticket);

    /**
     * Object payload, as with the other logistics actions; the body built by the caller carries
     * all inputs.
     */
    @POST("Logistics/SubmitBargaining")
    public Observable<HttpBaseModel<Object>> submitBargaining(@Body RequestBody requestBodyFactory);

    /*
     * 客户接收议价信息
     * */
    @POST("Logistics/CheckSolicitReply")
    public Observable<HttpBaseModel<Object>> checkSolicitReply(@Body RequestBody requestBodyFactory);

    /*
     * 客户提交议价信息
     * */
    @POST("Logistics/HandleReplyBargaining")
    public Observable<HttpBaseModel<Object>> handleReplyBargaining(@Body RequestBody requestBodyFactory);

    /**
     * 上传订单文档
     * @param requestBodyFactory
     * @return
     */
    @POST("Order/UploadOrderFile")
    public Observable<HttpBaseModel<Object>> uploadOrderFile(@Body RequestBody requestBodyFactory);

    /**
     * The result is a string map rather than an object, so keys are read by the caller.
     */
    @POST("Order/TakeOrder")
    public Observable<HttpBaseModel<Map<String, String>>> takeOrder(@Body RequestBody requestBodyFactory);


    /**
     * 上传文档
     * @param key
     * @param filename
     * @return
     */
    @POST("Common/UploadFile")
    public Observable<HttpBaseModel<Map<String, String>>> uploadFile(@Query("ticket") String key, @Query("name") String filename,
                                                                         @Body RequestBody requestBodyFactory);

    /**
     * 注销用户信息
     * @param requestBodyFactory
     * @return
     */

    @POST("login/LoginOut")
    public Observable<HttpBaseModel<Object>> logout(@Body RequestBody requestBodyFactory);

    @Streaming
    @GET
    public Observable<Response<ResponseBody>> downloadFile(@Url String url);


    /**
     * Sends appKey as its only query parameter, with no ticket.
     */
    @GET("Updater/Latest")
    public Observable<HttpBaseModel<VersionInfo>> getLatestVersion(@Query("appKey") String appKey);


    /*
 *   采购管理信息接口
 * 1、查看采购清单
 * 2、查看叫货
 * 3、上传运单
 * */



    @GET("Purchase/SupplyPurchaseList")
    public Observable<HttpBaseListModel<List<Purchases>>> listSupplyPurchases(@Query("ticket") String key, @Query("status") int status);


    /**
     * The Java parameter names differ from the query names: key goes out as ticket and bomkey as
     * key.
     */
    @GET("Purchase/PurchaseDetail")
    public Observable<HttpBaseModel<Purchases>> getPurchaseDetail(@Query("ticket") String key, @Query("key") String bomkey);

    /**
     * Here key is sent as ticket and purchaseKey under its own name; the path ends in _v2 and is
     * sent as written.
     */
    @GET("Purchase/ShipmentHistory_v2")
    public Observable<HttpBaseModel<SendRecored>> getShipmentHistory(@Query("ticket") String key, @Query("purchaseKey") String purchaseKey);



    /**
     * Takes the same two query values as getShipmentHistory but returns a list of SendStatistics.
     */
    @GET("Purchase/ShipmentStatistics")
    public Observable<HttpBaseListModel<List<SendStatistics>>> getShipmentStatistics(@Query("ticket") String key, @Query("purchaseKey") String purchaseKey);

    /**
     * Parses into ContractInfo, as queryOrderContractInfo does.
     */
    @POST("Purchase/QueryPurchaseContractInfo")
    public Observable<HttpBaseModel<ContractInfo>> queryPurchaseContractInfo(@Body RequestBody requestBodyFactory);


    /**
     * orderBomKey is passed as a query value; a null one is left out of the URL.
     */
    @GET("Purchase/ListArrivalPlan")
    public Observable<HttpBaseListModel<List<PurchaseGoodsPostPlan>>> listArrivalPlans(@Query("ticket") String key, @Query("orderBomKey") String orderBomKey);

    /**
     * The contract view result is a string map.
     */
    @POST("Contract/ViewPurchaseContract")
    public Observable<HttpBaseModel<Map<String, String>>> viewPurchaseContract(@Body RequestBody requestBodyFactory);
    /**
     * Object payload; the upload data is whatever the caller put in the RequestBody.
     */
    @POST("Purchase/UploadShipment")
    public Observable<HttpBaseModel<Object>> uploadShipment(@Body RequestBody requestBodyFactory);

    /**
     * 获取采购合同签章状态
     * @param requestBodyFactory
     * @return
     */
    @POST("Contract/RefreshPurchaseContractStatus")
    public Observable<HttpBaseModel<Object>> refreshPurchaseContractStatus(@Body RequestBody requestBodyFactory);

    /*
     * 获取合同签章状态
     * */
    @POST("Contract/RefreshContractStatus")
    public Observable<HttpBaseModel<Object>> refreshContractStatus(@Body RequestBody requestBodyFactory);

    /**
     * Posts a caller-built body; the result is checked through the envelope.
     */
    @POST("Purchase/RevokeShipmentRecord")
    public Observable<HttpBaseModel<Object>> revokeShipmentRecord(@Body RequestBody requestBodyFactory);

    /**
     * The payload type comes from the remote model package, as with listCostOptions.
     */
    @GET("account/NewMessage_v2")
    public Observable<HttpBaseModel<RemoteMessage>> getNewMessage(@Query("ticket") String ticket);

    /**
     * A null columnKey is omitted from the query rather than sent empty.
     */
    @GET("contents/publishedArticles")
    public Observable<HttpBaseListModel<List<News>>> listPublishedArticles(@Query("ticket") String ticket, @Query("columnKey") String columnKey);

    /**
     * A POST that returns a list of NewsType options.
     */
    @POST("contents/ColumnOptions")
    public Observable<HttpBaseListModel<List<NewsType>>> listColumnOptions(@Body RequestBody requestBodyFactory);

    /**
     * Returns a single News object, the same type as the elements of listPublishedArticles.
     */
    @POST("contents/GetArticle")
    public Observable<HttpBaseModel<News>> getArticle(@Body RequestBody requestBodyFactory);

    /**
     * Returns a list of ProviderPrince elements, the same element type as listSupplierAllQuotes
     * and listSupplierMaterialScope.
     */
    @GET("Supply/MaterialGarreRio")
    public Observable<HttpBaseListModel<List<ProviderPrince>>> getMaterialGarreRio(@Query("ticket") String ticket, @Query("matTypeCode") String matTypeCode);


    /**
     * Elements are parsed as ProviderPrinceTime.
     */
    @GET("Supply/ListLatestSupplierQuoteInfo")
    public Observable<HttpBaseListModel<List<ProviderPrinceTime>>> listLatestSupplierQuotes(@Query("ticket") String ticket);

    /**
     * Both values are query parameters, and a null matType is left out of the URL.
     */
    @GET("account/SupplierMaterialScope")
    public Observable<HttpBaseListModel<List<ProviderPrince>>> listSupplierMaterialScope(@Query("ticket") String ticket, @Query("matType") String matType);

    /**
     * Submits a caller-built body and returns an Object payload, so the outcome is read from the
     * envelope.
     */
    @POST("Supply/SupplierMaterialQuote")
    public Observable<HttpBaseModel<Object>> submitSupplierMaterialQuote(@Body RequestBody requestBodyFactory);

}
