/*
 * Binds each VipComboModel row into a duration package card showing a title, a description and a
 * price made of a currency sign and the price. The field selectPosition decides which row gets the
 * highlighted look: a selected background, light text and a red gradient behind the price. Every
 * other row gets the unselected background, grey text and a grey price shape.
 */
package com.tools.countdown.ui.login.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.countdown.bean.VipComboModel
import unnamed.append
import unnamed.appendText
import unnamed.buildSpan
import unnamed.sp

/**
 * selectPosition is read only inside convert and compared with the holder's layout position. So
 * the first row starts highlighted, and a new value shows only after the rows are bound again.
 */
class DurationPackageAdapter : BaseQuickAdapter<VipComboModel, BaseViewHolder>(com.monitor.lookphone.R.layout.adapter_duration_package) {

    //选优位置
    var selectPosition = 0

    override fun convert(holder: BaseViewHolder, item: VipComboModel) {
        var slContainer: View = holder.getView<ConstraintLayout>(com.monitor.lookphone.R.id.sl_container)
        var tvPrice: ShapeTextView = holder.getView(com.monitor.lookphone.R.id.tv_price)
        var tv_top_title: TextView = holder.getView(com.monitor.lookphone.R.id.tv_top_title)
        var tv_desc: TextView = holder.getView(com.jallenia.ad.R.id.tv_desc)

        tv_top_title.setText(item.title)
        tv_desc.setText(item.desc)

        if (!item?.fake_price.isNullOrEmpty()) {
            var spannableString = SpannableString(item.fake_price)
            spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The price text is the sign at an absolute 14sp followed by the price. For example, price
        // "30" gives "￥30", and a null price leaves only the sign.
        tvPrice.text = buildSpan {
            append("￥") { absoluteSize(sp(14)) }
            appendText(item?.price ?: "")
        }.build()

        // Both branches set the background, both text colors, the price gradient and the price
        // color. This way a recycled view never keeps the look of the row it showed before.
        if (selectPosition == holder.layoutPosition) {
            slContainer.setBackgroundResource(com.monitor.lookphone.R.drawable.item_bg_dp_select)
            tv_top_title.setTextColor(Color.parseColor("#FFF9F9F9"))
            tv_desc.setTextColor(Color.parseColor("#FFF9F9F9"))
            tvPrice.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FFEB4040"))?.setShapeGradientEndColor(Color.parseColor("#FFF77474"))?.into(tvPrice)
            tvPrice.setTextColor(Color.parseColor("#FFFEF9ED"))
        } else {
            tvPrice.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FFCDCDCD"))?.setShapeGradientEndColor(Color.parseColor("#FFCDCDCD"))?.into(tvPrice)
            tvPrice.setTextColor(Color.parseColor("#FF8B8B8B"))
            slContainer.setBackgroundResource(com.monitor.lookphone.R.drawable.item_bg_dp_un_select)
            tv_top_title.setTextColor(Color.parseColor("#FF666666"))
            tv_desc.setTextColor(Color.parseColor("#FF999999"))
        }
    }
}
