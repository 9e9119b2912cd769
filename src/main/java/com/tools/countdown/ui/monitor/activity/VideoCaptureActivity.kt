/*
 * Runs a ZXing CaptureManager over the layout's barcode view to scan a QR code. The manager is
 * built in onCreate rather than initView. Each lifecycle callback, saved-state call, key press and
 * permission result is then passed on to it, so scanning starts, pauses and restores together with
 * the activity.
 */
package com.tools.countdown.ui.monitor.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.journeyapps.barcodescanner.CaptureManager
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityVideoCaptureBinding

class VideoCaptureActivity : BaseActivity<BaseViewModel<*>, ActivityVideoCaptureBinding>() {

    /**
     * Set in onCreate; the lifecycle forwards use safe calls, so they do nothing while it is null.
     */
    private var scanner: CaptureManager? = null

    override fun initView() {

    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_capture
    }

    override fun getStatusBarView(): View? {
        return mDataBinding.commonTitle.vStatusBar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mDataBinding must already exist once super.onCreate returns. initializeFromIntent reads
        // scan options from the launching intent and any saved state, and decode starts scanning.
        scanner = CaptureManager(this, mDataBinding.barcodeView)
        scanner?.initializeFromIntent(intent, savedInstanceState)
        scanner?.decode()
        mDataBinding.commonTitle.ivBack.setOnClickListener {
            finish()
        }
        mDataBinding.commonTitle.tvTitle.text = "扫描二维码"
    }

    override fun onResume() {
        super.onResume()
        scanner?.onResume()
    }

    override fun onPause() {
        super.onPause()
        scanner?.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        scanner?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        scanner?.onSaveInstanceState(outState)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view gets each key first; only keys it does not consume fall through to the
        // default handling.
        return mDataBinding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        scanner!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
