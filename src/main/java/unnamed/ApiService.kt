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

/**
 * Every endpoint is a form-encoded POST whose body fields come from the params map, and each
 * result arrives wrapped in BaseResponse with the typed payload inside, or Any where no payload
 * type is declared. Most calls accept HashMap<String, Any>, so numbers and other values may be
 * passed directly. doRegisterTourist, unregisterCenter and sendMobileCode take HashMap<String,
 * String> instead, so callers of those three must convert every value to text before building the
 * map. Suspending functions like these must be called from a coroutine. Paths are relative, so
 * each one resolves against whatever base address the client that builds this interface was
 * configured with. Changing a path string or field name here changes the request sent, so keep
 * them aligned with the server.
 */
interface ApiService {
    /**
     * 意见反馈
     */
    @FormEncoded
    @Post("center/feedback")
    suspend fun submitFeedback(@FieldParams params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 上报相机时长
     */
    @FormEncoded
    @Post("camera/reportCameraDuration")
    suspend fun reportCameraDuration(@FieldParams params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 会员配置
     */
    @FormEncoded
    @Post("vipConfig/index")
    suspend fun getVipConfig(@FieldParams params: HashMap<String, Any>): BaseResponse<List<VipComboModel>>

    /**
     * 上报看视频时长
     */
    @FormEncoded
    @Post("center/seeVideoDuration")
    suspend fun reportSeeVideoDuration(@FieldParams params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 用户信息
     */
    @FormEncoded
    @Post("center/getCustomerInfo")
    suspend fun getCustomerInfo(@FieldParams params: HashMap<String, Any>): BaseResponse<CenterInfoBean>

    /**
     * 添加相机
     */
    @FormEncoded
    @Post("camera/addCamera")
    suspend fun addCamera(@FieldParams params: HashMap<String, Any>): BaseResponse<CameraBean>

    /**
     * 获取相机时长
     */
    @FormEncoded
    @Post("camera/getCameraDuration")
    suspend fun getCameraDuration(@FieldParams params: HashMap<String, Any>): BaseResponse<CameraDurationBean>

    /**
     * 上报相机状态
     */
    @FormEncoded
    @Post("camera/reportCameraStatus")
    suspend fun reportCameraStatus(@FieldParams params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * App微信支付会员
     */
    @FormEncoded
    @Post("vip/buyVipWechat")
    suspend fun buyVipWechat(@FieldParams params: HashMap<String, Any>): BaseResponse<VipPayWechatBean>

    /**
     * 绑定微信
     */
    @FormEncoded
    @Post("login/doWechatLogin")
    suspend fun doBindWechat(@FieldParams params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 游客登录
     */
    @FormEncoded
    @Post("login/doRegisterTourist")
    suspend fun doRegisterTourist(@FieldParams params: HashMap<String, String>): BaseResponse<LoginInfoModel>

    /**
     * 获取相机列表
     */
    @FormEncoded
    @Post("camera/getCameraList")
    suspend fun getCameraList(@FieldParams params: HashMap<String, Any>): BaseResponse<CameraListBean>

    /**
     * 注销账号
     */
    @FormEncoded
    @Post("center/unregister")
    suspend fun unregisterCenter(@FieldParams params: HashMap<String, String>): BaseResponse<Any>

    /**
     * Returns camera status counts as StatusCount; it is sent the same way as the other camera
     * endpoints.
     */
    @FormEncoded
    @Post("camera/getCameraStatusCount")
    suspend fun getCameraStatusCount(@FieldParams params: HashMap<String, Any>): BaseResponse<StatusCount>

    /**
     * 手机登录
     */
    @FormEncoded
    @Post("login/doMobileLogin")
    suspend fun phoneLogin(@FieldParams params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 相机重命名
     */
    @FormEncoded
    @Post("camera/renameCamera")
    suspend fun renameCamera(@FieldParams params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * App支付宝购买会员
     */
    @FormEncoded
    @Post("vip/buyVipAli")
    suspend fun buyVipAli(@FieldParams params: HashMap<String, Any>): BaseResponse<VipPayZfbBean>

    /**
     * 发送短信
     */
    @FormEncoded
    @Post("login/sendMobileCode")
    suspend fun sendMobileCode(@FieldParams params: HashMap<String, String>): BaseResponse<Any>

    /**
     * 获取签名UserSig
     */
    @FormEncoded
    @Post("camera/getTlsUserSig")
    suspend fun getTlsUserSig(@FieldParams params: HashMap<String, Any>): BaseResponse<UserSigBean>

    /**
     * 阿里手机登录
     */
    @FormEncoded
    @Post("login/doAliMobileLogin")
    suspend fun aliMobileLogin(@FieldParams params: HashMap<String, Any>): BaseResponse<LoginInfoModel>

    /**
     * 删除相机
     */
    @FormEncoded
    @Post("camera/delCamera")
    suspend fun delCamera(@FieldParams params: HashMap<String, Any>): BaseResponse<Any>

    /**
     * 获取相机房间
     */
    @FormEncoded
    @Post("camera/getCameraRoom")
    suspend fun getCameraRoom(@FieldParams params: HashMap<String, Any>): BaseResponse<CameraRoomBean>

}
