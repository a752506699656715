/*
 * Singleton that runs APK downloads and version checks through Retrofit with RxJava 1.
 * startDownload first calls initService to rebuild the shared client and ApiService around a
 * ProgressInterceptor for the listener. It then requests the file from a byte offset and writes
 * the streamed body into the target file at that offset. It records the expected total size in
 * PreferenceStore under the URL and reports progress and completion to the listener. checkVersion
 * builds a separate ApiService for the given base URL and delivers the result on the main thread.
 */
package app.update

import app.domain.LocalHosts
import com.nortevio.downloadapk.data.ResponseResultBody
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation

import app.download.listener.DownloadListener
import app.prefs.PreferenceStore

import java.io.File
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import rx.Subscriber

@NBSInstrumented
class UpdateManager {
    class InstanceInitializer: ()-> UpdateManager {
        override fun invoke(): UpdateManager {
            return UpdateManager()
        }
    }
    companion object {
        /**
         * The first getInstance call creates the single instance under a lock; later calls reuse
         * it.
         */
        private val instance: Lazy<UpdateManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, UpdateManager.InstanceInitializer())
        fun getInstance():UpdateManager{
            return instance.value
        }
    }

    private var progressCallback:((Int)->Unit)? = null
    /**
     * Set in init, then replaced by initService at the start of each download, so afterwards the
     * shared service keeps that download's interceptor.
     */
    private lateinit var client :OkHttpClient
    private lateinit var apiService: ApiService

    init {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10,TimeUnit.SECONDS)

        client = NBSOkHttp3Instrumentation.builderInit(builder)

        apiService = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(LocalHosts.local("http://apk.downloads.example"))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * 准备待下载文件
     * @param offset 下载起始位置
     * @param url 下载地址
     * @param fileName 下载保存的名字
     * @param dirPath 下载保存路径
     */
    fun startDownload(offset: Long, url: String?, fileName: String?, dirPath: String?, listener: DownloadListener?) {

        // Runs before the request so that the call below goes through a client whose
        // ProgressInterceptor holds this listener.
        initService(listener)

        var targetFile: File? = null
        // bytes=offset- asks the server for everything from offset on; offset 0 means the whole
        // file. RxJavaCallAdapterFactory.create() makes calls synchronous and no scheduler is set,
        // so the request and the whole write loop run on the calling thread.
        apiService.downloadFile("bytes=" + offset + "-" , url)
            .subscribe(object :Subscriber<ResponseBody>() {
                override fun onNext(responseBody: ResponseBody) {

                    var randomAccessFile: RandomAccessFile? = null
                    var inputStream: InputStream? = null

                    val buffer = ByteArray(1024 * 2)
                    try {
                        var len: Int
                        val fileSize = responseBody.contentLength()
                        // contentLength covers only this response, so adding offset gives the full
                        // size: offset 1000 plus 9000 remaining bytes gives 10000.
                        val fileAllSize = offset + fileSize

                        var current = offset
                        inputStream = responseBody.byteStream()
                        targetFile = File(dirPath, fileName)

                        val fileDir = File(dirPath)
                        if (!fileDir.exists()) {
                            fileDir.mkdirs()
                        }

                        // The total is stored before any bytes are written, keyed by url.
                        PreferenceStore.getInstance().putLong(url, fileAllSize)

                        // rwd writes content changes through to storage synchronously. Opening
                        // does not truncate, so the bytes before offset stay, and seek places new
                        // data right after them.
                        randomAccessFile = RandomAccessFile(targetFile, "rwd")
                        randomAccessFile.seek(offset)

                        var oldProgress = -1
                        len = inputStream.read(buffer)
                        while (len != -1) {
                            randomAccessFile.write(buffer, 0, len)
                            current += len
                            // Percent of the whole file, including bytes already present: with the
                            // numbers above, after the first 2048-byte buffer current is 3048 and
                            // progress is 30.
                            val progress = (current * 100 / fileAllSize).toInt()
                            // Callbacks fire only when the integer percent changes, so a download
                            // reports at most about 101 times rather than once per buffer.
                            if (progress > -1 && progress != oldProgress) {
                                progressCallback?.invoke(progress)
                                listener?.onBytesWritten(current)
                            }
                            oldProgress = progress
                            len = inputStream.read(buffer)
                        }

                        // 回调完成
                        listener?.onCompleted()
                    } catch (e: Exception) {
                        // Any failure during the copy ends here: onCompleted is not called and the
                        // partial data stays in the file.
                        listener?.onError(e.message)
                        e.printStackTrace()
                    }finally {
                        // Both streams are closed on success and failure alike; a failure while
                        // closing is only logged.
                        try {
                            randomAccessFile?.close()
                            inputStream?.close()
                        }catch (e:Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                // Completion is already signalled from onNext after the copy, so the stream's own
                // completion needs no action.
                override fun onCompleted() {

                }

                // Failures of the request itself reach the listener as the exception's toString,
                // whereas copy failures above pass only the message.
                override fun onError(e: Throwable) {
                    listener?.onError(e.toString())
                }

            })
    }

    /**
     * Every download gets a new OkHttpClient whose interceptor holds the listener. The base URL
     * matters only when the url given to downloadFile is relative.
     */
    fun initService(listener: DownloadListener?) {
        val builder = OkHttpClient.Builder()
        val progressInterceptor = ProgressInterceptor(listener)
        builder.addInterceptor(progressInterceptor)
        builder.connectTimeout(10,TimeUnit.SECONDS)
        client = NBSOkHttp3Instrumentation.builderInit(builder)

        apiService = Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(LocalHosts.local("http://apk.downloads.example"))
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Builds an independent service without touching the shared fields. baseUrl must be a valid
     * URL whose path ends in a slash, or Retrofit throws.
     */
    fun createApiService(baseUrl:String?):ApiService {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10,TimeUnit.SECONDS)

        val client = NBSOkHttp3Instrumentation.builderInit(builder)

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }
    /**
     * The request runs on a new thread and the subscriber is called on the Android main thread;
     * osName keeps its default of android.
     */
    fun checkVersion(baseUrl: String?, channel: String, currentVersion: String, subscriber: Subscriber<ResponseResultBody>) {
        createApiService(baseUrl).requestCheckVersion(channel = channel, version = currentVersion)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }
}
