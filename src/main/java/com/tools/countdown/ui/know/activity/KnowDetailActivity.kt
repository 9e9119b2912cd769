package com.tools.countdown.ui.know.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityKnowDetailBinding

class KnowDetailActivity : BaseActivity<BaseViewModel<*>, ActivityKnowDetailBinding>() {



    companion object {

        /**
         * Builds the only launch path that sets both extras, under the keys "TITLE" and "CONTENT"
         * that initView reads back, so the key strings must stay in step.
         */
        fun start(context: Context, title: String, content: String) {
            val intent = Intent(context, KnowDetailActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("CONTENT", content)
            context.startActivity(intent)
        }
    }

    override fun getStatusBarView(): View {

        return mDataBinding.toolbar.vStatusBar
    }

    /**
     * Left empty because the screen shows only values passed in the launching intent.
     */
    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_know_detail;
    }

    override fun initView() {
        // The non-null assertions throw if either extra is missing, as happens when the activity
        // is started without start.
        val title = intent.getStringExtra("TITLE")!!
        val content = intent.getStringExtra("CONTENT")!!
        mDataBinding.toolbar.tvTitle.text = title
        // Makes the toolbar back icon behave like the system back action.
        mDataBinding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }
        mDataBinding.tvContent.text = content
    }
}
