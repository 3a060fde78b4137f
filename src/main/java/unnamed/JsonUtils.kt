/*
 * Turns any value, including null, into JSON text through one shared Gson instance.
 */
package unnamed

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)
}
