/*
 * Binds a camera list in which each MonitorItem's itemType selects a row layout, and turns taps
 * into MonitorListener calls or activity launches. The add and empty rows call onAdd. Camera rows
 * show rename and delete actions behind a toggle. The type 4 row opens two info screens. The only
 * state is selectedCameraId: the id of the single camera row whose edit panel is open, or -1 when
 * none is open; convert reads it on every bind and the click handlers change it.
 */
package com.tools.countdown.ui.monitor.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.manager.AppInfo
import com.monitor.lookphone.R
import com.tools.countdown.ui.base.BaseAdMultiItemQuickAdapter
import com.tools.countdown.ui.monitor.activity.AboutMonitorActivity
import com.tools.countdown.ui.monitor.activity.UsageScenarioActivity
import com.tools.countdown.ui.monitor.viewmodel.MonitorViewModel

import unnamed.MonitorItem
import unnamed.MonitorListener
import unnamed.ViewUtil

class MonitorAdapter(viewModel: MonitorViewModel, private val onMonitorListener: MonitorListener) : BaseAdMultiItemQuickAdapter<MonitorItem>(viewModel) {
    private var selectedCameraId: Int = -1
    init {
        //添加多布局
        //空布局
        addItemType(2, R.layout.adapter_monitor_empty)
        // 添加布局
        addItemType(1, R.layout.adapter_add_monitor)
        // 监控布局
        addItemType(3, R.layout.adapter_monitor_item)
        // 功能布局
        addItemType(4, R.layout.adapter_004)
        selectedCameraId = -1
    }

    override fun convert(holder: BaseViewHolder, item: MonitorItem) {
        when (item.itemType) {
            0 -> {
                // Type 0 is not registered with addItemType here, and its binding is left to the
                // base adapter's convert.
                super.convert(holder, item)
            }

            1 -> {
                holder.itemView.findViewById<View>(R.id.fl_add).setOnClickListener {
                    onMonitorListener.onAdd()
                }
            }

            3 -> {
                val bean = item.camera
                bean?.let {
                    holder.setText(R.id.tv_monitor_name, bean.name)
                    val sllEdit = holder.getView<View>(R.id.sllEdit)
                    holder.itemView.setOnClickListener {
                        // While any panel is open, a row tap only closes it and rebinds every row
                        // so the open row hides; onItemClick fires only when nothing is selected.
                        if (selectedCameraId == -1) {
                            onMonitorListener.onItemClick(bean)
                        }else{
                            selectedCameraId = -1
                            ViewUtil.gone(sllEdit)
                            notifyDataSetChanged()
                        }
                    }
                    holder.getView<View>(R.id.ll_rename).setOnClickListener {
                        onMonitorListener.onRename(bean)
                    }
                    holder.getView<View>(R.id.ll_delete).setOnClickListener {
                        onMonitorListener.onDelete(bean)
                    }
                    holder.getView<View>(R.id.ivMore).setOnClickListener {
                        // Tapping the same row's button again closes its panel without a full
                        // rebind, since no other row can be open.
                        if (selectedCameraId == bean.id){
                            selectedCameraId = -1
                            ViewUtil.gone(sllEdit)
                        }else{
                            // Switching from, say, camera 5 to camera 7 sets the id to 7, and
                            // notifyDataSetChanged then rebinds row 5, whose check below hides its
                            // panel.
                            selectedCameraId = bean.id
                            ViewUtil.visible(sllEdit)
                            notifyDataSetChanged()
                        }
                    }
                    // Visibility is worked out again on each bind because holders are recycled
                    // across cameras and may still show an earlier row's panel state.
                    if (selectedCameraId == bean.id){
                        ViewUtil.visible(sllEdit)
                    }else{
                        ViewUtil.gone(sllEdit)
                    }
                }
            }
            4 -> {
                holder.getView<View>(R.id.ll_usage_scenario).setOnClickListener {
                    openUsageScenario(it)
                }
                holder.getView<View>(R.id.ll_about_monitor).setOnClickListener {
                    openAboutMonitor(it)
                }
            }


            2 -> {
                val textView = holder.getView<TextView>(com.jallenia.ad.R.id.tv_add)
                // The layout's button label is replaced only for that channel value; otherwise the
                // layout's own text stays.
                if (AppInfo.channel == "004"){
                    textView.text = "去绑定"
                }
                textView.setOnClickListener {
                    onMonitorListener.onAdd()
                }
            }
        }

    }

    private fun openUsageScenario(view:View){
        context.startActivity(Intent(context,UsageScenarioActivity::class.java))
    }

    private fun openAboutMonitor(view: View){
        context.startActivity(Intent(context,AboutMonitorActivity::class.java))
    }
}
