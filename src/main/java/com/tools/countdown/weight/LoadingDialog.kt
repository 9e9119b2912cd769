/*
 * Shows a modal loading indicator that the user cannot cancel. onCreate builds a black card at 40%
 * opacity and caches its text view. show() then sets the loading text and starts jumping dots on
 * that view. dismiss() and detaching from the window both stop the dots and cancel loadingTask if
 * one is set.
 */
package com.tools.countdown.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.monitor.lookphone.R
import net.frakbot.jumpingbeans.JumpingBeans
import kotlinx.coroutines.Job

class LoadingDialog constructor(
    context: Context
) : Dialog(context, R.style.CommonDialog) {

    private var loadingText: TextView? = null
    private var jumpingBeans: JumpingBeans? = null
    private var loadingTask: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null)
        setContentView(rootView)
        setCancelable(false)
        val cardView: CardView = rootView.findViewById(R.id.dialog_loading_bg)
        // Integer math gives 255 * 40 / 100 = 102, which is 40% of full alpha.
        val alpha = 255 * 40 / 100
        val backgroundColor = Color.argb(alpha, 0, 0, 0)
        cardView.setCardBackgroundColor(backgroundColor)
        loadingText = rootView.findViewById(R.id.loading_dialog_txt)
    }

    override fun onDetachedFromWindow() {
        jumpingBeans?.stopJumping()
        loadingTask?.cancel()
        super.onDetachedFromWindow()
    }

    override fun show() {
        super.show()
        setLoading(true)
        loadingText?.apply {
            this.text = context.getText(R.string.loading_txt)

        }
        // Dialog.show() runs onCreate on the first call, so loadingText is already set here. Each
        // show builds a new JumpingBeans whose dots loop every 500 ms.
        jumpingBeans = JumpingBeans.with(loadingText!!)
            .appendJumpingDots()
            .setLoopDuration(500)
            .build()
    }

    private fun setLoading(isLoading: Boolean) {
    }

    override fun dismiss() {
        super.dismiss()
        loadingTask?.cancel()
        jumpingBeans?.stopJumping()
    }
}
