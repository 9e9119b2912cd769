/*
 * Callback that receives a tag together with a parsed JSONObject payload.
 */
package unnamed

import org.json.JSONObject

interface JsonCallback {
    fun onPayload(tag: Any, json: JSONObject)
}
