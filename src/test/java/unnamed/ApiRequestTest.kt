/*
 * Pins how apiRequest maps a call's outcome to Result: code "200" gives Success with the data, any
 * other code gives Failure with the msg, a thrown exception gives Error with that same exception,
 * and cancelling the caller propagates instead of becoming an Error. These are plain JVM tests
 * with no Robolectric.
 */
package unnamed

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import java.io.IOException
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ApiRequestTest {

    @Test
    fun code200IsSuccessWithTheData() = runBlocking {
        assertEquals(Result.Success("room-7"), apiRequest { BaseResponse("200", "ok", "room-7") })
    }

    @Test
    fun anyOtherCodeIsFailureWithTheServersMsg() = runBlocking {
        // "201" stands for any code other than "200".
        assertEquals(Result.Failure("验证码错误"), apiRequest { BaseResponse("201", "验证码错误", "") })
    }

    @Test
    fun aThrownCallIsError() = runBlocking {
        val down = IOException("connection refused")
        assertEquals(Result.Error(down), apiRequest<String> { throw down })
    }

    @Test
    fun aCancelledCallerStopsInsteadOfGettingAnError() = runBlocking {
        var carriedOn = false
        // The block waits 10 s, so the cancellation arrives inside apiRequest; carriedOn would be
        // set only if apiRequest returned normally, for example with an Error.
        val caller = launch { apiRequest<String> { delay(10_000); error("no answer") }; carriedOn = true }
        // runBlocking has one thread, so yield is what lets the launched coroutine start and reach
        // the delay before it is cancelled.
        yield()
        caller.cancelAndJoin()
        assertFalse(carriedOn)
    }
}
