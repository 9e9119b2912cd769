/*
 * Lists the album's saved recordings or screenshots and lets the user delete them, with all data
 * going through AlbumViewModel. The isVideo extra, set by createIntent, picks the kind. loadData
 * fills the adapter with that kind's files, and each deletion refills it with the list the view
 * model hands back.
 */
package com.tools.countdown.ui.album.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityRecordingBinding
import com.tools.countdown.db.entity.FileEntity
import com.tools.countdown.ui.album.adapter.RecordingAdapter
import com.tools.countdown.ui.album.viewmodel.AlbumViewModel
import unnamed.CallbackListener
import unnamed.RecordingItem

/**
 * The album's list of recordings (isVideo) or screenshots; a deletion returns RESULT_OK so the
 * album recounts.
 */
class RecordingActivity : BaseActivity<AlbumViewModel, ActivityRecordingBinding>() {

    /**
     * This is lazy so the intent is read only once the activity has it, and a missing extra means
     * videos.
     */
    private val isVideo by lazy { intent.getBooleanExtra(EXTRA_IS_VIDEO, true) }

    private lateinit var adapter: RecordingAdapter

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_recording

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = if (isVideo) "视频录制" else "截图"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // The adapter gets the view model and the kind, and a click on an item does nothing.
        adapter = RecordingAdapter(viewModel, isVideo, object : CallbackListener {
            override fun onItemClick(recording: RecordingItem) {
            }

            override fun onDeleteClick(recording: RecordingItem) {
                // Rows built by showFiles always wrap a file, and the view model's callback gets
                // the files that remain, which replace the list.
                viewModel.deleteFile(recording.fileEntity!!) { showFiles(it) }
                // The result stays RESULT_OK after the first deletion, so the caller recounts even
                // if the activity is later left with Back.
                setResult(Activity.RESULT_OK)
            }
        })
        mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mDataBinding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        // The same showFiles callback that deletions use also takes the first load.
        viewModel.getFile(isVideo) { showFiles(it) }
    }

    private fun showFiles(files: List<FileEntity>) {
        // Every file becomes a type-3 row, and the adapter's list is replaced as a whole rather
        // than merged.
        adapter.setList(files.map { RecordingItem(3, it) })
    }

    companion object {
        private const val EXTRA_IS_VIDEO = "isVideo"

        fun createIntent(context: Context, isVideo: Boolean): Intent =
            Intent(context, RecordingActivity::class.java).putExtra(EXTRA_IS_VIDEO, isVideo)
    }
}
