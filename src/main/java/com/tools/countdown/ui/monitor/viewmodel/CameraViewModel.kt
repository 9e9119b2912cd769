/*
 * ViewModel for the camera screen. It passes online-state, usage-time and reward calls to the
 * repository on viewModelScope. When a video is saved, it writes a PNG thumbnail to the cache
 * directory and inserts a record in the local database. It also refreshes and caches user info,
 * and opens SMS login through LoginGuard.
 */
package com.tools.countdown.ui.monitor.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.CenterInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.db.entity.FileEntity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import unnamed.AppDatabase
import unnamed.LoginGuard
import unnamed.MonitorRepository
import unnamed.ThumbnailUtils
import unnamed.UserCache

class CameraViewModel : BaseViewModel<MonitorRepository>() {

    /**
     * 切换上线下线状态
     */
    fun changeOnlineState(online: Boolean) {
        viewModelScope.launch {
            repository.changeOnlineState(online)
        }
    }

    /**
     * 启动相机之后上报使用时长
     */
    fun reportCameraDuration() {
        viewModelScope.launch {
            repository.reportCameraDuration()
        }
    }

    /**
     * 保存视频时记录在数据库中
     */
    fun saveVideo(context: Context, path: String, onResult: () -> Unit) {
        // IO dispatcher because thumbnail decoding, file writes and the database insert all block;
        // only the callback switches back to Main.
        viewModelScope.launch(Dispatchers.IO) {
            val videoName = File(path).name
            // A thumbnail error does not stop the save: it is logged and the record is still
            // inserted with an empty thumbnail path.
            val thumbPath = try {
                saveScreenshot(context, path)
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils.showShort("截图失败")
                ""
            }
            val fileEntity = FileEntity(videoName, thumbPath, path, true, System.currentTimeMillis())
            AppDatabase.instance.getDatabase().fileDao.insert(fileEntity)
            withContext(Dispatchers.Main) {
                onResult()
            }
        }
    }

    /**
     * 领取奖励后刷新用户信息并提示
     */
    fun seeVideoDuration() {
        viewModelScope.launch {
            repository.seeVideoDuration {
                // Claiming the reward refetches user info only so that UserCache is refreshed; the
                // fetched bean is discarded here.
                getUserInfo { }
                ToastUtils.showShort("领取成功")
            }
        }
    }

    fun getUserInfo(onResult: (CenterInfoBean) -> Unit) {
        viewModelScope.launch {
            repository.getUserInfo {
                // The cache is written before the caller's callback, so the callback already sees
                // the updated cache.
                UserCache.save(it)
                onResult(it)
            }
        }
    }

    /**
     * 要求登陆
     */
    fun requireLogin(activity: Activity) {
        LoginGuard.checkLogin(activity) {
            activity.startActivity(Intent(activity, SmsLoginActivity::class.java))
        }
    }

    /**
     * 截图之后生成图片，并保存到本地
     */
    private fun saveScreenshot(context: Context, path: String): String {
        // When no thumbnail can be made, this returns an empty path, the same value saveVideo
        // stores on failure.
        val bitmap = ThumbnailUtils.createThumbnail(context, path) ?: return ""
        val thumbPath = File(context.cacheDir, "thumb")
        if (!thumbPath.exists()) {
            thumbPath.mkdirs()
        }
        val fi = File(thumbPath, "t_${System.currentTimeMillis()}.png")
        if (!fi.exists()) {
            fi.createNewFile()
        }
        // use closes the stream even if compress throws, and the exception then reaches the catch
        // in saveVideo.
        FileOutputStream(fi).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.flush()
        }
        return fi.absolutePath
    }
}
