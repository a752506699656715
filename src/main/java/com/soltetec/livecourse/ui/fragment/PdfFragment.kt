/*
 * Shows one course section's courseware file and lets the user open it in the QbSdk file reader,
 * with a homework shortcut beside it. The file URL and section come first from the arguments, then
 * from every emission of CoursePlaybackViewModel's section LiveData, which goes through
 * setFileUrl. Loading starts either when the fragment becomes visible and the storage permission
 * request is granted, or from setFileUrl when that permission is already held. loadFileOrDownload
 * reuses a local copy or downloads one, and loadPdf waits for the X5 core to initialise before
 * storing localPath, which the open button reads.
 */
package com.soltetec.livecourse.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.lifecycle.Observer
import app.viewmodel.ViewModelHelper
import app.base.domain.DomainUtil
import app.domain.PageType
import app.common.ext.android.util.bundle.IntentFactory
import app.stock.common.ext.view.hide
import app.stock.common.ext.view.invisible
import app.stock.common.ext.view.setVisible
import app.stock.common.ext.view.show
import app.common.ext.android.utils.toTimestamp
import app.download2.DownloadCallback
import app.download2.FileDownloader
import app.download2.initTbs
import app.router.service.RouterServices
import webview.callback.NoopValueCallback
import app.permission.PermissionChecker
import app.config2.AppInfo
import app.config.ToastUtils
import app.stock.util.DateUtil
import com.nortevio.arch.LifecycleViewModel
import com.nortevio.arch.mvvm.BaseMVVMFragment
import com.soltetec.base.data.course.SectionBean
import com.soltetec.livecourse.viewmodel.CoursePlaybackViewModel
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.databinding.LiveFragmentPdfBinding
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import java.io.File
import java.util.HashMap

/**
 * PDF 显示页
 */
class PdfFragment : BaseMVVMFragment<LifecycleViewModel, LiveFragmentPdfBinding>() {

  /**
   * newInstance stores the values under "fileUrl" and "course", the same keys initView reads back,
   * so the two must stay in step.
   */
  companion object Factory {
    /**
     * 新建一个 Fragment 实例
     */
    fun newInstance(fileUrl: String?, section: SectionBean?) = PdfFragment().apply {
      arguments = IntentFactory.createBundle("fileUrl" to fileUrl, "course" to section)
    }
  }

  private var readerView: TbsReaderView? = null
  private var section: SectionBean? = null
  /**
   * Set only in onCoreInitFinished for a non-empty path; while it is null or empty the open button
   * shows a failure toast.
   */
  private var localPath: String? = null
  /**
   * initView overwrites this with the argument, which may be null; null and empty are both treated
   * as "no file" by loadFileOrDownload.
   */
  private var fileUrl: String? = ""

  override fun initView() {
    fileUrl = arguments?.getString("fileUrl")
    section = arguments?.getParcelable("course")
    FileDownloader.initDownloader(requireActivity())
    viewBinding.apply {
      // Visible only when isShowWork() is true and isTest is exactly false, so a null section or a
      // null isTest hides the icon.
      ivHomework.setVisible(section?.isShowWork() == true && section?.isTest == false)
      ivHomework.setOnClickListener {
        if (section?.isUnLock == true) {
          openHomeworkUrl(DomainUtil.getPageUrl(PageType.HOMEWORK) ?: "")
        } else {
          ToastUtils.showToast("作业尚未解锁")
        }
      }
      pdfButton.setOnClickListener {
        if (localPath.isNullOrEmpty()) {
          ToastUtils.showToastRes(R.string.live_open_pdf_failed)
        } else {
          // The fallback only satisfies the non-null parameter, because this branch is reached
          // only with a non-empty localPath.
          QbSdk.openFileReader(activity, localPath ?: "", null, NoopValueCallback)
        }
      }
    }
  }

  /**
   * 是否对用用户可见
   */
  @SuppressLint("AutoDispose")
  override fun onUserVisibleChanged(visibleToUser: Boolean) {
    super.onUserVisibleChanged(visibleToUser)
    // The permission is requested each time the page becomes visible. On denial nothing is loaded.
    if (visibleToUser) {
      PermissionChecker.of(requireActivity())
        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .subscribe { granted: Boolean ->
          if (granted) {
            loadFileOrDownload()
          }
        }
    }
  }

  /**
   * 订阅数据
   */
  override fun subscribeData() {
    observeSection()
  }

  /**
   * 检查写存储权限
   */
  private fun checkStoragePermission(): Boolean {
    // This is the same permission as the runtime request, but it is checked without prompting, so
    // setFileUrl can load immediately only when access was already granted.
    val permission = "android.permission.WRITE_EXTERNAL_STORAGE"
    val res = requireContext().packageManager.checkPermission(
      permission,
      requireContext().packageName
    )
    return res == PackageManager.PERMISSION_GRANTED
  }

  private fun openHomeworkUrl(url: String) {
    // Placeholders are filled in order with the homework id, the token (empty if null) and the
    // period number (empty if null). For example, "%s?t=%s&p=%s" with "42", "abc", "3" gives
    // "42?t=abc&p=3". A null section turns the first argument into "null".
    val homeworkUrl = String.format(
      url,
      section?.currentLessonHomework,
      AppInfo.getUserInfo().token ?: "",
      section?.periodNo ?: ""
    )
    val eventMap = HashMap<String, Any>()
    // The event map stays empty when section is null.
    section?.apply {
      val startTime = startTime.toTimestamp()
      // A null courseDate is formatted as timestamp 0.
      val courseDate = DateUtil.formatDate(courseDate ?: 0L)
      eventMap["course_id"] = courseNo ?: ""
      eventMap["startTime"] = startTime
      eventMap["lesson_no"] = lessonNo ?: ""
      eventMap["lesson_start_time"] = courseDate
      eventMap["homework_id"] = questionnaireId ?: ""
      eventMap["courseName"] = courseName ?: ""
    }
    RouterServices.userRouter?.startLoginWithParams(requireContext(), homeworkUrl, "", eventMap)
  }

  /**
   * 加载 PDF 文件
   */
  private fun loadPdf(context: Context, path: String) {
    //页面摧毁的时候不初始化X5内核
    if (this.context == null || isDetached) {
      return
    }

    // The UI switch happens in onCoreInitFinished, not onViewInitFinished, so the button appears
    // only once the core is ready.
    initTbs(
      context.applicationContext, object : QbSdk.PreInitCallback {
        override fun onViewInitFinished(arg0: Boolean) {
        }

        override fun onCoreInitFinished() {
          // An empty path leaves the loading view showing and localPath unchanged.
          if (!TextUtils.isEmpty(path)) {
            try {
              viewBinding.apply {
                rlLoading.hide()
                llContainer.hide()
                pdfButton.show()
              }
              // localPath is assigned after the views switch; if touching the binding throws, it
              // is cleared so the button reports failure instead of opening.
              localPath = path
            } catch (e: Exception) {
              localPath = null
            }
          }
        }
      })
  }

  /**
   * 加载 PDF 文件，若文件不存在则下载文件
   */
  private fun loadFileOrDownload() {
    viewBinding.apply {
      rlLoading.show()
      llContainer.invisible()
      // A missing URL shows the empty placeholder and hides the open button.
      if (fileUrl.isNullOrEmpty()) {
        flEmpty.show()
        pdfButton.hide()
      } else {
        flEmpty.hide()
        val url = fileUrl!!
        // The local path is derived from the URL, so a previously downloaded file is reused
        // without another download.
        val path = FileDownloader.getFilePath(requireContext(), url)
        val file = File(path)
        if (file.exists()) {
          loadPdf(requireContext(), path)
        } else {
          FileDownloader.download(
            requireContext(),
            url,
            object : DownloadCallback {
              override fun onComplete(
                context: Context,
                filePath: String
              ) {
                loadPdf(context, filePath)
              }

              override fun onProgress(progress: Int, status: String) {
              }

              // On failure only the spinner is hidden; the container stays invisible and localPath
              // keeps its old value.
              override fun onError(code: Int, error: String) {
                viewBinding.rlLoading.hide()
                ToastUtils.showToast("网络异常，请检查后重新加载")
              }
            })
        }
      }
    }
  }

  private fun observeSection() {
    ViewModelHelper
      .createViewModel(requireContext(), CoursePlaybackViewModel::class.java)
      ?.apply {
        sectionLiveData
          ?.observe(this@PdfFragment, Observer {
            // Each emission replaces the section and reloads from its courseWareUrl; a null URL
            // becomes "" and leads to the empty state.
            section = it
            setFileUrl(it.courseWareUrl ?: "")
            viewBinding.ivHomework.setVisible(section?.isShowWork() == true && section?.isTest == false)
          })
      }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    readerView?.onStop()
  }

  fun setFileUrl(fileUrl: String) {
    this.fileUrl = fileUrl
    // Without the permission the load waits until onUserVisibleChanged obtains it.
    if (checkStoragePermission()) {
      loadFileOrDownload()
    }
  }
}
