/*
 * Binds VipComboModel rows into membership plan cards with a title, a struck-through original
 * price and a current price. selectPosition is compared with each holder's layout position. The
 * matching row gets a tinted fill with a thicker stroke, and every other row a white fill with a
 * thin stroke. The field is read only while binding, so a new value takes effect once the rows are
 * bound again.
 */
package com.tools.countdown.ui.login.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.countdown.bean.VipComboModel
import unnamed.append
import unnamed.appendText
import unnamed.buildSpan
import unnamed.dp
import unnamed.sp

class VipAdapter : BaseQuickAdapter<VipComboModel, BaseViewHolder>(com.monitor.lookphone.R.layout.item_vip_info) {

    var selectPosition = 0
    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        val slContainer: ShapeLinearLayout = holder.getView(com.monitor.lookphone.R.id.sl_container)
        val tvPrice: TextView = holder.getView(com.monitor.lookphone.R.id.tv_price)
        val tvPriceLine: TextView = holder.getView(com.monitor.lookphone.R.id.tvPriceLine)
        val tvTopTitle: TextView = holder.getView(com.monitor.lookphone.R.id.tv_top_title)
        val tvBottomTitle: TextView = holder.getView(com.monitor.lookphone.R.id.tv_bottom_title)
        tvTopTitle.setText(item.title)

        // The original price goes into its own view, with a strikethrough span covering the whole
        // string. SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing over text inserted at
        // either end.
        if (!item.fake_price.isNullOrEmpty()) {
            val spannableString = SpannableString(item.fake_price)
            spannableString.setSpan(
                StrikethroughSpan(),
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvPriceLine.text = spannableString
        }
        // The price uses the same format as the duration cards: the sign at 14sp, then the price,
        // or only the sign when the price is null.
        tvPrice.text = buildSpan {
            append("￥") { absoluteSize(sp(14)) }
            appendText(item.price ?: "")
        }.build()

        // The selected row is drawn with a 2dp stroke and other rows with a 1dp stroke. Each
        // branch sets fill color, stroke color and stroke width, so a recycled card is fully
        // restyled.
        if (selectPosition == holder.layoutPosition) {
            //设置背景颜色
            slContainer.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFF5D8B8"))
                ?.setShapeStrokeColor(Color.parseColor("#FFE3BF78"))
                ?.setShapeStrokeWidth(2.dp)
                ?.into(slContainer)
        } else {
            //设置背景颜色
            slContainer.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFFFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#FFEBEBEB"))
                ?.setShapeStrokeWidth(1.dp)
                ?.into(slContainer)
        }
    }
}
