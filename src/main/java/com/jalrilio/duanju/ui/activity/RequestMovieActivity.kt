/*
 * Screen for requesting a movie: the user enters a name of at least six characters and an optional
 * description, picks one tag from a list, and may attach one image. Tags come from
 * FunUtil.getSecurityQuestion and fill a FlowLayout. The image path is: upload tap, popup,
 * camera(position), a permission check, then TakePhotoUtils.open, onActivityResult, and
 * apiUploadFile. That upload stores the server file_name in imageSuggestFileStr. apiSubmit later
 * sends that name with the chosen tag and both texts. A soft-keyboard watcher slides the body up
 * while the description field has focus, and back down afterwards.
 */
package com.jalrilio.duanju.ui.activity

import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.UpImageApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.manager.InputTextManager
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.widget.softkeyboard.SoftKeyboardStateWatcher
import com.jalrilio.duanju.ui.activity.feedback.FeedbackTakePhotoPop
import com.jalrilio.duanju.widget.FlowLayout
import com.jalrilio.duanju.widget.photo.PermissionUtil
import com.jalrilio.duanju.widget.photo.TakePhotoUtils
import com.jalrilio.duanju.widget.softkeyboard.KeyboardHelperUtil
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.ToastUtils
import com.hjq.widget.view.ClearEditText
import com.hjq.widget.view.SubmitButton

import java.io.File

/**
 * 求片
 */
class RequestMovieActivity : AppActivity(), TextView.OnEditorActionListener, SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    /**
     * Launches with a plain Intent and no extras, so all content comes from user input.
     */
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RequestMovieActivity::class.java))
        }
    }

    /**
     * Each view is looked up lazily on first access and is nullable; most call sites use ?. but
     * the keyboard-open handler dereferences uploadView and flowLayout with !!.
     */
    private val bodyLayout : ViewGroup? by lazy { findViewById<ViewGroup>(R.id.layout_body) }
    private val etMovieNameView: ClearEditText? by lazy { findViewById<ClearEditText>(R.id.et_movie_name) }
    private val uploadView: RelativeLayout? by lazy { findViewById<RelativeLayout>(R.id.ll_upload) }
    private val ivUploadView: ImageView? by lazy { findViewById<ImageView>(R.id.iv_upload) }
    private val atvAddView: AppCompatTextView? by lazy { findViewById<AppCompatTextView>(R.id.atv_add) }
    private val etOpcinalView: ClearEditText? by lazy { findViewById<ClearEditText>(R.id.et_opcinal) }
    private val commitView: SubmitButton? by lazy { findViewById<SubmitButton>(R.id.btn_commit) }
    private val flowLayout : FlowLayout? by lazy { findViewById<FlowLayout>(R.id.flow_layout) }

    /**
     * Built on the first upload tap and reused on later taps.
     */
    private var suggestTakePhotoPop: FeedbackTakePhotoPop? = null

    /**
     * Stays empty until an upload succeeds and is then replaced by each later successful upload;
     * apiSubmit sends it as-is, so a request without an image carries an empty string.
     */
    private var imageSuggestFileStr: String=""//提交上传的图片地址

    /**
     * Duration in milliseconds shared by both keyboard slide animations.
     */
    private val animTime = 300

    /**
     * The two permission request codes, 1 here and 0 for the camera, must differ so
     * onRequestPermissionsResult can tell the requests apart; 101 and 102 do the same job for
     * onActivityResult.
     */
    private val PERMISSION_READ = 1
    private val picPermission = PermissionUtil.getReadImagePermission()
    private var PERMISSION_CAMERA = 0
    private val CAMERA_REQUEST_CODE = 101
    private val ALBUM_REQUEST_CODE = 102

    /**
     * Set while the body is shifted up, so the close handler still resets the shift after focus
     * has left the description field.
     */
    var keyboarOpenTag = false

    override fun getLayoutId(): Int {
        return R.layout.request_movie_activity
    }

    override fun initData() {
        // After a 500 ms delay, registers this activity with a watcher on the decor view so the
        // onSoftKeyboardOpened and onSoftKeyboardClosed callbacks start firing.
        postDelayed({
            SoftKeyboardStateWatcher(window.decorView)
                .addSoftKeyboardStateListener(this)
        }, 500)

        // Clears any earlier tags so repeated loads do not stack duplicates.
        flowLayout?.removeAllViews()
        FunUtil.getSecurityQuestion(this, 8) { list, _ ->
            for (i in list.indices) {
                val inflate = LayoutInflater.from(this).inflate(R.layout.tag_request_movie, flowLayout, false)
                val tv_tag = inflate.findViewById<ShapeTextView>(R.id.tv_tags)
                tv_tag.text = list[i].question

                // Preselects the last tag, so with three tags the third starts selected; with an
                // empty list currentTag stays null and the submitted type becomes an empty string.
                if (i == list.size - 1){
                    tv_tag.isSelected = true
                    currentTag = tv_tag
                }else{
                    tv_tag.isSelected = false
                }
                // Keeps a single selection by deselecting the previous tag before selecting this
                // one.
                tv_tag.setOnClickListener {
                    currentTag?.isSelected = false
                    tv_tag.isSelected = true
                    currentTag = tv_tag
                }
                flowLayout?.addView(tv_tag)
            }
        }
    }


    override fun initView() {
        // Registers the name field with InputTextManager, using the commit button as the main
        // view.
        setOnClickListener(uploadView, commitView)
        commitView?.let {
            InputTextManager.with(this)
                .addView(etMovieNameView)
                .setMain(it)
                .build()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Non-OK results, such as a cancelled pick, are ignored and the current image is kept.
        if (resultCode == RESULT_OK) {
            // Each result gets a fresh file in the app's DCIM folder, named with the current
            // millisecond timestamp followed by img.jpg, so earlier saves are not overwritten.
            val savedFile = File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "/" + System.currentTimeMillis() + "img.jpg")
            var bitmap: Bitmap? = null
            // The camera branch reads the bitmap from the Uri that TakePhotoUtils.createImageUri
            // returns, then saves it, shows it and uploads the saved copy.
            if (requestCode == CAMERA_REQUEST_CODE) {//拍照
                val imageUri = TakePhotoUtils.createImageUri(this)
                bitmap = TakePhotoUtils.loadBitmap(this, imageUri)
                TakePhotoUtils.saveBitmap(bitmap, savedFile)
                ivUploadView?.setImageBitmap(bitmap)
                apiUploadFile(savedFile)

            } else if (requestCode == ALBUM_REQUEST_CODE) {//相册

                // The album branch needs a result Intent; if data is null, !! throws.
                val uri = data!!.data
                bitmap = TakePhotoUtils.loadBitmap(this, uri)
                TakePhotoUtils.saveBitmap(bitmap, savedFile)
                ivUploadView?.setImageBitmap(bitmap)
                apiUploadFile(savedFile)
            }
        }
    }


    @SingleClick
    override fun onClick(view: View) {
        // Hides the keyboard first so it does not cover the bottom popup.
        if (view == uploadView) {//添加图片
            KeyboardHelperUtil.getInstance().hideKeyboard(this)
            if (suggestTakePhotoPop == null) {
                suggestTakePhotoPop = FeedbackTakePhotoPop(this)
            }
            suggestTakePhotoPop?.showAtLocation(uploadView, Gravity.BOTTOM, 0, 0)
            // The listener is reassigned on every tap and forwards the chosen position to
            // camera().
            suggestTakePhotoPop?.listener = object : FeedbackTakePhotoPop.MyItemClickListener {
                override fun onItemClick(position: Int) {
                    camera(position)
                }
            }
        } else if (view === commitView) {
            // Names shorter than six characters are rejected: a five-letter title shakes the
            // field, shows the button error for 3 seconds, toasts and returns without submitting.
            if (etMovieNameView?.text.toString().length < 6) {
                //显示抖动
                etMovieNameView?.startAnimation(AnimationUtils.loadAnimation(
                    context,
                    R.anim.shake_anim
                ))
                commitView?.showError(3 * 1000L)
                toast(R.string.common_phone_input_error)
                return
            }
            hideKeyboard(currentFocus)
            commitView?.showProgress()
            apiSubmit()

        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // Enter/Done triggers a submit only while the button is enabled, and reuses onClick so
            // the same length check applies.
            if (commitView != null && commitView!!.isEnabled) {
                onClick(commitView!!)
                return true
            }
        }
        return false
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant opens the camera at once; a denial or an empty result array only shows a toast.
        if (requestCode == PERMISSION_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TakePhotoUtils.open(this, "1", CAMERA_REQUEST_CODE)
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort(resources.getString(R.string.text_feedback_open_camera))
            }
        } else if (requestCode == PERMISSION_READ) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                TakePhotoUtils.open(this, "2", ALBUM_REQUEST_CODE)
            } else {
                // On Tiramisu or later the denial message names image access; earlier versions
                // show the storage message.
                val shouldRationale = PermissionUtil.isTiramisuOrLater()
                if (shouldRationale) {
                    com.blankj.utilcode.util.ToastUtils.showShort(resources.getString(R.string.text_feedback_open_image))
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(resources.getString(R.string.text_feedback_open_stores))
                }
            }
        }

    }

    var currentTag: ShapeTextView ? = null

    override fun onSoftKeyboardClosed() {
        // && binds tighter than ||, so the reset runs when the description field has focus or the
        // open tag is set; it animates from the current offset back to 0.
        if (etOpcinalView != null && etOpcinalView!!.isFocused|| keyboarOpenTag) {
            if (null != bodyLayout) {
                keyboarOpenTag = false
                val animator = ObjectAnimator.ofFloat(bodyLayout, "translationY", bodyLayout!!.translationY, 0f)
                animator.duration = animTime.toLong()
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.start()
            }
        }

    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        if (etOpcinalView != null && etOpcinalView!!.isFocused) {
            if (null != bodyLayout) {
                keyboarOpenTag = true
                // The body moves up by the upload area's height plus the tag flow's height;
                // heights of 200 and 120 px give a translationY of -320. The animation always
                // starts from 0.
                val btnY = uploadView!!.height.toFloat()
                val fYY = flowLayout!!.height.toFloat()
                val welfareY: ObjectAnimator = ObjectAnimator.ofFloat(bodyLayout, "translationY", 0f, -(btnY + fYY ))
                welfareY.duration = animTime.toLong()
                welfareY.interpolator = AccelerateDecelerateInterpolator()
                welfareY.start()
            }
        }


    }

    //检查是否要申请图片选择权限
    fun camera(type: Int) {
        // Popup position 1 opens the album and 2 the camera; any other value does nothing.
        when (type) {
            1 -> checkPicPermission()//相册
            2 -> checkCameraPermission()//拍照
        }
    }


    /**
     *     提交信息
     */
    private fun apiSubmit() {
        showDialog()
        // The selected tag's text, or an empty string when no tag exists.
        val type = currentTag?.text?.toString()?:""
        val name = etMovieNameView?.text.toString()
        val desc = etOpcinalView?.text.toString()
        // The first argument is the fixed value 5; the name, description and uploaded file name
        // are read at the moment of the tap.
        EasyHttp.post(this)
            .api(FeedbackSubmitApi().apply { fullFeedback(5, type, imageSuggestFileStr, name, desc) })
            .request(object : HttpCallbackProxy<HttpData<String>>(this) {
                override fun onHttpSuccess(data: HttpData<String>) {
                    // On success a toast shows and the screen closes one second later; a
                    // server-side failure only puts the button into its 3-second error state. In
                    // every case onHttpEnd hides the progress dialog.
                    if (data.isSuccess) {
                        ToastUtils.show(R.string.text_feedback_submit_success)
                        postDelayed({ finish() }, 1000)
                    } else {
                        commitView?.showError(3 * 1000L)
                    }
                }

                override fun onHttpFail(e: Throwable) {
                    ToastUtils.show(R.string.text_feedback_submit_fail)
                    commitView?.showError(3 * 1000L)
                }

                override fun onHttpEnd(api: IRequestApi) {
                    hideDialog()
                }
            })
    }


    /**
     * 上传文件
     */
    private fun apiUploadFile(file: File) {
        // The add label is hidden as soon as an upload starts, whether or not it then succeeds.
        atvAddView?.visibility = View.GONE
        showDialog()
        EasyHttp.post(this)
            .api(UpImageApi().apply { withFile(file) })
            .request(object : HttpCallbackProxy<HttpData<UpImageApi.FbtUploadFileEntry>>(this) {
                override fun onHttpSuccess(data: HttpData<UpImageApi.FbtUploadFileEntry>) {
                    super.onHttpSuccess(data)
                    if (data.isSuccess) {
                        // A null entry or file name is stored as an empty string, which clears any
                        // previously stored name.
                        imageSuggestFileStr = data.data?.file_name?:""
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.text_feedback_upload_image_success)
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort(R.string.text_feedback_upload_image_fail)
                    }
                }

                override fun onHttpFail(e: Throwable) {
                    com.blankj.utilcode.util.ToastUtils.showShort(R.string.text_feedback_upload_image_fail)

                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)
                    hideDialog()
                }
            })
    }

    private
    /**
     * 检查拍照权限
     */
    fun checkCameraPermission() {
        // Requests CAMERA only when it is denied; when already granted, it opens the camera
        // directly with mode "1".
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
        } else {
            TakePhotoUtils.open(this, "1", CAMERA_REQUEST_CODE)
        }
    }

    /**
     * 检查照片权限
     */
    private fun checkPicPermission() {
        // Same flow for the image-read permission that PermissionUtil chooses, opening the album
        // with mode "2".
        if (ContextCompat.checkSelfPermission(
                this,
                picPermission
            ) == PackageManager.PERMISSION_DENIED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(picPermission), PERMISSION_READ
            )
        } else {
            TakePhotoUtils.open(this, "2", ALBUM_REQUEST_CODE)
        }
    }
}
