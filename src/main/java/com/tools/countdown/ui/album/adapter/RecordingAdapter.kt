/*
 * Binds a recording list in which item type 3 uses the recording row layout and type 0 is left to
 * the ad-aware base adapter. For a recording row, the thumbnailMode flag chosen at construction
 * decides the preview source and whether the play icon shows. Taps on the row and on its delete
 * icon are forwarded, with the item, to the supplied CallbackListener.
 */
package com.tools.countdown.ui.album.adapter

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monitor.lookphone.R
import com.tools.countdown.ui.album.viewmodel.AlbumViewModel
import com.tools.countdown.ui.base.BaseAdMultiItemQuickAdapter

import java.util.Date

import unnamed.CallbackListener
import unnamed.DateUtils
import unnamed.RecordingItem
import unnamed.ViewUtils

/**
 * 录制文件列表适配器
 */
class RecordingAdapter(
    viewModel: AlbumViewModel,
    private val thumbnailMode: Boolean,
    private val actionListener: CallbackListener
) : BaseAdMultiItemQuickAdapter<RecordingItem>(viewModel) {
    /**
     * Only type 3 gets a layout here; any other type needs its layout registered by the base
     * class.
     */
    init {
        addItemType(3, R.layout.adapter_recording)
    }

    override fun convert(holder: BaseViewHolder, item: RecordingItem) {
        // Item types other than 0 and 3 match no branch, so their views are left unbound.
        when (item.itemType) {
            0 -> {
                super.convert(holder, item)
            }

            3 -> {
                val ivPreview = holder.getView<ImageView>(R.id.iv_preview)
                val ivStatus = holder.getView<ImageView>(R.id.iv_play)
                val tvName = holder.getView<TextView>(com.jallenia.ad.R.id.tv_name)
                val tvDate = holder.getView<TextView>(R.id.tv_date)
                val ivDelete = holder.getView<ImageView>(R.id.iv_delete)

                // In thumbnail mode the play icon is hidden and the preview is built from
                // thumbImage. Otherwise the icon is shown and the drawable is built from filePath.
                if (thumbnailMode) {
                    ViewUtils.hide(ivStatus)
                    ivPreview.setImageDrawable(BitmapDrawable(context.resources, item.fileEntity!!.thumbImage))
                } else {
                    ViewUtils.show(ivStatus)
                    ivPreview.setImageDrawable(BitmapDrawable(context.resources, item.fileEntity!!.filePath))
                }

                // The earlier fileEntity!! has already thrown if fileEntity was null, so these
                // plain accesses compile and are reached only with a non-null entity.
                tvName.text = item.fileEntity.fileName
                tvDate.text = DateUtils.formatDate(Date(item.fileEntity.createTimestamp))

                // Listeners are set again on every bind, so a recycled view always reports the
                // item it currently shows.
                ivDelete.setOnClickListener {
                    actionListener.onDeleteClick(item)
                }
                holder.itemView.setOnClickListener {
                    actionListener.onItemClick(item)
                }
            }
        }
    }
}
