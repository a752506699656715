/*
 * Singleton that fetches the encrypted domain configuration, decrypts it, optionally merges backup
 * domains from param, probes each host over TCP and saves the reachable choices for DomainMapper.
 * init must run first: requestDomains returns early until init has stored the application context
 * and param, and it also returns early while the network is down. The outcome reaches the caller
 * through param.onResult, with true on completion and false on error; backup domains are still
 * saved on error. The fetch and the probing both run on io threads.
 */
package app.crypto

import android.content.Context
import app.domain.LocalHosts
import android.content.IntentFilter
import android.net.ConnectivityManager

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.soltetec.dynamicdomain.NetworkBroadcastReceiver
import com.soltetec.dynamicdomain.data.DomainData
import com.soltetec.dynamicdomain.data.DomainParamData
import com.soltetec.dynamicdomain.data.DynamicDomainData

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.Subscription
import rx.schedulers.Schedulers

@NBSInstrumented
class DomainManager private constructor() {

    companion object {
        private var instance: DomainManager? = null
        /**
         * Creates the instance lazily on the first call; later calls return the same instance.
         */
        fun getInstance(): DomainManager {
            return getOrCreateInstance()!!
        }

        /**
         * 创建单例实例
         */
        private fun getOrCreateInstance(): DomainManager? {
            if (instance == null) {
                instance = DomainManager()
            }
            return instance
        }
    }

    /**
     * 请求参数
     */
    var param: DomainParamData? = null
        /**
         * Set only through init and null until then, which turns requestDomains into a no-op.
         */
        private set
    private var subscription: Subscription? = null

    fun init(
        applicationContext: Context?, param: DomainParamData
    ) {
        // A null context returns here, before param is stored or the receiver is registered, so
        // the manager stays uninitialised.
        DomainCache.appContext =
            applicationContext?.applicationContext ?: return

        this.param = param
        registerNetworkReceiver(applicationContext)
    }

    private fun registerNetworkReceiver(applicationContext: Context) {
        // 定义网络广播接收器
        val networkBroadcastReceiver = NetworkBroadcastReceiver()
        // 注册网络广播接收器
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        applicationContext.registerReceiver(networkBroadcastReceiver, intentFilter)

    }

    /**
     * Builds a new client on every call. The debug flag selects the test base URL and adds body
     * logging. Because logging is added before the failover interceptor, it sees the request
     * before failover adds its headers, and it sees only the final response, not the individual
     * retries.
     */
    private fun createApi(interceptor: Interceptor, isDebugEvn: Boolean): DomainApiService {
        val okHttpBuilder = OkHttpClient.Builder()
        val baseUrl: String
        if (isDebugEvn) {
            // 日志拦截器
            val logging = HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            }
            baseUrl = "https://test-gateway.domain-a.example/"
            okHttpBuilder.addInterceptor(logging)

        } else {
            baseUrl = "https://gateway.domain-b.example/"

        }
        okHttpBuilder.addInterceptor(interceptor)
            .connectTimeout(10, TimeUnit.SECONDS) //连接主机超时时间,单位为秒。

        val retrofit = Retrofit.Builder()
            .client(NBSOkHttp3Instrumentation.builderInit(okHttpBuilder))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(LocalHosts.local(baseUrl))
            .build()
        return retrofit.create(DomainApiService::class.java)
    }

    /**
     * 检查指定主机是否可达
     */
    private fun checkHostReachable(host: String?): Boolean? {
        // Returns null, meaning the check was skipped, when there is no context, no host or no
        // network. Callers treat null differently from false.
        if (DomainCache.appContext == null || host.isNullOrEmpty() || !NetworkBroadcastReceiver.NetworkChecker.isNetworkAvailable(
                DomainCache.appContext!!
            )
        ) return null

        return let {
            val socket = Socket()
            try {
                // Resolves the name, then makes a TCP connect to port 80 with a one-second
                // timeout. Any failure, including a name that cannot be resolved, counts as
                // unreachable.
                val socketAddress = InetSocketAddress(InetAddress.getByName(host), 80)
                socket.connect(socketAddress, 1000)
                socket.isConnected
            } catch (e: Exception) {
                e.printStackTrace()
                false
            } finally {
                try {
                    socket.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 更新域名
     */
    fun requestDomains() {

        if (DomainCache.appContext == null || param == null) return

        if (!NetworkBroadcastReceiver.NetworkChecker.isNetworkAvailable(DomainCache.appContext!!)) return

        // Cancels a previous fetch that is still running before starting a new one.
        DomainLists.unsubscribe(subscription)

        val interceptor = DomainFailoverInterceptor(
            param?.appcode ?: "",
            param?.isDebugEvn ?: false
        )

        // Results are handled on io threads as well, because persistDomainMap runs blocking socket
        // probes inside map.
        subscription = createApi(interceptor, param?.isDebugEvn ?: false).fetchDomainConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map {
                // Only code 1 with a non-empty payload is decrypted and applied. Any other
                // response still completes, so onResult reports true.
                if (it?.code == 1 && it.data != null && it.data!!.isNotEmpty()) {
                    // 解密数据
                    val data = AesDecryptor.decrypt(it.data!!)
                    if (data != null && data.isNotEmpty()) {
                        // 更新域名
                        var domainMap = DomainMapper.parseDomainMap(data)
                        // Backup hosts are appended to matching server prefixes; a backup prefix
                        // that the server map lacks is dropped by mergeDomainMap.
                        if (param?.backupDomain != null && param?.backupDomain!!.isNotEmpty()) {
                            // 有备用域名
                            domainMap =
                                DomainMapper.mergeDomainMap(domainMap, param?.backupDomain!!)
                        }
                        persistDomainMap(domainMap)
                    }
                }
                it
            }
            .subscribe(object : DomainSubscriber<DynamicDomainData>() {
                // Nothing to do per item, since saving already happened in map.
                override fun onNext(t: DynamicDomainData?) {

                }

                override fun onCompleted() {
                    super.onCompleted()
                    DomainLists.unsubscribe(subscription)
                    param?.onResult?.invoke(true)
                }

                override fun handleError(e: Throwable, message: String?) {
                    super.handleError(e, message)
                    // Any failure in the fetch, the decryption or the probing lands here. The
                    // backup domains alone are then probed and saved, so host lookups can still
                    // switch.
                    if (param?.backupDomain != null && param?.backupDomain!!.isNotEmpty()) {
                        // 有备用域名
                        val domainMap = DomainMapper.mergeDomainMap(null, param?.backupDomain!!)
                        persistDomainMap(domainMap)
                    }
                    DomainLists.unsubscribe(subscription)
                    param?.onResult?.invoke(false)
                }

            })
    }

    /**
     * Probes each key domain, then its standby hosts in order, and keeps for each key the first
     * reachable standby. A key whose own check was skipped is left out, and so is a key with no
     * reachable standby. Example: key a with standbys [b, c], where b is down and c is up, saves
     * keyDomain a, firstValidDomain c, and isKeyDomainValid taken from the probe of a.
     */
    private fun persistDomainMap(domainMap: Map<String, List<String>>?) {
        if (domainMap.isNullOrEmpty()) return

        var domainList = ArrayList<DomainData>()
        for ((keyDomainNamePrefix, standbyDomains) in domainMap) { // 遍历域名映射
            val isKeyDomainValid =
                checkHostReachable(keyDomainNamePrefix) ?: continue // 检查是否有默认域名可以进行连接
            val data = DomainData()
            data.keyDomain = keyDomainNamePrefix
            // Forcing the backup domain marks the key invalid, so DomainMapper hands out the
            // standby for it whatever the probe returned.
            if (param?.isForceUseBackupDomain == true) {
                data.isKeyDomainValid = false
            } else {
                data.isKeyDomainValid = isKeyDomainValid
            }
            // 遍历备用域名
            for (standbyDomain in standbyDomains) {
                val standbyDomainValid = checkHostReachable(standbyDomain)
                // A skipped (null) or false result moves on to the next standby host.
                if (standbyDomainValid == true) {
                    data.firstValidDomain = standbyDomain
                    domainList.add(data)
                    break
                }
            }
        }
        // Replaces the whole saved JSON. Clearing the mapper cache makes the next lookup read the
        // new list. An empty list from checks skipped offline leaves the saved list untouched.
        if (domainList.isEmpty() && !NetworkBroadcastReceiver.NetworkChecker.isNetworkAvailable(DomainCache.appContext!!)) return
        DomainCache.saveDomains(DomainCache.appContext, NBSGsonInstrumentation.toJson(Gson(), domainList))
        DomainMapper.clearCache()
    }

}
