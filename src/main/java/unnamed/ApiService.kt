/*
 * Declares the app's backend calls as a Retrofit interface. Each suspend method sends a
 * form-encoded POST to a path relative to the Retrofit base URL, with the entries of its map as
 * the form fields. It returns the decoded body as a BaseResponse that carries a typed payload. The
 * calls cover feedback, duration reports, VIP plans and payment orders, login, binding,
 * unregistering, and camera management and rooms. Because every method is suspend, it must be
 * called from a coroutine. Retrofit then resumes the caller with the result, or throws on a
 * network or HTTP failure.
 */
package unnamed

import com.jallenia.base.base.CenterInfoBean
import com.jallenia.base.data.net.BaseResponse
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.CameraDurationBean
import com.tools.countdown.bean.CameraListBean
import com.tools.countdown.bean.CameraRoomBean
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.bean.StatusCount
import com.tools.countdown.bean.UserSigBean
import com.tools.countdown.bean.VipComboModel
import com.tools.countdown.bean.VipPayWechatBean
import com.tools.countdown.bean.VipPayZfbBean
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Retrofit throws IllegalArgumentException when a FieldMap holds a null key or value, so callers
 * must leave absent parameters out instead of putting null. Other values are turned into text by
 * the configured converter, and a HashMap gives no fixed field order. Three methods
 * (doRegisterTourist, unregisterCenter, sendMobileCode) take HashMap<String, String> instead of
 * Any, so only string values compile for them.
 */
interface ApiService {
    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("center/feedback")
    suspend fun submitFeedback(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 上报相机时长
     */
    @FormUrlEncoded
    @POST("camera/reportCameraDuration")
    suspend fun reportCameraDuration(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 会员配置
     */
    @FormUrlEncoded
    @POST("vipConfig/index")
    suspend fun getVipConfig(@FieldMap params: HashMap<String, Any>): BaseResponse<List<VipComboModel>>

    /**
     * 上报看视频时长
     */
    @FormUrlEncoded
    @POST("center/seeVideoDuration")
    suspend fun reportSeeVideoDuration(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("center/getCustomerInfo")
    suspend fun getCustomerInfo(@FieldMap params: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    /**
     * 添加相机
     */
    @FormUrlEncoded
    @POST("camera/addCamera")
    suspend fun addCamera(@FieldMap params: HashMap<String, Any>): BaseResponse<CameraBean>

    /**
     * 获取相机时长
     */
    @FormUrlEncoded
    @POST("camera/getCameraDuration")
    suspend fun getCameraDuration(@FieldMap params: HashMap<String, Any>): BaseResponse<CameraDurationBean>

    /**
     * 上报相机状态
     */
    @FormUrlEncoded
    @POST("camera/reportCameraStatus")
    suspend fun reportCameraStatus(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * App微信支付会员
     */
    @FormUrlEncoded
    @POST("vip/buyVipWechat")
    suspend fun buyVipWechat(@FieldMap params: HashMap<String, Any>): BaseResponse<VipPayWechatBean>

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("login/doWechatLogin")
    suspend fun doBindWechat(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 游客登录
     */
    @FormUrlEncoded
    @POST("login/doRegisterTourist")
    suspend fun doRegisterTourist(@FieldMap params: HashMap<String, String>): BaseResponse<LoginInfoModel>

    /**
     * 获取相机列表
     */
    @FormUrlEncoded
    @POST("camera/getCameraList")
    suspend fun getCameraList(@FieldMap params: HashMap<String, Any>): BaseResponse<CameraListBean>

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("center/unregister")
    suspend fun unregisterCenter(@FieldMap params: HashMap<String, String>): BaseResponse<Any>

    /**
     * Posts the given fields to camera/getCameraStatusCount and returns the payload as
     * StatusCount. Retrofit does not inspect the BaseResponse contents, so any status inside it
     * must be checked by the caller.
     */
    @FormUrlEncoded
    @POST("camera/getCameraStatusCount")
    suspend fun getCameraStatusCount(@FieldMap params: HashMap<String, Any>): BaseResponse<StatusCount>

    /**
     * 手机登录
     */
    @FormUrlEncoded
    @POST("login/doMobileLogin")
    suspend fun phoneLogin(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 相机重命名
     */
    @FormUrlEncoded
    @POST("camera/renameCamera")
    suspend fun renameCamera(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * App支付宝购买会员
     */
    @FormUrlEncoded
    @POST("vip/buyVipAli")
    suspend fun buyVipAli(@FieldMap params: HashMap<String, Any>): BaseResponse<VipPayZfbBean>

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("login/sendMobileCode")
    suspend fun sendMobileCode(@FieldMap params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 获取签名UserSig
     */
    @FormUrlEncoded
    @POST("camera/getTlsUserSig")
    suspend fun getTlsUserSig(@FieldMap params: HashMap<String, Any>): BaseResponse<UserSigBean>

    /**
     * 阿里手机登录
     */
    @FormUrlEncoded
    @POST("login/doAliMobileLogin")
    suspend fun aliMobileLogin(@FieldMap params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 删除相机
     */
    @FormUrlEncoded
    @POST("camera/delCamera")
    suspend fun delCamera(@FieldMap params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 获取相机房间
     */
    @FormUrlEncoded
    @POST("camera/getCameraRoom")
    suspend fun getCameraRoom(@FieldMap params: HashMap<String, Any>): BaseResponse<CameraRoomBean>

}
