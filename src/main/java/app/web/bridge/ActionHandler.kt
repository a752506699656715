/*
 * Turns actions sent from a web page into native behaviour: handle switches on the action's type
 * and calls one helper per case, passing the hosting activity, its web data or its fragment. Some
 * helpers answer the page by turning a map or object into JSON with Gson and passing it to
 * WebViewActivity.evaluateJs under a named channel. That reply happens only when the activity is a
 * WebViewActivity. Other helpers navigate, finish the activity, save a base64 image to the gallery
 * once storage permission is granted, or forward a height to the fragment's listener. The helpers
 * keep no shared state.
 */
package app.web.bridge

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import app.config.ToastUtils
import app.event.StringValueEvent
import app.share2.PermissionHelper
import app.router.UriRouter
import app.router.service.RouterServices
import app.router2.ARouterHelper
import app.web.bridge.ActionType.*
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.soltetec.base.webview.WebViewActivity
import com.soltetec.base.webview.WebViewFragment
import com.soltetec.base.webview.data.GoBrowserData
import com.soltetec.base.webview.data.H5TrackData
import com.soltetec.base.webview.data.IWebData
import org.greenrobot.eventbus.EventBus

class ActionHandler {

	companion object {

		@JvmStatic
		fun handle(actionInfo: ActionInfo, activity: Activity, webData: IWebData, fragment: WebViewFragment) {
			// Types with no branch, such as GoMiniProgram, fall into the empty else. None and
			// MEDIA_PAUSE reach helpers whose bodies are empty.
			when (actionInfo.type) {
				None -> doNothing(activity)
				// The action value is posted on the default EventBus as a StringValueEvent, so
				// registered subscribers, not this class, react to it.
				Login -> EventBus.getDefault().post(StringValueEvent(actionInfo.value))
				JumpNativeBrowser -> openBrowser(activity, actionInfo)
				NATIVE_LINK -> openNativeLink(activity, actionInfo)
				TOKEN_EXPIRED -> handleTokenExpired(activity)
				MEDIA_PAUSE -> pauseMedia(activity, actionInfo)
				NETWORK_TYPE -> reportNetworkType(activity, actionInfo)
				CLOSE_FLOAT_WINDOW -> closeFloatWindow(activity, actionInfo)
				KEEP_IMAGE_IN_STORAGE -> saveImage(activity, actionInfo)
				GET_PARAMETER -> sendNativeParams(activity, webData)
				WEB_BACK -> finishActivity(activity)
				OPEN_PRIVACY -> openImagePreview(activity, actionInfo)
				OPEN_PRIVACY_CONTENT_HEIGHT -> setContentHeight(fragment, actionInfo)
				else -> {}
			}
		}

		fun finishActivity(activity: Activity) {
			activity.finish()
		}

		fun closeFloatWindow(activity: Activity, actionInfo: ActionInfo) {
			RouterServices.liveRouter?.refreshLive()
		}

		/**
		 *  网络类型  3: wifi  2: 蜂窝数据  1: 无网络  0: 其他
		 */
		fun reportNetworkType(activity: Activity, actionInfo: ActionInfo?) {
			// Stays 0 when the connected network is neither Wi-Fi nor mobile, or when an exception
			// is thrown before a value is set. For example, connected Wi-Fi gives 3 and no active
			// network gives 1.
			var type = 0
			try {
				val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				val networkInfo = cm.activeNetworkInfo
				if (networkInfo != null && networkInfo.isAvailable) {
					if (networkInfo.isConnected) {
						when (networkInfo.type) {
							ConnectivityManager.TYPE_WIFI -> type = 3
							ConnectivityManager.TYPE_MOBILE -> type = 2
						}
					} else {
						type = 1
					}

				} else {
					type = 1
				}
			} catch (e: Exception) {
				e.message
			}

			// The type is sent only when the host is a WebViewActivity; otherwise the computed
			// value is dropped.
			if (activity is WebViewActivity) {
				val map = HashMap<String, Any>(1)
				map["netWorkType"] = type
				activity.evaluateJs(Gson().toJson(map), null, "ytx:parameter")
			}

		}

		fun sendNativeParams(activity: Activity, data: IWebData) {
			val map = data.getParameterMap()
			if (activity is WebViewActivity) {
				val json = H5TrackData(map)
				val toJson = Gson().toJson(json)
				activity.evaluateJs(toJson, null, "ytx:nativeParams")
			}

		}

		fun openBrowser(activity: Activity, actionInfo: ActionInfo) {
			val gson = Gson()
			// params is turned into a JSON string and mapped onto GoBrowserData, and its urlStr is
			// the page BrowserLauncher opens.
			val json = actionInfo.params.toString()
			val data = gson.fromJson<GoBrowserData>(json, object : TypeToken<GoBrowserData>(){}.type)
			BrowserLauncher.openUrl(activity, data.urlStr)
		}

		/**
		 * 判断程序是否处于后台（importance 为 400）
		 */
		fun isAppInForeground(mAppContext: Context): Boolean {
			val activityManager = mAppContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			val appProcesses = activityManager.runningAppProcesses
			for (appProcess in appProcesses) {
				if (appProcess.processName == mAppContext.packageName) {
					// Returns true only when the process whose name matches the package reports
					// IMPORTANCE_BACKGROUND. Any other importance, or no matching process, yields
					// false.
					return if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
						true
					} else {
						false
					}
				}
			}

			return false
		}

		fun saveImage(activity: Activity, actionInfo: ActionInfo) {
			PermissionHelper.withStoragePermissions(activity, {
				// An empty image string ends the callback silently, with no toast.
				if (TextUtils.isEmpty(actionInfo.imageUrl)) {
					return@withStoragePermissions
				}
				try {
					// Keeps the text after the first comma, which drops a data-URI header. With no
					// comma, indexOf gives -1, so the whole string is decoded.
					val base64 = actionInfo.imageUrl.substring(actionInfo.imageUrl.indexOf(",") + 1)
					val decode = Base64.decode(base64, Base64.DEFAULT)
					val bitmap: Bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
					// insertImage returns null when the gallery insert fails, and that case is
					// reported as a failure.
					val url = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, null, null)
					if (url == null) {
						ToastUtils.showToast("保存失败")
						return@withStoragePermissions
					}
					// Only after a successful insert is a media-scan broadcast sent for the
					// external storage root, followed by the success toast.
					val file = Environment.getExternalStorageDirectory()
					val storageUri = Uri.parse("file://" + file.path)
					val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, storageUri)
					activity.sendBroadcast(scanIntent)
					ToastUtils.showToast("已经保存到相册")
				} catch (e: Exception) {
					// Bad base64 or undecodable image data ends here and shows the same failure
					// toast.
					e.printStackTrace()
					ToastUtils.showToast("保存失败")
				}
			})

		}

		fun openNativeLink(context: Activity, actionInfo: ActionInfo) {
			// The link is read from imageUrl, not from params.
			UriRouter.tryRoute(context, actionInfo.imageUrl, "", "other")
		}

		fun openImagePreview(activity: Activity, actionInfo: ActionInfo) {
			val imgUrl = actionInfo.imageUrl
			// The page to open is taken from imageUrl and loaded through an intent built by
			// WebViewLauncher.
			val kit = WebViewLauncher.newUrlIntent(activity, imgUrl)
			activity.startActivity(kit)
		}

		fun setContentHeight(fragment: WebViewFragment, actionInfo: ActionInfo) {
			try {
				// A missing or non-integer height throws and is swallowed, so the listener is not
				// called. A null listener also skips the call.
				val height = actionInfo.params.getInt("height")
				val webListener = fragment.listener
				webListener?.onProgress(height)
			} catch (e: Exception) {
			}
		}

		/**
		 * token过期：重置用户数据，app不在后台时跳转到首页
		 */
		fun handleTokenExpired(activity: Activity) {
			RouterServices.userRouter?.initUserData(activity)

			//判断app是否在后台，在后台时不做处理
			val boo = isAppInForeground(activity)
			if (!boo) {
				ARouterHelper.buildPostcard("/app/main")
					.withBoolean("kick", true).navigation()
			}
		}

		fun doNothing(activity: Activity) {

		}

		fun pauseMedia(activity: Activity, actionInfo: ActionInfo) {

		}

	}

}
