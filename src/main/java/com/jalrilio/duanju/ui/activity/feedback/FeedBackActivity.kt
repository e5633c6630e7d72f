/*
 * Feedback form: a text box capped at 200 characters, an optional photo from the camera or album,
 * and a submit button, all driven through FeedBackViewModel. Text edits go into
 * mViewModel.content. A chosen image is saved to app storage and handed to mViewModel.uploadFile,
 * and submit calls mViewModel.submit with type 1, or type 4 when an orderId arrived in the intent.
 * A picture is added in this order: pick camera or album in the popup, check the matching
 * permission, open the picker, then onActivityResult stores, previews and uploads the image. The
 * right title-bar view opens FeedbackRecordActivity.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.CheckNet
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.app.vm.BaseVmActivity
import com.jalrilio.duanju.widget.photo.PermissionUtil
import com.jalrilio.duanju.widget.photo.TakePhotoUtils
import com.jalrilio.duanju.widget.softkeyboard.KeyboardHelperUtil
import com.jalrilio.duanju.widget.softkeyboard.SoftKeyboardStateWatcher
import com.hjq.bar.TitleBar
import java.io.File

/**
 * 意见反馈的activity
 */
class FeedBackActivity: BaseVmActivity<FeedBackViewModel>(),SoftKeyboardStateWatcher.SoftKeyboardStateListener {
    private var title_bar: TitleBar? = null
    private var scrollview: ScrollView? = null
    private var iv_feedback_select: ImageView? = null
    private var iv_feedback_image_select: ImageView? = null
    private var et_feedback_input: EditText? = null
    private var iv_feedback_delete: ImageView? = null
    private var tv_input_size: TextView? = null
    private var btn_submit: Button? = null
    private var rl_loading: RelativeLayout? = null
    private var orderId: String = ""

    /**
     * Request code for the camera permission. onRequestPermissionsResult matches it against
     * PERMISSION_READ, so the two must stay different.
     */
    private var PERMISSION_CAMERA = 0
    private val PERMISSION_READ = 1
    private var rl_image_empty: RelativeLayout? = null

    /**
     * The permission name is fetched once, and the same value is used both to check and to request
     * album access.
     */
    private val picPermission: String = PermissionUtil.getReadImagePermission()
    /**
     * Picker request codes. onActivityResult uses them to choose the camera branch or the album
     * branch.
     */
    private val CAMERA_REQUEST_CODE = 101
    private val ALBUM_REQUEST_CODE = 102

    companion object {
        @CheckNet
        @Log
        fun start(context: Context, orderId: String = "") {
            // The orderId extra is always put, even when empty, and an empty value means a general
            // feedback rather than one about an order.
            val starter = Intent(context, FeedBackActivity::class.java).putExtra("orderId", orderId)
            context.startActivity(starter)
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initView() {
        title_bar = findViewById(R.id.title_bar)
        scrollview = findViewById(R.id.scrollview)
        // The order id is copied into the input box as starting text, so an order's feedback
        // begins with its id already typed.
        orderId = intent.getStringExtra("orderId").toString()
        et_feedback_input = findViewById(R.id.et_feedback_input)
        et_feedback_input?.setText(orderId)
        iv_feedback_select = findViewById(R.id.iv_feedback_select)
        iv_feedback_select?.setOnClickListener(this)
        rl_image_empty = findViewById(R.id.rl_image_empty)
        iv_feedback_image_select = findViewById(R.id.iv_feedback_image_select)
        iv_feedback_delete = findViewById(R.id.iv_feedback_delete)
        iv_feedback_delete?.setOnClickListener(this)
        tv_input_size = findViewById(R.id.tv_input_size)
        btn_submit = findViewById(R.id.btn_submit)
        btn_submit?.setOnClickListener(this)
        rl_loading = findViewById(R.id.rl_loading)

        setTitle(R.string.feedback_title)
        //反馈记录
        setRightTitle(R.string.feedback_record)
        title_bar?.getRightView()?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                FeedbackRecordActivity.start(this@FeedBackActivity)
            }

        })
        et_feedback_input?.requestFocus()
        val softKeyboardStateWatcher =
            SoftKeyboardStateWatcher(scrollview, false)
        softKeyboardStateWatcher.addSoftKeyboardStateListener(this)
        et_feedback_input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The view model gets the trimmed text, but the counter and the 200 limit below
                // use the untrimmed length. For example, "  ab " stores "ab" and shows "5/200".
                mViewModel.content.set(s.toString().trim { it <= ' ' })
                // At 200 or more characters the toast fires on each further edit, while the
                // counter keeps showing the real length.
                if(s.toString().length >= 200) {
                    ToastUtils.showShort(R.string.text_feedback_textinput_number)
                }
                tv_input_size?.text = s.toString().length.toString() + "/200"
            }
        })
    }

    override fun initData() {
    }

    override fun initLayoutData() {
        super.initLayoutData()
        // The same isEmpty(orderId) check decides the submit type in onClick.
        if(!StringUtils.isEmpty(orderId)) {
            // This seeds content and the counter for the prefilled order id. The text watcher only
            // reacts to edits made after it was attached.
            mViewModel.content.set(orderId)
            tv_input_size?.text = orderId.length.toString() + "/200"
        }
    }

    override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
        changeScrollView()
    }

    override fun onSoftKeyboardClosed() {
    }

    override fun getViewModelClass(): Class<FeedBackViewModel> {
        return FeedBackViewModel::class.java
    }

    /**
     * 键盘弹出后延时滚动页面
     */
    private fun changeScrollView() {
        // The 100 ms delay gives the keyboard time to resize the layout before the scroll, so the
        // scroll applies to the new layout height.
        Handler().postDelayed(Runnable {
            scrollview?.scrollTo(0, 1000)
        },100)
    }

    fun camera(type:Int) {
        // type comes from the popup's item index: 1 opens the album path and 2 the camera path,
        // and any other value does nothing.
        when (type) {
            1 -> checkPicPermission()
            2 -> checkCameraPermission()
        }
    }

    //检查相机权限
    private fun checkCameraPermission() {
        // When the permission is missing, the request result comes back in
        // onRequestPermissionsResult, which opens the camera only if the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            //动态申请权限
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
        } else {
            //调用相机
            TakePhotoUtils.open(this,"1",CAMERA_REQUEST_CODE)
        }
    }

    //检查图库权限
    private fun checkPicPermission() {
        if (ContextCompat.checkSelfPermission(this, picPermission) == PackageManager.PERMISSION_DENIED) {
            //动态申请权限
            ActivityCompat.requestPermissions(this, arrayOf(picPermission), PERMISSION_READ)
        } else {
            //调用相册
            TakePhotoUtils.open(this,"2",ALBUM_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each grant here opens the same picker the direct path would have opened, so both routes
        // end in onActivityResult with the same request code.
        when (requestCode) {
            PERMISSION_CAMERA -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TakePhotoUtils.open(this,"1",CAMERA_REQUEST_CODE)
                } else {
                    ToastUtils.showShort(this.resources.getString(R.string.text_feedback_open_camera))
                }
            }
            PERMISSION_READ -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TakePhotoUtils.open(this,"2",ALBUM_REQUEST_CODE)
                } else {
                    // Only the wording of the toast depends on the platform version, because album
                    // access goes through a different permission on newer releases.
                    if (PermissionUtil.isTiramisuOrLater()) {
                        ToastUtils.showShort(this.resources.getString(R.string.text_feedback_open_image))
                    } else {
                        ToastUtils.showShort(this.resources.getString(R.string.text_feedback_open_stores))
                    }
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored. A new timestamped file under the app's DCIM
        // folder is made for each accepted image, so earlier picks are not overwritten.
        if (resultCode == Activity.RESULT_OK) {
            val filePath = File(getExternalFilesDir(Environment.DIRECTORY_DCIM),""+"/"+System.currentTimeMillis()+"img.jpg")
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera branch loads the bitmap from TakePhotoUtils.createImageUri, while the
                // album branch reads the Uri in the result intent.
                val file = TakePhotoUtils.createImageUri(this)
                val bitmap = TakePhotoUtils.loadBitmap(this,file)
                TakePhotoUtils.saveBitmap(bitmap,filePath)
                iv_feedback_image_select?.setImageBitmap(bitmap)
                rl_image_empty?.visibility = View.VISIBLE
                iv_feedback_delete?.visibility = View.VISIBLE
                // Both branches show the preview and delete button before the upload, and they
                // pass rl_loading so the view model can show progress.
                mViewModel.uploadFile(this,this,filePath,rl_loading!!)
            } else if (requestCode == ALBUM_REQUEST_CODE) {
                val bitmap = TakePhotoUtils.loadBitmap(this,data!!.data)
                TakePhotoUtils.saveBitmap(bitmap,filePath)
                iv_feedback_image_select?.setImageBitmap(bitmap)
                iv_feedback_delete?.visibility = View.VISIBLE
                rl_image_empty?.visibility = View.VISIBLE
                mViewModel.uploadFile(this,this,filePath,rl_loading!!)
            }
        }
    }

    /**
     * 当前View绑定监听
     * @param v View
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.iv_feedback_select -> {
                KeyboardHelperUtil.getInstance().hideKeyboard(this)
                // The popup is built on the first tap only. Its listener is reassigned on each tap
                // and routes the chosen index to camera().
                if(suggestTakePhotoPop == null) {
                    suggestTakePhotoPop = FeedbackTakePhotoPop(this)
                }
                suggestTakePhotoPop?.showAtLocation(et_feedback_input, 80, 0, 0)
                suggestTakePhotoPop?.let {
                    it.listener = object : FeedbackTakePhotoPop.MyItemClickListener {
                        override fun onItemClick(index: Int) {
                            camera(index)
                        }
                    }
                }
            }
            R.id.iv_feedback_delete -> {
                // Hides the preview and resets mViewModel.imageUrl to empty, and it does this
                // locally without any call to the view model's upload.
                iv_feedback_delete?.visibility = View.GONE
                rl_image_empty?.visibility = View.GONE
                mViewModel.imageUrl = ""
            }
            R.id.btn_submit -> {
                // The type argument follows from orderId alone: 1 for general feedback, 4 when the
                // screen was opened for an order.
                if(StringUtils.isEmpty(orderId)) {
                    mViewModel.submit(this,this, 1)
                }else {
                    mViewModel.submit(this,this, 4)
                }
            }
            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    // 图片选择
    private var suggestTakePhotoPop: FeedbackTakePhotoPop? = null



}
