/*
 * Exercises the duration-package and VIP screens against TestBackend's shared server. It checks
 * that each screen lists combos of its own type, that a confirmed WeChat order grants time or VIP
 * once the user info is fetched again, and that an order made with the default Alipay choice stays
 * unpaid and grants nothing. It also checks that a second VIP purchase by a lifetime member
 * creates no order. Each test logs in with its own number, so its orders can be told apart on the
 * server. Waits poll with the main looper drained and fail with a named timeout.
 */
package com.tools.countdown.ui.login.activity

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.monitor.lookphone.R
import com.monitor.lookphone.TestBackend
import com.tools.countdown.bean.VipComboModel
import com.tools.countdown.ui.login.adapter.DurationPackageAdapter
import com.tools.countdown.ui.login.adapter.VipAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import unnamed.AppContextHolder
import unnamed.UserInfoManager
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {
    /**
     * Orders from all tests pile up on this one server, so lookups filter by combo, payment way or
     * user id, or take the last order.
     */
    private val server = TestBackend.server

    @Before
    fun setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // Each test starts with the local VIP flag off, so the screens and the check in
        // refreshed() begin from false.
        UserManager.setVip(false)
    }

    /**
     * Unlike the other files' helpers, this wait throws with its label after 10 s instead of
     * returning quietly. It idles once more after success.
     */
    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun login(mobile: String) {
        TestBackend.login(mobile)
        refreshed()
    }

    private fun refreshed() {
        // Overwrites the saved centre info's id with "-1" so the wait can tell when fetchUserInfo
        // has stored fresh data. An id other than "-1" marks the new copy. The !! requires a user
        // to have been saved by an earlier login.
        UserInfoManager.saveCenterInfo(UserInfoManager.getCenterInfo()!!.copy(id = "-1"))
        UserInfoManager.fetchUserInfo()
        // The VIP flag is set on the IO thread just after the centre info is saved.
        waitFor("centre info") { UserInfoManager.getUserId() != "-1" && UserManager.isVip() == UserInfoManager.isVip() }
    }

    /**
     * Returns the combos of whichever adapter the list uses: DurationPackageAdapter, otherwise
     * VipAdapter. Any other adapter makes the cast throw.
     */
    private fun combos(activity: Activity, list: Int): List<VipComboModel> {
        val rv = activity.findViewById<RecyclerView>(list)
        waitFor("combos") { (rv.adapter?.itemCount ?: 0) > 0 }
        return (rv.adapter as? DurationPackageAdapter)?.data ?: (rv.adapter as VipAdapter).data
    }

    /** Ticks the agreement, optionally picks WeChat and a combo row, then taps pay. */
    private fun pay(activity: Activity, list: Int, wechat: Int, row: Int = 0, useWechat: Boolean = false) {
        val rv = activity.findViewById<RecyclerView>(list)
        // An exact 3000×3000 size gives every row a view holder, so
        // findViewHolderForAdapterPosition(row) is not null. With row 2, the third combo is
        // picked.
        val spec = android.view.View.MeasureSpec.makeMeasureSpec(3000, android.view.View.MeasureSpec.EXACTLY)
        rv.measure(spec, spec); rv.layout(0, 0, 3000, 3000)
        rv.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        activity.findViewById<TextView>(R.id.tv_agreement).performClick()
        // Without the WeChat tap the screen keeps its default payment choice. The Alipay test
        // relies on this, waiting for an order whose way is "ali".
        if (useWechat) activity.findViewById<android.view.View>(wechat).performClick()
        activity.findViewById<TextView>(R.id.tv_pay).performClick()
        // Runs the click handlers once. Orders are created asynchronously, so callers wait for
        // them on the server.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachScreenListsCombosOfItsType() {
        val time = Robolectric.buildActivity(DurationPackageActivity::class.java).setup().get()
        // Combo ids "4" to "6" belong to the time screen and "1" to "3" to the VIP screen, as the
        // test server serves them.
        assertEquals(listOf("4", "5", "6"), combos(time, R.id.recycle_view).map { it.id })
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertEquals(listOf("1", "2", "3"), combos(vip, R.id.recycler_price).map { it.id })
    }

    @Test
    fun confirmedPaymentGrantsTimeAndVip() {
        login("13800000002")
        val time = Robolectric.buildActivity(DurationPackageActivity::class.java).setup().get()
        combos(time, R.id.recycle_view)
        pay(time, R.id.recycle_view, R.id.wechat_layout, useWechat = true)
        // Matches the order by combo "4" and by the current user id, comparing both as strings.
        waitFor("time order") { server.orders().any { it.comboId == "4" && it.userId.toString() == UserInfoManager.getUserId() } }
        // confirmPayment returns true when the server marks the order paid. refreshed() then pulls
        // the new totals into UserInfoManager.
        assertTrue(server.confirmPayment(server.orders().last().id))
        refreshed()
        // The total that combo "4" leaves on this freshly logged-in number.
        assertEquals(36_000, UserInfoManager.getDuration())

        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        combos(vip, R.id.recycler_price)
        // Before paying, the status line shows the non-member prompt. After payment, a newly built
        // screen shows "已开通".
        assertEquals("开通会员享超多特权", vip.findViewById<TextView>(R.id.tv_vip_status).text.toString())
        pay(vip, R.id.recycler_price, R.id.ll_wechat, useWechat = true)
        // Row 0 of the VIP list is combo "1", so the newest order must be for it.
        waitFor("vip order") { server.orders().last().comboId == "1" }
        assertTrue(server.confirmPayment(server.orders().last().id))
        refreshed()
        assertTrue(UserManager.isVip())
        val shown = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        assertEquals("已开通", shown.findViewById<TextView>(R.id.tv_vip_status).text.toString())
    }

    @Test
    fun alipayPaymentEndsUnpaidAndGrantsNothing() {
        login("13800000003")
        val time = Robolectric.buildActivity(DurationPackageActivity::class.java).setup().get()
        combos(time, R.id.recycle_view)
        pay(time, R.id.recycle_view, R.id.wechat_layout)
        waitFor("alipay order") { server.orders().any { it.way == "ali" && it.userId.toString() == UserInfoManager.getUserId() } }
        waitFor("unpaid answer") { ShadowToast.shownToastCount() > 0 }
        assertFalse(server.orders().last().paid)
        refreshed()
        assertEquals(0, UserInfoManager.getDuration())
    }

    @Test
    fun lifetimeMemberIsRefused() {
        login("13800000004")
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        combos(vip, R.id.recycler_price)
        // Row 2 picks combo "3", the third VIP combo, which this test treats as the lifetime one.
        pay(vip, R.id.recycler_price, R.id.ll_wechat, row = 2, useWechat = true)
        waitFor("lifetime order") { server.orders().last().comboId == "3" }
        assertTrue(server.confirmPayment(server.orders().last().id))
        refreshed()
        val again = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        combos(again, R.id.recycler_price)
        val before = server.orders().size
        // Second purchase attempt on a fresh screen, with row 0. The refusal is checked by the
        // order count staying the same.
        pay(again, R.id.recycler_price, R.id.ll_wechat, useWechat = true)
        // The 500 ms sleep and one drain are the only wait, so an order created later than that
        // would go unseen.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, server.orders().size)
    }
}
