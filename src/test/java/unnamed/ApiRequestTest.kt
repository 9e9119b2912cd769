package unnamed

import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.Result
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiRequestTest {

    @Test
    fun code200IsSuccessWithTheData() = runBlocking {
        assertEquals(Result.Success("room-7"), apiRequest { BaseResponse("200", "ok", "room-7") })
    }

    @Test
    fun anyOtherCodeIsFailureWithTheServersMsg() = runBlocking {
        assertEquals(Result.Failure("验证码错误"), apiRequest { BaseResponse("201", "验证码错误", "") })
    }

    @Test
    fun aThrownCallIsError() = runBlocking {
        val down = IOException("connection refused")
        assertEquals(Result.Error(down), apiRequest<String> { throw down })
    }
}
