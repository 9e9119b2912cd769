/*
 * Collects feedback text and an optional contact, sends them with submitFeedback on the IO
 * dispatcher, and reports the outcome through mHandler messages processed in handleMessage. A
 * LoadingDialog created in initView is shown before the request and dismissed when the message
 * arrives. Message what 1 means success and closes the screen, while what 2 carries an error text.
 */
package com.tools.countdown.ui.mine.activity

import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityFeedbackBinding
import com.tools.countdown.weight.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.getMonitorService
import unnamed.onClickTransformation

class FeedBackActivity : BaseActivity<BaseViewModel<*>, ActivityFeedbackBinding>() {

    /**
     * This stays null until initView creates it, and the ?. calls skip show and dismiss before
     * then.
     */
    private var loadingDialog: LoadingDialog? = null

    override fun getStatusBarView() = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        mDataBinding.toolbar.titleText.text = "意见反馈"

        mDataBinding.toolbar.backButton.setOnClickListener { onBackClicked(it) }

        mDataBinding.et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Counts the characters of the current text, so 12 typed characters display
                // 12/500.
                mDataBinding.limitText.text = mDataBinding.et.text.length.toString() + "/500"
            }

        })

        // Repeated clicks within 200 ms are ignored
        mDataBinding.tvSubmit.onClickTransformation(200L) {
            // Only an empty string is rejected here, so text made only of spaces still reaches
            // postSubmit.
            if (mDataBinding.et.text.toString().isEmpty()) {
                showToast("还没有填写内容哦")
                return@onClickTransformation
            }

            postSubmit(mDataBinding.et.text.toString(), mDataBinding.wechatEdit.text.toString())
        }

        initListener()

    }


    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun initListener() {
    }

    override fun initDataObserver() {
    }

    private fun postSubmit(content: String, contact: String) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showLong("请输入内容")
            return
        }
        loadingDialog?.show()

        launch(Dispatchers.IO) {
            val params: MutableMap<String, Any> = HashMap()
            params["content"] = content
            params["contact"] = contact
            // runCatching turns a thrown error into a failed Result, so exactly one of the two
            // blocks below posts a message for each submit.
            val result = runCatching {
                getMonitorService().submitFeedback(HashMap(params))
            }
            result.getOrNull().apply {
                if (this != null){
                    // The code is compared as a string, and only "200" counts as success. Any
                    // other value sends either its msg text or a generic failure text with what 2.
                    if (this.code == "200") {
                        mHandler.sendMessage(mHandler.obtainMessage(1, "提交成功！"))
                    } else {
                        if (!TextUtils.isEmpty(this.msg)) {
                            mHandler.sendMessage(mHandler.obtainMessage(2, this.msg))
                        } else {
                            mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
                        }
                    }
                }
            }

            result.exceptionOrNull()?.apply {
                mHandler.sendMessage(mHandler.obtainMessage(2, "网络请求失败！"))
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        // This cast relies on the obj being a String, which holds for every message postSubmit
        // sends.
        val msgContent = msg.obj as String
        loadingDialog?.dismiss()
        if (!TextUtils.isEmpty(msgContent)) {
            ToastUtils.showLong(msgContent)
        }
        // Only the success message leaves the screen; after a failure the typed text stays in
        // place.
        if (msg.what == 1) {
            onBackPressed()
        }

        return super.handleMessage(msg)
    }


}
