package lib.common.extension.android.ui

import android.content.Context

/** Strings from the app's resources, by id or by resource name ("" when there is none). */
object ResUtils {
    @JvmStatic fun getString(context: Context, id: Int): String = context.getString(id)

    @JvmStatic
    fun getStringByName(context: Context, name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else ""
    }
}
