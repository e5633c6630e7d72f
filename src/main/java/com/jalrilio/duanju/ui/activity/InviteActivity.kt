/*
 * Shows an invite screen. On load it requests the invite count and a base64 QR code, stores two
 * share URLs in SPUtils and fetches the rule texts. Tapping the count opens the invite record list
 * in a container activity. Tapping the invite button opens a bottom menu that shares either the
 * stored link or a composed image. The image option depends on apiInvite having filled
 * bitmapForeground and share_pic_url first. handleImage reuses a saved image when its per-URL flag
 * is set and the file exists; otherwise it loads the background with Glide, adds the QR scaled to
 * 160x160, saves the result and shares it.
 */
package com.jalrilio.duanju.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.SingleClick
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.InviteApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.ButtonClickUtils
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.ui.dialog.MenuDialog
import com.jalrilio.duanju.ui.fragment.WalletRecordFragment
import com.jalrilio.duanju.ui.home.util.ShareUtils
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import java.io.File

class InviteActivity : AppActivity() {

    /**
     * Holds the decoded QR bitmap from the invite response. It stays null until apiInvite gets a
     * decodable image, and handleImage does nothing while it is null.
     */
    var bitmapForeground: android.graphics.Bitmap?=null

    /**
     * The views are looked up lazily on first access. Their nullable types make every update below
     * a safe call that is skipped when the lookup finds nothing.
     */
    private val invitedNumView: ShapeTextView? by lazy { findViewById(R.id.tv_invited_num) }
    private val qrcodeView: ImageView? by lazy { findViewById(R.id.iv_qrcode) }
    private val rulsTopView: TextView? by lazy { findViewById(R.id.tv_ruls_top) }
    private val rulsView: TextView? by lazy { findViewById(R.id.tv_ruls) }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InviteActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.invite_activity
    }

    override fun initView() {
        // Both ids are routed to onClick below.
        setOnClickListener(R.id.tv_invited_num, R.id.apb_invite)
    }


    override fun initData() {
        // The two requests run independently. Only apiInvite shows and hides the loading dialog.
        apiInvite()
        apiSecurityQuestion()
    }

    @SingleClick
    override fun onClick(view: View) {
        // A second guard besides @SingleClick: quick repeat taps return here before any branch
        // runs.
        if (ButtonClickUtils.isFastClick()) return
        when (view.id) {
            R.id.tv_invited_num -> {
                // The bundle tells WalletRecordFragment which record list to show and what to call
                // it. The fragment is passed to the container activity by its canonical class
                // name.
                val bundle = Bundle()
                bundle.putString(WalletRecordFragment.WALLET_NAME, getString(R.string.invite_record))
                bundle.putInt(WalletRecordFragment.WALLET_RECORDID, WalletRecordFragment.INVITE_RECORD)
                val tilte = getString(R.string.wallet_consume_record)
                startContainerActivity(tilte, WalletRecordFragment::class.java.getCanonicalName(),bundle)
            }

            R.id.apb_invite -> {
                MenuDialog.Builder(this)
                    .setList(getString(R.string.share_link), getString(R.string.share_image))
                    .setListener(object : MenuDialog.OnListener<String> {

                        override fun onCancel(dialog: BaseDialog?) {

                        }

                        // Position follows the setList order: 0 is the link and 1 is the image.
                        // The dialog is dismissed after any choice.
                        override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                            when (position) {
                                0 -> {
                                    // Reads the URL saved by apiInvite. Before that request has
                                    // succeeded, this reads a key that was never written.
                                    val shareUrl = SPUtils.getInstance().getString("app_share_url")
                                    ShareUtils.shareText(this@InviteActivity, shareUrl)
                                }

                                1 -> {
                                    handleImage()
                                }

                                else -> {
                                }
                            }
                            dialog?.dismiss()
                        }
                    })
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(AnimAction.ANIM_BOTTOM)
                    .show()
            }

        }
    }

    /**
     * 获取邀请人数
     */
    private fun apiInvite() {
        // The dialog shown here is hidden in onHttpEnd, which runs at the end of the request.
        showDialog()
        EasyHttp.post(this)
            .api(InviteApi())
            .request(object : HttpCallbackProxy<HttpData<InviteApi.Bean>>(this) {
                override fun onHttpSuccess(result: HttpData<InviteApi.Bean>) {
                    // Nothing changes on a failed status or null data: the views keep their layout
                    // defaults and the share keys keep any earlier values.
                    if (result.isSuccess()) {
                        val bean = result.data
                        if (bean != null) {
                            invitedNumView?.text =
                                FunUtil.getStringRes(this@InviteActivity, R.string.invite_number) + " " + bean.invited_count
                            // The decode result may be null, so the image view is only set when
                            // decoding yields a bitmap.
                            bitmapForeground = FunUtil.decodeBase64Image(bean.invited_qrcode)
                            if (bitmapForeground != null) {
                                qrcodeView?.setImageBitmap(bitmapForeground)
                            }
                            //连接保存
                            SPUtils.getInstance().put("app_share_url", bean.app_share_url)
                            SPUtils.getInstance().put("share_pic_url", bean.share_pic_url)
                        }
                    }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    hideDialog()
                }
            })
    }

    /**
     * 获取邀请规则
     */
    private fun apiSecurityQuestion() {
        // The first two returned entries fill the top and middle rule texts. With fewer than two
        // entries, both views stay unchanged.
        FunUtil.getSecurityQuestion(this,9){back,msg->
            if (back.size >= 2) {
                //顶部
                rulsTopView?.text=back[0].question
                //中部
                rulsView?.text=back[1].question
            }
        }
    }


    fun handleImage() {
        bitmapForeground ?: return
        val shareUrl = SPUtils.getInstance().getString("share_pic_url")
        // The saved flag is keyed by the picture URL. A new share_pic_url from the server
        // therefore forces a fresh composite, even if an older file exists at the same path.
        val shareIsSaved = SPUtils.getInstance().getBoolean("share_pic_is_saved_${shareUrl}")
        val savePath = ShareUtils.picDir()
        val fileName = ShareUtils.picName()
        val isExist = File(savePath, fileName).exists()
        // Example: an empty shareUrl goes straight to sharing the file path without the existence
        // check. URL "x" with its flag true and the file present also takes this shortcut. Flag
        // true but the file deleted falls through and rebuilds the image.
        if (TextUtils.isEmpty(shareUrl) || (shareIsSaved == true && isExist)) {
            MLog.info("========>>>> 已合成分享图片，直接发送")
            val savePath = ShareUtils.picDir()
            ShareUtils.shareImageFile(this@InviteActivity, savePath + ShareUtils.picName())
            return
        }
        // The loading dialog appears 200 ms from now. The finally block posts hideDialog with the
        // same delay.
        postDelayed({ showDialog() }, 200)

        val activity = this
        val thread = object : Thread() {
            override fun run() {
                try {
                    Glide.with(context)
                        .asBitmap()
                        .load(shareUrl)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                try {
                                    val bgBitmap = resource
                                    // In ImageUtils.scale the last argument is the recycle flag,
                                    // so false keeps bitmapForeground usable for later taps.
                                    val scaledBitmap =
                                        ImageUtils.scale(bitmapForeground, 160, 160, false)

                                    val mergedBitmap =
                                        ShareUtils.composite(bgBitmap, scaledBitmap!!)
                                    ShareUtils.saveShareImage(context, mergedBitmap!!)
                                    MLog.info("===========>>>> 图片合成成功")

                                    MLog.info("===========>>>> 获取到的share图片 ${resource.width}|${resource.height}")
                                    // The flag is set only after composite and save finish without
                                    // an exception. A failed attempt leaves it unset, so the next
                                    // tap tries again.
                                    SPUtils.getInstance().put("share_pic_is_saved_$shareUrl", true)
                                    // runOnUiThread makes sure the share is started on the main
                                    // thread.
                                    runOnUiThread { shareImage(activity) }
                                } catch (e: Exception) {
                                    MLog.error("===========>>>> ", e.message)
                                }
                            }
                        })
                } catch (e: Exception) {
                    MLog.info("===========>>>> ${e.message}")
                } finally {
                    postDelayed({ hideDialog() }, 200)
                }
            }
        }
        thread.start()
    }

    private fun shareImage(activity: InviteActivity) {
        // Builds the same picDir plus picName path as the early-return branch in handleImage.
        val savePath = ShareUtils.picDir()
        ShareUtils.shareImageFile(activity, savePath + ShareUtils.picName())
    }
}
