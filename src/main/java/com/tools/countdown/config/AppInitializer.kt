/*
 * Runs the app's one-time startup sequence from a lazily created shared instance. initialize binds
 * the Application to AppContextHolder first, hooks process lifecycle changes to
 * AppLifecycleListener, then starts MMKV, the state tracker and other libraries. Last it loads the
 * privacy flag and hands version, channel, user id and token to Tools.
 */
package com.tools.countdown.config

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.jallenia.base.manager.AppInfo
import com.jallenia.tools.Tools
import com.didichuxing.doraemonkit.util.Utils
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import com.tools.countdown.util.PrivacyUtil
import unnamed.AppContextHolder
import unnamed.AppSetup
import unnamed.AppStateTracker
import unnamed.KeyValueStore
import unnamed.LibraryInitializer
import unnamed.UserManager

/**
 * App初始化类 - 使用单例模式
 */
class AppInitializer {

    companion object {
        /**
         * Default lazy mode is synchronized, so concurrent first calls still create one instance.
         */
        private val instance: Lazy<AppInitializer> = lazy { AppInitializer() }

        fun getInstance(): AppInitializer {
            return instance.value
        }
    }

    /**
     * 初始化应用
     */
    @SuppressLint("MissingPermission")
    fun initialize(app: Application) {
        // 1. 初始化基础环境
        AppContextHolder.init(app)

        // 2. 初始化第三方库
        Utils.init(app) // DoraemonKit

        // 3. 设置生命周期监听
        // The manifest's InitializationProvider starts ProcessLifecycleOwner; a device creates it before
        // App.onCreate, a host that creates providers on first use does so here.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")?.release()
        setupLifecycleObserver()

        // 初始化MMKV
        MMKV.initialize(app, MMKVLogLevel.LevelError)

        AppStateTracker.init()

        LibraryInitializer.init(app)

        AppSetup.setup(app)

        AppInfo.init(app)

        // The as Boolean cast expects get to return a Boolean, with false given as the default.
        PrivacyUtil.isAgreePrivacy = KeyValueStore.get("is_accept_agreement", false) as Boolean

        // Runs after AppInfo.init so version and channel are available; user id and token are read
        // once here.
        Tools.init(
            AppContextHolder.getApplication(),
            "",
            AppInfo.getVersion(),
            AppInfo.getChannel(),
            UserManager.getUserInfo().getUserId(),
            UserManager.getUserInfo()
                .getToken()
        )
    }

    /**
     * 设置生命周期监听
     */
    private fun setupLifecycleObserver() {
        val observer = ProcessLifecycleObserver()
        val processLifecycle =
            ProcessLifecycleOwner.get().lifecycle
        processLifecycle.addObserver(observer)
        observer.setListener(AppLifecycleListener())
    }
}
