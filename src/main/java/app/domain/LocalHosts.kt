package app.domain

/**
 * The setting that points the app's hosts at other servers, such as a replacement on this
 * machine: the system property gliese.hosts lists origins, e.g.
 * "http://127.0.0.1:8080,tcp://127.0.0.1:1883". A URL the app names keeps its path and takes
 * the listed origin of its kind (tcp for MQTT, http for the rest). Unset, URLs stay as named.
 */
object LocalHosts {
    @JvmStatic
    fun local(url: String): String {
        val origins = System.getProperty("gliese.hosts")?.split(",") ?: return url
        val to = origins.firstOrNull { it.startsWith("tcp:") == url.startsWith("tcp:") } ?: return url
        return url.replaceFirst(Regex("^[a-z]+://[^/]*"), to.trimEnd('/'))
    }
}
