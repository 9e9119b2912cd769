/*
 * Fills each row of the benefits list from a VipEquityBean: its name and description go into two
 * text views and its image resource into the icon.
 */
package com.tools.countdown.ui.login.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tools.countdown.bean.VipEquityBean

class VipEquityAdapter : BaseQuickAdapter<VipEquityBean, BaseViewHolder>(com.monitor.lookphone.R.layout.item_vip_equity) {
    override fun convert(holder: BaseViewHolder, item: VipEquityBean) {
        holder.setText(com.monitor.lookphone.R.id.tv_equity_name, item.name)
        holder.setText(com.monitor.lookphone.R.id.tv_equity_desc, item.desc)
        // imageRes is passed as a drawable resource ID, so it must name an existing resource.
        holder.setImageResource(com.monitor.lookphone.R.id.iv_equity, item.imageRes)
    }
}
