/*
 * Maps a request host to a standby host using the domain list saved by DomainManager, and caches
 * the parsed list in memory until clearCache is called. getReplacementHost uses suffix matching
 * when param.mathMainDomain is true and exact key matching otherwise. Both paths return null when
 * the key domain was reachable, and null leaves the host unchanged. The object also parses the
 * server's JSON of prefixes to comma-separated hosts and merges backup entries into it.
 */
package app.crypto

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.dynamicdomain.data.DomainData

import java.net.URL

@NBSInstrumented
object DomainMapper {

    /**
     * Parsed saved list. When it is null or empty, the next lookup reloads it from preferences.
     */
    private var cachedDomains: List<DomainData>? = null
    /**
     * 清除缓存
     */
    fun clearCache() {
        cachedDomains = null
    }

    /**
     * 解析域名配置 {"域名前缀":"域名地址1,域名地址2"}
     * @param domainJson 域名JSON字符串
     * @return Map<String, List<String>> 域名映射 key:域名前缀，value:域名地址列表
     */
    fun parseDomainMap(domainJson: String?): Map<String, List<String>> {
        // Empty input yields an empty map, which callers treat as nothing to save or merge.
        if (domainJson.isNullOrEmpty()) return emptyMap()
        // 解析JSON字符串为Map对象
        val raw = NBSGsonInstrumentation.fromJson(Gson(), domainJson, Map::class.java) as? Map<String, String>
        // 创建结果映射表
        val result = mutableMapOf<String, List<String>>()
        // 遍历原始数据并填充结果映射表
        raw?.forEach { (prefix, hostsStr) ->
            result[prefix] = splitHosts(hostsStr)
        }
        // Example: {"x":"h1,h2"} gives x -> [h1, h2]. Items are not trimmed, so any space after a
        // comma stays in the host name.
        return result
    }


    /**
     * 用缓存中的最新可用域名替换URL
     * 只替换完整的域名部分，避免误替换路径或参数中的字符串
     *
     * @param url 原始URL字符串
     * @return 替换后的URL字符串，如果没有匹配的域名则返回null
     */
    fun replaceHost(url: String?): String? {
        if (url.isNullOrEmpty()) return null

        val originalHost = extractHost(url)
        if (originalHost.isEmpty()) return null

        val replacementHost = getReplacementHost(originalHost)
        if (replacementHost.isNullOrEmpty()) return null

        // 只替换第一个匹配的域名部分
        return Regex(originalHost).replaceFirst(url, replacementHost)
    }

    /**
     * 从URL中提取主机部分
     */
    private fun extractHost(url: String): String {
        // A malformed URL yields an empty host, which replaceHost treats as no match.
        return try {
            val urlObj = URL(url)
            urlObj.host
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取替换主机，根据是否匹配主域名选择查找方式
     */
    fun getReplacementHost(originalHost: String): String? {
        // Reads param from the DomainManager singleton on every call. When param is missing, exact
        // matching is used.
        val mDomainParam = DomainManager.getInstance().param
        val mathMainDomain = mDomainParam?.mathMainDomain
        if (mathMainDomain == true) {
            return replaceWithValidDomain(originalHost)
        } else {
            return findBackupHost(originalHost)
        }
    }

    /**
     * 用最新可用域名更新
     *
     * @param host 主机名
     * @return 可用域名
     */
    private fun replaceWithValidDomain(host: String): String? {
        // Returns from inside the search at the first entry whose keyDomain equals the host or is
        // a dot-suffix of it. If that key was reachable the result is null; otherwise the key text
        // in the host is replaced by the standby, e.g. host api.x.test with key x.test and standby
        // y.test gives api.y.test. An entry with a null keyDomain ends the search with null.
        val domains = loadDomains() ?: return null

        return domains.firstOrNull { domain ->
            domain.keyDomain?.let { keyDomain ->
                (host == keyDomain || host.endsWith(".$keyDomain")).also { matches ->
                    if (matches) {
                        if (domain.isKeyDomainValid == true) {
                            return null
                        } else if (domain.firstValidDomain != null) {
                            return host.replace(keyDomain, domain.firstValidDomain!!)
                        }
                    }
                }
            } ?: return null
        }?.firstValidDomain


    }

    /**
     * 查找备用域名
     *
     * @param host 主机名
     * @return 可用域名
     */
    private fun findBackupHost(host: String): String? {
        // Exact key match only, so subdomains of a key are not replaced on this path.
        return loadDomains()?.firstOrNull {
            it.keyDomain == host
        }?.let {
            if (it.isKeyDomainValid == true) {
                null
            } else {
                it.firstValidDomain
            }
        }
    }

    /**
     * 按英文逗号拆分
     *
     * @param hosts 域名字符串
     * @return List<String> 域名列表
     */
    private fun splitHosts(hosts: String?): MutableList<String> {
        val result = mutableListOf<String>()
        // 按英文逗号拆分
        if (hosts != null) {
            val list = hosts.split(",")
            result.addAll(list)
        }

        return result
    }

    /**
     * 合并域名配置
     *
     * @param domainJsonA 原始域名配置
     * @param str 要合并的域名配置
     * @return 合并后的域名映射
     */
    fun mergeDomainMap(
        domainJsonA: Map<String, List<String>>?,
        str: String
    ): Map<String, List<String>> {
        val domainMapB = parseDomainMap(str)
        if (domainMapB.isEmpty()) {
            // With no usable backup configuration, the server map is returned as it is, or the
            // empty backup map when there is no server map.
            return domainJsonA ?: domainMapB
        }
        if (domainJsonA == null) {
            return domainMapB
        }
        for ((keyA, valueA) in domainJsonA) {
            // The cast holds for maps built by parseDomainMap, whose values are MutableLists.
            // Backup hosts are appended after the server's own hosts, so probing tries the
            // server's standbys first.
            val mutableValueA = valueA as MutableList<String>
            for ((keyB, valueB) in domainMapB) {
                if (keyA == keyB) {
                    // keyA和keyB相同，合并值
                    valueB.forEach(mutableValueA::add)
                }
            }
        }
        return domainJsonA
    }


    /**
     * 加载域名
     *
     * @return List<DomainData> 域名列表
     */
    private fun loadDomains(): List<DomainData>? {
        // Reads preferences only when nothing is cached. Missing JSON or a parse failure returns
        // null and caches nothing.
        if (cachedDomains.isNullOrEmpty()) {
            try {
                val domainJson = DomainCache.readDomains(DomainCache.appContext)
                if (domainJson.isNullOrEmpty()) {
                    return null
                }

                cachedDomains = NBSGsonInstrumentation.fromJson(
                    Gson(),
                    domainJson,
                    DomainListTypeToken().type
                )
            } catch (e: Exception) {
                return null
            }

        }
        return cachedDomains
    }

}
