/*
 * Shows the user's avatar, nickname, phone and WeChat account from view-model LiveData and starts
 * each editing flow. An avatar tap opens a bottom popup that leads to the camera (request 100) or
 * the gallery (request 101); onActivityResult compresses the chosen image and uploads it. A
 * nickname tap shows an overlay whose watcher, confirm listener and validateNickname lead to
 * changeNickName. The state LiveData drives a shared loading dialog and result toasts. photoFile
 * must survive activity recreation between starting the camera and getting its result.
 */
package com.soltetec.user.ui.userinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.nortevio.arch.mvvm.BaseMVVMActivity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.soltetec.user.R
import com.soltetec.user.databinding.ActivityMeUserinfoBinding
import com.soltetec.user.ui.adverser.AdverserDialogActivity
import app.util.NetworkUtils
import app.share2.PermissionHelper
import app.share2.StringSanitizer
import app.share2.UserHelper
import app.stock.widget.dialog.ConfirmDialog
import app.ui.core.dialog.LoadingDialog
import lib.base.util.StatusBarUtil
import app.ui.util.ActivityUtils
import app.stock.common.ui.util.ClickBinder
import app.ui.util.ColorUtil
import app.ui.util.DensityUtil
import app.common.ext.android.util.bundle.IntentFactory
import app.config2.AppInfo
import app.stock.image.loader.ImageLoader
import app.config.ToastUtils
import java.io.File

@NBSInstrumented
class UserInfoActivity : BaseMVVMActivity<UserInfoViewModel, ActivityMeUserinfoBinding>() {

    /**
     * Target file for the camera capture; onActivityResult reads it for request 100, and it is
     * saved and restored with the instance state.
     */
    private var photoFile: File? = null
    private var popupWindow: PopupWindow? = null
    /**
     * Cleared by DismissListener 100 ms after the avatar popup closes.
     */
    internal var popupJustDismissed = false

    /**
     * Written by NicknameTextWatcher on every edit: the input length as text, plus the styled
     * "length/12" counter shown under the input.
     */
    internal var inputCount = "0"
    internal var counterText = SpannableStringBuilder("/12")

    /**
     * Both dialogs are created on first use and then reused for every later call.
     */
    private val confirmDialog by lazy { ConfirmDialog(this) }
    private val loadingDialog by lazy { LoadingDialog(this) }

    companion object {

        /**
         * A context that is not an Activity has no task to launch into, so FLAG_ACTIVITY_NEW_TASK
         * is added; without it startActivity would throw.
         */
        fun start(context: Context) {
            val i = IntentFactory.create(context, UserInfoActivity::class.java)
            if (context !is Activity) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(i)
        }
    }


    override fun initView() {
        StatusBarUtil.setStatusBarStyle(true, false, this)
        var binding = viewBinding
        binding.titleBar.setLeftIconAction { finish() }
        ClickBinder.bind(binding.rlAvatar) { onAvatarClick() }
        ClickBinder.bind(binding.slNickname) {
            onNicknameClick()
        }
        ClickBinder.bind(binding.slPhoneNumber) {
            onPhoneNumberClick()
        }
        ClickBinder.bind(binding.slWxAccount) { onWxAccountClick() }

        // The input's callback closes the nickname overlay and returns true, meaning the event was
        // handled.
        binding.rlUpdateNickNameContainer.etInputNickname.setListener {
            hideNicknameEdit()
            true
        }
    }

    override fun initData() {
        PageHelper.setup(this)
        // With no view model, no observers are attached and no refresh is requested.
        val viewModel = this.viewModel ?: return

        viewModel.getHeadImageLiveData().observe(this) { showAvatar(it) }
        viewModel.getNicknameLiveData().observe(this) { showNickname(it) }
        viewModel.getPhoneLiveData().observe(this) { showPhone(it) }
        viewModel.getWechatIdLiveData().observe(this) { showWxAccount(it) }

        // SUCCESS and FAIL both close the loading dialog and toast the message; a null message
        // becomes an empty string, and any other state is ignored.
        viewModel.getStateLiveData().observe(this, Observer {
            when (it) {
                UserInfoViewModel.UserInfoState.LOADING -> showLoading(it.data.message ?: "")

                UserInfoViewModel.UserInfoState.SUCCESS -> onRequestFinished(it.data.message ?: "")

                UserInfoViewModel.UserInfoState.FAIL -> onRequestFinished(it.data.message ?: "")

                else -> {}
            }
        })

        // Called after every observer is attached, so the loaded values and state changes reach
        // the views.
        viewModel.refresh()
    }

    override fun initListener() {

    }

    /**
     * Acts only while the overlay is visible: it hides the keyboard, unbinds the overlay's click
     * handler, hides the overlay and puts the white status bar back in place of the
     * half-transparent one set by showNicknameEdit. It always returns true.
     */
    private fun hideNicknameEdit(): Boolean {
        val binding = viewBinding.rlUpdateNickNameContainer
        binding.root.apply {
            if (visibility == View.VISIBLE) {
                ActivityUtils.hideKeyboard(this@UserInfoActivity)
                ClickBinder.unbind(this)
                visibility = View.GONE
                StatusBarUtil.setStatusBarColor(this@UserInfoActivity, android.R.color.white)
            }
        }
        return true
    }

    private fun showLoading(text: String) {
        loadingDialog.message = text
        loadingDialog.show()
    }

    private fun onRequestFinished(text: String) {
        loadingDialog.dismiss()
        ToastUtils.showToast(text)
    }

    private fun onPhoneNumberClick() {
        AdverserDialogActivity.start(this, AdverserDialogActivity.TYPE_CHANGE_MOBILE)
    }

    /**
     * The view model decides whether to offer unbinding. When it does, it calls onAction with an
     * unbind callback, and the dialog runs that callback through UnbindClickListener on confirm.
     */
    private fun onWxAccountClick() {
        viewModel?.onWeChatClick(object :
            UserInfoViewModel.WeChatUnbindListener {
            override fun onAction(unbind: () -> Unit) {
                confirmDialog.apply {
                    setTitle(getString(R.string.dialog_hint_title))
                    setGravity(Gravity.START)
                    setContent(getString(R.string.setting_unbind_we_chat))
                    setConfirmText("确认解绑")
                    setConfirmListener(UnbindClickListener(unbind))
                    setCancelText("考虑一下")
                    show()
                }
            }
        })
    }

    private fun onNicknameClick() {
        showNicknameEdit()
    }

    private fun onAvatarClick() {
        showAvatarPopup()
    }

    /**
     * Each call inflates a new full-width (-1), wrap-height (-2) popup anchored at the bottom. The
     * transparent background together with isOutsideTouchable lets a tap outside close it. The
     * activity window is dimmed to alpha 0.5, and DismissListener gets the same params object so
     * it can reset the alpha to 1.0. The camera button goes through UnbindMenuClickListener and
     * the photo button through CameraMenuClickListener.
     */
    private fun showAvatarPopup() {
        val view = LayoutInflater.from(this).inflate(
            R.layout.popupwindow_me_chooese_image, null
        )
        val btnCamera = view.findViewById<TextView>(R.id.btn_camera)
        val btnPhoto = view.findViewById<TextView>(R.id.btn_photo)
        val btnCancel = view.findViewById<TextView>(R.id.btn_cancel)
        val window = PopupWindow(view, -1, -2)
        popupWindow = window
        window.setBackgroundDrawable(ColorDrawable(0))
        window.isOutsideTouchable = true

        window.showAtLocation(viewBinding.root, Gravity.BOTTOM, 0, 0)

        val params = this.window.attributes
        params.alpha = 0.5f
        this.window.attributes = params
        window.setOnDismissListener(DismissListener(params, this, btnCamera, btnPhoto, btnCancel))

        btnCamera.setOnClickListener(UnbindMenuClickListener(window, this, btnCamera, btnPhoto, btnCancel))
        btnPhoto.setOnClickListener(CameraMenuClickListener(window, this, btnCamera, btnPhoto, btnCancel))
        btnCancel.setOnClickListener(CancelMenuClickListener(window))
    }

    /**
     * Reached only after storage permission is granted; camera permission is then requested before
     * the capture intent is sent.
     */
    internal fun onCameraClick() {
        PermissionHelper.requestCameraPermission(this) { openCamera() }
    }

    /**
     * Builds the output file as <external storage>/image/<current millis>.jpg and keeps it in
     * photoFile for onActivityResult. From Android N onward, file URIs passed to another app
     * throw, so a FileProvider content URI with the applicationId + ".fileprovider" authority and
     * a write grant is used instead. Older versions get the plain file URI.
     */
    private fun openCamera() {
        val sdcardDir = Environment.getExternalStorageDirectory()
        val dir = MeFileUtil.ensureDirectory(sdcardDir.path + "/image/")
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(dir, fileName).also {
            photoFile = it
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            val uri = FileProvider.getUriForFile(this, AppInfo.getApplicationId() + ".fileprovider", file)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        }
        startActivityForResult(intent, 100)
    }

    /**
     * Opens a chooser over image pick activities; the picked URI comes back in onActivityResult
     * under request 101.
     */
    internal fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val pickIntent = Intent.createChooser(intent, "请选择图片")
        startActivityForResult(pickIntent, 101)
    }

    /**
     * A null URL becomes an empty string, so the default header mipmap is shown as placeholder and
     * error image at 50 dp.
     */
    private fun showAvatar(headImage: String?) {
        ImageLoader.load(
            viewBinding.ivAvatar,
            headImage ?: "",
            DensityUtil.dp2px(50),
            R.mipmap.ic_header_default,
            R.mipmap.ic_header_default
        )
    }

    private fun showNickname(nickname: String?) {
        viewBinding.slNickname.setRightText(nickname)
    }

    /**
     * The right icon is shown only when no phone is bound. Numbers of 8 or more characters keep
     * the first 3 and everything from index 7 on, with indices 3–6 replaced by four asterisks:
     * "12345678901" shows as "123****8901", and "12345678" shows as "123****8". Shorter strings
     * are shown unchanged.
     */
    private fun showPhone(phone: String) {
        viewBinding.apply {
            slPhoneNumber.setRightIconVisible(phone.isBlank())
            slPhoneNumber.setRightText(
                if (phone.length < 8) {
                    phone
                } else {
                    val sb = StringBuilder()
                    sb.append(phone.substring(0, 3))
                    sb.append("****")
                    sb.append(phone.substring(7, phone.length))
                    sb.toString()
                }
            )
        }
    }


    /**
     * A blank account shows the bind prompt in the brand color; otherwise the account name is
     * shown in text_999.
     */
    private fun showWxAccount(wxAccount: String) {
        viewBinding.apply {
            if (wxAccount.isBlank()) {
                slWxAccount.setRightText("立即绑定")
                slWxAccount.setRightTextColor(R.color.common_brand)
            } else {
                slWxAccount.setRightText(wxAccount)
                slWxAccount.setRightTextColor(R.color.text_999)
            }
        }
    }

    /**
     * Confirm starts disabled, and setText then fires NicknameTextWatcher, which enables it and
     * fills the counter for the current nickname. The cursor goes to the end of the nickname but
     * no further than 12, so a 15-character nickname puts it at 12; a null nickname puts it at 0.
     * Tapping the overlay root closes it.
     */
    private fun showNicknameEdit() {
        viewBinding.rlUpdateNickNameContainer.apply {
            btnSure.isEnabled = false
            StatusBarUtil.setStatusBarColor(this@UserInfoActivity, R.color.half_trans)
            btnSure.setOnClickListener(NicknameConfirmClickListener(this, this@UserInfoActivity))
            root.visibility = View.VISIBLE
            root.setOnClickListener {
                hideNicknameEdit()
            }

            val nickname = UserHelper.instance.getUser().nickname
            etInputNickname.addTextChangedListener(
                NicknameTextWatcher(this, this@UserInfoActivity)
            )
            etInputNickname.setText(nickname)
            etInputNickname.setSelection(Math.min(nickname.orEmpty().length, 12))
            etInputNickname.isFocusable = true
            etInputNickname.isFocusableInTouchMode = true
            etInputNickname.requestFocus()
            ColorUtil.showKeyboard(this@UserInfoActivity, etInputNickname)
        }
    }

    /**
     * The checks run in order, and the first failure shows a toast and returns false: no network,
     * text equal to the current nickname LiveData value, then text changed by the alphanumeric
     * filter. In the last case the input is also cleared, and the watcher then disables confirm
     * and resets the counter to "0/12".
     */
    fun validateNickname(text: String): Boolean {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast("修改失败")
            return false
        }
        if (text == viewModel?.getNicknameLiveData()?.value) {
            ToastUtils.showToast("昵称未修改")
            return false
        }

        val newNickName = StringSanitizer.filterAlphanumeric(text)
        if (text != newNickName) {
            ToastUtils.showToast("昵称含有特殊字符，请重新输入")
            viewBinding.rlUpdateNickNameContainer.etInputNickname.setText("")
            return false
        }
        return true
    }

    /**
     * On a failed check the overlay stays open so the user can edit; on success the change is sent
     * to the view model and the overlay closes.
     */
    fun submitNickname(nickName: String) {
        if (!validateNickname(nickName)) return
        viewModel?.changeNickName(nickName)
        hideNicknameEdit()
    }

    /**
     * Only the path is stored, under "photo_file"; onRestoreInstanceState rebuilds photoFile from
     * it so a camera result still finds its target after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoFile?.let { outState.putString("photo_file", it.path) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState.getString("photo_file")?.let { photoFile = File(it) }
    }

    /**
     * Request 100 (camera) reads the image from photoFile, and request 101 (gallery) reads it from
     * the returned data URI. Any result other than RESULT_OK is ignored. The image is compressed
     * before upload, and a null compressed path is sent as an empty string.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (resultCode != Activity.RESULT_OK) return
            viewModel?.let {
                val imagePath = MeFileUtil.compressImage(applicationContext, Uri.fromFile(photoFile))
                it.uploadHeadImage(imagePath.path ?: "")
            }
        } else if (requestCode == 101) {
            if (resultCode != Activity.RESULT_OK) return
            viewModel?.let {
                val imagePath =
                    MeFileUtil.compressImage(applicationContext, data?.data)
                it.uploadHeadImage(imagePath.path ?: "")
            }
        }
    }

    /**
     * While the nickname overlay is visible, Back closes it and returns without calling super, so
     * the activity stays open. All other keys, and Back with the overlay hidden, go to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode, UserInfoActivity::class.java.name)
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val binding = viewBinding.rlUpdateNickNameContainer
            binding.root.apply {
                if (visibility == View.VISIBLE) {
                    hideNicknameEdit()
                    return false
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
