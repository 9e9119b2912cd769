/*
 * Builds the user profile screen. initView sets the status bar, shows or hides the VIP entry and
 * binds every click listener once. lazyLoadData and onResume reload the feed ad and redraw the
 * avatar, nickname and VIP line from UserInfoManager and UserManager. EventBus handlers on the
 * main thread react to login, payment, tab changes and ad toggles. The login and tab handlers go
 * through loadDataIfLoggedIn, which asks MineViewModel for fresh user info and a duration before
 * redrawing. Most rows start a screen or open WebViewActivity with a URL from
 * UserManager.userInfo.
 */
package com.tools.countdown.ui.mine.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.view.activity.WebViewActivity
import com.gyf.immersionbar.ImmersionBar
import com.monitor.lookphone.R
import com.tools.countdown.databinding.FragmentUserBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.PayFinishEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.TabChangedEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.login.activity.VipActivity
import com.tools.countdown.ui.mine.activity.AboutUsActivity
import com.tools.countdown.ui.mine.activity.FeedBackActivity
import com.tools.countdown.ui.mine.activity.TimeCountActivity
import com.tools.countdown.ui.mine.viewmodel.MineViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ClipboardUtils
import unnamed.OneKeyLogin
import unnamed.DialogUtils
import unnamed.ProfileHeader
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.gone
import unnamed.loadFeedAd
import unnamed.setThrottledClickListener
import unnamed.show

class MineFragment : BaseLazyFragment<MineViewModel, FragmentUserBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    override fun initDataObserver() {
    }

    override fun initView() {
        // vDivider serves as the status bar's spacer view, and the status bar icons stay light
        // because dark font is turned off.
        ImmersionBar.with(this).run {
            statusBarDarkFont(false)
            statusBarView(mDataBinding.vDivider)
            init()
        }
        // llToVip is shown only when getVipExpireTime() returns true; this is decided once here
        // and is not checked again on resume.
        if (UserManager.userInfo.getVipExpireTime()){
            mDataBinding.llToVip.show()
        }else{
            mDataBinding.llToVip.gone()
        }
        initListener()
    }

    /**
     * Splits a second count into zero-padded hours and minutes and drops any leftover seconds. For
     * 3725, hours is 1 and minutes is 62 % 60 = 2, giving "01小时02分钟". padStart never truncates, so
     * 360000 seconds gives "100小时00分钟".
     */
    private fun formatSeconds(totalSeconds: Int): String {
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds / 60) % 60

        val hourStr = hours.toString().padStart(2, '0')
        val minStr = minutes.toString().padStart(2, '0')

        return "${hourStr}小时${minStr}分钟"
    }


    /**
     * This is the logged-out path, so no duration is fetched and the label is reset to zero.
     */
    private fun updateRechargeView() {
        if (UserManager.userInfo.getVipExpireTime()) {
            mDataBinding.tvRecharge.show()
        } else {
            mDataBinding.tvRecharge.gone()
        }

        mDataBinding.tvUserTag.text = "00小时00分钟"
    }

    private fun updateUserInfo() {
        with(mDataBinding) {
            // The avatar is loaded even when logged out; the placeholder covers a missing URL or
            // one that is still loading.
            Glide.with(this@MineFragment)
                .load(UserInfoManager.getAvatarUrl())
                .placeholder(R.drawable.ic_avatar_default)
                .into(ivHead)

            if (UserInfoManager.isAccountLoggedIn()) {
                tvNickname.text = UserInfoManager.getDisplayName()
                // The VIP line is shown only when both isVip() and getVipExpireTime() are true;
                // otherwise it is hidden.
                if (UserInfoManager.isVip()) {
                    if (UserManager.userInfo.getVipExpireTime()) {
                        tvVipTime.show()
                        tvVipTime.text = "会员到期时间：${UserInfoManager.getVipExpireTime()}"
                        // A permanent membership overwrites the expiry text set just above, so
                        // this check has to come after it.
                        if (UserInfoManager.isForeverVip()) {
                            tvVipTime.text = "永久会员"
                        }
                    } else {
                        tvVipTime.gone()
                    }
                } else {
                    tvVipTime.gone()
                }
            } else {
                // When logged out, the nickname acts as the login prompt; ProfileHeader handles
                // the tap, which initListener binds.
                tvNickname.text = "点击登录"
                tvVipTime.gone()
            }
        }
    }

    private fun initListener() {
        ProfileHeader.setLoginClickListener(mDataBinding.ivHead, requireContext())
        ProfileHeader.setLoginClickListener(mDataBinding.tvNickname, requireContext())

       // Each view is bound to the handler named in its lambda, not to one matching its id. For
       // example, llPrivacy opens feedback and llShare opens the privacy page.
       mDataBinding.llPrivacy.setOnClickListener { onFeedbackClick(it)  }
       mDataBinding.llAbout.setOnClickListener {
           onServiceClick(it)
       }
       mDataBinding.llShare.setOnClickListener { onPrivacyClick(it) }
       mDataBinding.llFeedback.setOnClickListener { onAboutUsClick(it) }
       mDataBinding.llExtra.setOnClickListener { onContactServiceClick(it) }
       mDataBinding.llToVip.setOnClickListener { onVipClick(it)}
       mDataBinding.llExtra2.setOnClickListener { onUserAgreementClick(it) }
       mDataBinding.tvUserId.setOnClickListener { onHelpClick(it) }
       mDataBinding.tvRecharge.setOnClickListener { onDurationPackageClick(it) }

        // tvVersion shows the record number, and tapping it runs onIcpClick.
        mDataBinding.tvVersion.text = "备案号：${UserManager.userInfo.recordNumber()}"
        mDataBinding.tvVersion.setOnClickListener { onIcpClick(it) }

        // The 100 ms throttle drops repeated taps that arrive within that window.
        mDataBinding.stvLookTime.setThrottledClickListener(intervalMs = 100L) {
            startActivity(Intent(requireContext(), TimeCountActivity::class.java))
        }
    }

    private fun onIcpClick(v: View) {
        // The clipboard gets the record number, and the page opened is the filing page.
        ClipboardUtils.copyToClipboard(UserManager.userInfo.recordNumber())
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", UserManager.userInfo.webUrl())
        }
        startActivity(intent)
    }

    private fun onFeedbackClick(v: View) {
        startActivity(Intent(requireContext(), FeedBackActivity::class.java))
    }

    private fun onServiceClick(v: View) {
        // Each WebViewActivity launch passes its page under the "url" extra key.
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", UserManager.userInfo.getServiceUrl())
        }
        startActivity(intent)
    }

    private fun onAboutUsClick(v: View) {
        startActivity(Intent(requireContext(), AboutUsActivity::class.java))
    }

    private fun onPrivacyClick(v: View) {
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", UserManager.userInfo.getPrivacyUrl())
        }
        startActivity(intent)
    }

    private fun onUserAgreementClick(v: View) {
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", UserManager.userInfo.getUserAgreementUrl())
        }
        startActivity(intent)
    }

    private fun onHelpClick(v: View) {
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", UserManager.userInfo.getHelpUrl())
        }
        startActivity(intent)
    }

    private fun onDurationPackageClick(v: View) {
        startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
    }

    private fun onVipClick(v: View) {
        // A logged-in user goes straight to VipActivity. Otherwise a one-key login token is
        // requested, and the callback starts SmsLoginActivity.
        if (UserInfoManager.isAccountLoggedIn()) {
            startActivity(Intent(requireContext(), VipActivity::class.java))
        } else {
            OneKeyLogin.requestLoginToken(requireContext()) {
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
            }
        }
    }

    private fun onContactServiceClick(v: View) {
        DialogUtils.showContactServiceDialog(requireActivity())
    }

    override fun lazyLoadData() {
        // This is the first-visible load. onResume repeats the same two calls, so the ad and
        // profile are refreshed after returning from other screens.
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible(), "MineFragment")
        updateUserInfo()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible(), "MineFragment")
        updateUserInfo()
    }

    private fun loadDataIfLoggedIn() {
        // When logged in, views change only inside the view-model callbacks; when logged out,
        // local state is redrawn right away.
        if (UserInfoManager.isAccountLoggedIn()) {
            viewModel.getUserInfo {
                updateUserInfo()
            }
            // 获取计时时长
            viewModel.getDuration {
                // The duration is passed straight to formatSeconds, so it is read as seconds.
                val tag = formatSeconds(it.duration)
                mDataBinding.tvUserTag.text = tag
                // Applies the same recharge visibility rule as updateRechargeView once the
                // duration arrives.
                if (UserManager.userInfo.getVipExpireTime()) {
                    mDataBinding.tvRecharge.show()
                } else {
                    mDataBinding.tvRecharge.gone()
                }
            }
        } else {
            updateRechargeView()
            updateUserInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Login decides which branch loadDataIfLoggedIn takes; the feed ad is then reloaded.
        loadDataIfLoggedIn()
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible(), "MineFragment")

    }

    // 支付完成
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinishEvent(payFinishEvent: PayFinishEvent) {
        // 延迟5秒后刷新用户信息
        lifecycleScope.launch {
            // lifecycleScope cancels the wait if the lifecycle is destroyed first. This handler
            // only fetches the user info and does not redraw the views itself.
            delay(5000)
            UserInfoManager.fetchUserInfo()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // The flag is changed first, and the ad view is then reloaded.
        UserManager.setAdHidden(false)
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible(), "MineFragment")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabChangedEvent(event: TabChangedEvent) {
        // Only position 3 triggers a refresh; every other tab change is ignored.
        if (event.position==3) {
            loadDataIfLoggedIn()
            mDataBinding.viewAd.loadFeedAd(isFragmentVisible(), "MineFragment")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Mirrors onAddAdStartFeedEvent, with the hidden flag set to true.
        UserManager.setAdHidden(true)
        mDataBinding.viewAd.loadFeedAd(isFragmentVisible(), "MineFragment")
    }
}
