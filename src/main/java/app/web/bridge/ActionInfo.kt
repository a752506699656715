package app.web.bridge

import org.json.JSONObject

/**
 * One action an H5 page asks of the app: its type, a plain value, an image (data) URL or link,
 * and a JSON object of further parameters.
 */
class ActionInfo(
    val type: ActionType,
    val value: String = "",
    val imageUrl: String = "",
    val params: JSONObject = JSONObject()
)
