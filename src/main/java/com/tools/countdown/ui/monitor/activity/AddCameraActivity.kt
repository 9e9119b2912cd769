/*
 * Lets the user name a camera and save it through AddCameraViewModel; the camera's device and user
 * ids arrive as intent extras. start packs both ids, and initView unpacks them and wires the
 * buttons. The positive button leads to saveCameraInfo. A logged-in user with zero duration is
 * sent to DurationPackageActivity instead of saving, while a logged-out user saves directly. After
 * addCamera reports success, a dialog closes the screen from either of its buttons.
 */
package com.tools.countdown.ui.monitor.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityAddCameraBinding
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.monitor.viewmodel.AddCameraViewModel
import unnamed.DialogUtils
import unnamed.UserManager
import unnamed.runWithCheck
import unnamed.showAdImage

class AddCameraActivity : BaseActivity<AddCameraViewModel, ActivityAddCameraBinding>() {
    private lateinit var cameraDeviceId: String
    private lateinit var cameraUserId: String
    /**
     * isEditMode is never set to true in this class, so the buttons always take the add path:
     * tvNegative just closes and llPositive saves.
     */
    private var isEditMode = false

    companion object {
        /**
         * These extra keys must match the ones read in initView, which needs both ids.
         */
        fun start(context: Context, cameraDeviceId: String, cameraUserId: String) {
            val intent = Intent(context, AddCameraActivity::class.java).apply {
                putExtra("CAMERA_DEVICE_ID", cameraDeviceId)
                putExtra("CAMERA_USER_ID", cameraUserId)
            }
            context.startActivity(intent)
        }
    }

    override fun getStatusBarView(): View = mDataBinding.commonTitle.vStatusBar

    override fun setupToolbar() {
        setDefaultToolbar(mDataBinding.flLogo, "")
    }

    override fun getLayoutId(): Int = R.layout.activity_add_camera

    override fun initDataObserver() {
    }

    override fun initView() {
        // The !! throws if either extra is missing, so this screen must be opened through start.
        cameraDeviceId = intent.getStringExtra("CAMERA_DEVICE_ID")!!
        cameraUserId = intent.getStringExtra("CAMERA_USER_ID")!!
        mDataBinding.commonTitle.tvTitle.text = "摄像头"

        mDataBinding.tvDeviceId.text = cameraDeviceId
        initListener()
    }

    private fun initListener() {
        mDataBinding.commonTitle.ivBack.setOnClickListener { finish() }

        mDataBinding.tvNegative.setOnClickListener {
            if (isEditMode) {
                viewModel.deleteCamera(this) {
                    finish()
                }
            } else {
                finish()
            }
        }

        mDataBinding.llPositive.setOnClickListener {
            if (isEditMode) {
                viewModel.rename(this)
                return@setOnClickListener
            }

            // Only logged-in users go through the duration check: a userInfo.duration of 0 opens
            // the package screen and skips saving, and any other value saves.
            if (UserManager.getInstance().isLogin()) {
                viewModel.getUserInfo(onResult = { userInfo ->
                    if (userInfo.duration == 0){
                        startActivity(Intent(this, DurationPackageActivity::class.java))
                    }else{
                        saveCameraInfo()
                    }

                })
            } else {
                saveCameraInfo()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so showAdImage is called again when the user comes back, for
        // example from DurationPackageActivity.
        mDataBinding.ivAd.showAdImage()
    }

    private fun saveCameraInfo() {
        // The name is captured once here, so the check below and the addCamera call see the same
        // text.
        val name = mDataBinding.edtName.text.toString()

        val action = object : Function0<Unit> {
            override fun invoke() {
                viewModel.addCamera(cameraDeviceId, cameraUserId, name) {
                    DialogUtils.showAddSuccessDialog(
                        this@AddCameraActivity,
                        onCancelClick = {
                            finish()
                        },
                        onOkClick = {
                            finish()
                        }
                    )
                }
            }
        }

        runWithCheck(
            context = this,
            check = {
                if (name.isEmpty()) {
                    ToastUtils.showShort("摄像头名称不能为空")
                    return@runWithCheck false
                }
                true
            },
            action = action
        )
    }

}
