/*
 * Feeds an auth response straight to WXEntryActivity.onResp. Through the default EventBus, it
 * checks that exactly one WeChatAuthEvent is posted, of type 1 and carrying the response's code.
 */
package com.tools.countdown.wxapi

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tools.countdown.event.WeChatAuthEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    private val events = ArrayList<WeChatAuthEvent>()

    @Subscribe
    fun onWeChat(event: WeChatAuthEvent) {
        events.add(event)
    }

    @Test
    fun authResponseBecomesTypeOneEventWithItsCode() {
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // Registering after setup means only events from onResp are counted.
        EventBus.getDefault().register(this)
        try {
            // errCode 0 is the SDK's success code.
            activity.onResp(SendAuth.Resp().apply { code = "wx-code-1"; state = "login"; errCode = 0 })
        } finally {
            // Unregistering in finally keeps this instance off the shared default bus, even if
            // onResp throws.
            EventBus.getDefault().unregister(this)
        }
        // Default delivery happens on the posting thread, so the event is already in the list when
        // onResp returns.
        assertEquals(1, events.size)
        assertEquals(1, events[0].type)
        assertEquals("wx-code-1", events[0].code)
    }
}
