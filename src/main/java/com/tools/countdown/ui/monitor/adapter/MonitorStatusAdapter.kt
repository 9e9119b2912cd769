/*
 * Binds camera rows showing name, start time and offline time, with an online flag fixed at
 * construction, so every camera row in a given adapter gets the same treatment. Type 0 rows are
 * left to the base class, and type 2 rows show their layout with nothing bound.
 */
package com.tools.countdown.ui.monitor.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.monitor.lookphone.R
import com.tools.countdown.ui.base.BaseAdMultiItemQuickAdapter
import com.tools.countdown.ui.monitor.viewmodel.MonitorStatusViewModel

import unnamed.MonitorItem

class MonitorStatusAdapter(private val online: Boolean,viewModel: MonitorStatusViewModel) : BaseAdMultiItemQuickAdapter<MonitorItem>(viewModel){

    init {

        //空布局
        addItemType(2, R.layout.adapter_monitor_empty)
        // 监控布局
        addItemType(3, R.layout.adapter_monitor_item_sub)


    }
    override fun convert(holder: BaseViewHolder, item: MonitorItem) {
        when(item.itemType){
            0 -> {
                super.convert(holder, item)
            }
            3 -> {
                val bean = item.camera
                bean?.let {
                    holder.setText(R.id.tv_monitor_name, bean.name)
                    holder.setText(R.id.tvOnlineTime, bean.start_time)
                    holder.setText(R.id.tvofflineTime, bean.offline_time)
                    // Online rows hide the offline time and show the online icon; offline rows
                    // show both the offline time and the offline icon.
                    if (online){
                        holder.setGone(R.id.tvofflineTime,true)
                        holder.setImageResource(R.id.ivMore,R.drawable.icon_monitor_online)
                    }else{
                        holder.setGone(R.id.tvofflineTime,false)
                        holder.setImageResource(R.id.ivMore,R.drawable.icon_monitor_offline)
                    }
                }

            }



        }
    }
}
