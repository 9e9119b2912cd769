// Stand-in for the OAID provider the ad start-up asks for the device's advertising id (OaidHelper /
// OAIDCallback, whose SDK is not served): no provider answers on this machine, so every request
// reports no OAID through the caller's callback.
package unnamed

import android.app.Application

interface OAIDCallback {
    fun onResult(oaid: String?, resultCode: Int)

    fun onError(exception: Exception?)
}

object OaidHelper {
    /** The result code sent with the missing OAID: no provider on this device. */
    const val RESULT_NOT_SUPPORTED = -1

    fun getOaid(app: Application, callback: OAIDCallback) {
        callback.onResult(null, RESULT_NOT_SUPPORTED)
    }
}
