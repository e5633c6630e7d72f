/*
 * Helpers in a companion object for making and sharing a poster image. composite draws a smaller
 * bitmap onto a poster, and saveShareImage writes a bitmap to one fixed file under the external
 * cache. shareImageFile shares an existing file by path through FileProvider. Text goes to the
 * system chooser, while shareToFacebook sends it straight to one package and falls back to the
 * chooser when that package is missing. The only state is the file name and the directory computed
 * once when the companion is first used.
 */
package com.jalrilio.duanju.ui.home.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.widget.Toast
import androidx.core.content.FileProvider
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppApplication
import com.jalrilio.duanju.other.MLog
import java.io.File
import java.io.IOException

class ShareUtils {
    companion object {

        /**
         * 分享合成图片
         * 用于保存在本地的图片文件名称
         */
        private val picFileName = "share_pic.jpg"

        /**
         * 图片文件目录
         */
        private val picDirectory: String = AppApplication.getInstance().getExternalCacheDir().toString()+File.separator +"sharepic" +File.separator

        /**
         * saveShareImage reads the path through this and picDir, so callers can locate the saved
         * file.
         */
        fun picName(): String {
            return picFileName
        }

        fun picDir(): String {
            return picDirectory
        }

        /**
         * 合成分享图片，将海报和二维码合并
         */
        fun composite(poster: Bitmap?, foreground: Bitmap): Bitmap? {

            // A null poster yields null; otherwise the result has exactly the poster's size.
            if (poster == null) {
                return null
            }

            val posterW = poster?.getWidth()!!
            val posterH = poster?.getHeight()!!
            val qrW = foreground.getWidth()
            val qrH = foreground.getHeight()

            val bmp = Bitmap.createBitmap(posterW, posterH, Bitmap.Config.ARGB_8888)

            // The foreground's top-left corner sits at (60, 1084) in poster pixels whatever the
            // poster size, and anything past the poster's edges is clipped. For example, a 200x200
            // code on a 750x1334 poster covers x 60–260 and y 1084–1284.
            val canvas = Canvas(bmp)

            //底板
            canvas.drawBitmap(poster, 0f, 0f, null)

            //二维码放在固定位置
            canvas.drawBitmap(foreground, (60).toFloat(), (1084).toFloat(), null)

            canvas.save()
            canvas.restore()
            return bmp
        }

        /** 判断是否挂载了sd卡 */
        fun isExternalStorageMounted(): Boolean {
            return android.os.Environment.getExternalStorageState() == android.os.Environment.MEDIA_MOUNTED
        }

        fun saveShareImage(context: Context, bitmap : Bitmap?) : File? {

            // 判断SD卡是否存在
            if (isExternalStorageMounted()) {

                // Returns null only when external storage is not mounted. Otherwise it returns
                // this same path even when the write below threw, since that catch only prints.
                val dirs = java.io.File(picDir());
                if (!dirs.exists()) {
                    dirs.mkdirs();
                }


                //确定分享图路径（已存在删除覆盖）
                var filePath: File = java.io.File(picDir(), picName())
                // The fixed name means each call replaces the previous share image.
                if (filePath.exists()) {
                    filePath.delete()
                }

                try {

                    val out = java.io.FileOutputStream(filePath)

                    // 未传入图片时使用应用图标
                    var sharedBmp =if(bitmap!=null) bitmap else  BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)

                    // A null bitmap falls back to the launcher icon. The bytes are PNG-encoded, a
                    // lossless format for which the quality value 90 has no effect.
                    sharedBmp!!.compress(Bitmap.CompressFormat.PNG, 90, out)

                    MLog.debug("===========>>>> 图片合成路径 "+  filePath.absolutePath    )

                    try {
                        out.flush()
                        out.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }

                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                return filePath

            } else {
                return null
            }
        }



        /***
         * 分享本地图片 image文件路径
         * @param imagePath
         */
        fun shareImageFile(context: Context, imagePath: String) {
            val imageFile = java.io.File(imagePath)

            // A missing file only logs and returns, without starting any share.
            if (!imageFile.exists()) {
                MLog.debug("图片文件不存在：", imagePath)
                return
            }
            //获得目标文件的Uri
            val uri = FileProvider.getUriForFile(context, context.packageName.toString() + ".fileProvider", imageFile)
            //这里开始执行一个分享的Intent
            val intent  =  Intent(Intent.ACTION_SEND)
            //设置分享的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // 设置从文件中分享图片
            intent.type = "image/*"
            // 设置分享图片文件路径
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            //设置弹出框标题
            intent.putExtra(Intent.EXTRA_TITLE, "share image")
            //开始分享
            context.startActivity(Intent.createChooser(intent, "choose share app"))
        }
        /**
         * 分享文本
         */
        @JvmStatic
        fun shareText(context: Context, content: String, title: String?=null) {
            //普通文字分享
            val intent = Intent()
            intent.setAction(Intent.ACTION_SEND)
            intent.setType("text/plain")

            intent.putExtra(Intent.EXTRA_TEXT, content)
            intent.putExtra(Intent.EXTRA_TITLE, title)

            // A null chooser title lets the system use its default heading; title goes only into
            // EXTRA_TITLE.
            context.startActivity(Intent.createChooser(intent, null))
        }

    private const val FACEBOOK = "com.facebook.katana"

    @JvmStatic
    fun shareToFacebook(activity: Context, text : String) {
        // 未安装Facebook时改用系统文本分享
        try{
            // getPackageInfo throws NameNotFoundException when the package is not installed, and
            // that exception is what triggers the toast and the chooser fallback.
            activity.packageManager.getPackageInfo(FACEBOOK, 0) == null
        }catch(e: PackageManager.NameNotFoundException){
            Toast.makeText(activity,"未安装Facebook应用",Toast.LENGTH_SHORT).show()
            shareText(activity, text)
            return
        }

        // Reached only when the package is installed. Setting the package sends the text straight
        // to it with no chooser.
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT,text)
        intent.`package`= FACEBOOK
        activity.startActivity(intent)


    }

    }
}
