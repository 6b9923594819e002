/*
 * Builds a centered two-button confirmation dialog. The companion `create` runs a caller lambda on
 * a listener wrapper and packs the message and both button texts into a list. It hands both to a
 * private constructor that applies `R.style.common_dialog`. `onCreate` fills the layout from the
 * list by index and wires each button to its listener method, followed by `dismiss`. After
 * `super.show`, `show` centers the window and makes its background transparent.
 */
package com.lormelix.basic.dailog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.elbelor.extension.getColorEx

import com.lormelix.basic.R

class CommonTwoChoiceDialog : AlertDialog {
    /**
     * Order is fixed: index 0 is the message, 1 the left (negative) text, 2 the right (positive)
     * text, as read in onCreate.
     */
    private lateinit var list: List<String>
    private var onCommonChoiceDialogClickListener: OnCommonChoiceDialogClickListener? = null

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            message: String,
            leftButonText:String="取消",
            rightButonText:String="确定",
            init: OnCommonChoiceDialogClickListenerWrap.() -> Unit
        ): CommonTwoChoiceDialog {
            // Calling onNegative { } or onPosition { } inside init stores that callback; one left
            // unset stays null, so its button only dismisses.
            val slot = OnCommonChoiceDialogClickListenerWrap().apply(init)
            val list = mutableListOf<String>()
            list.add(message)
            list.add(leftButonText)
            list.add(rightButonText)
            return CommonTwoChoiceDialog(context, list, slot)
        }
    }

    /**
     * Delegates with the common_dialog theme; create uses only this constructor.
     */
    private constructor(context: Context, list: List<String>, listener: OnCommonChoiceDialogClickListener) : this(
        context,
        list,
        listener,
        R.style.common_dialog
    )

    private constructor(context: Context, list: List<String>, listener: OnCommonChoiceDialogClickListener, themeResId: Int)
            : super(context, themeResId) {
        this.onCommonChoiceDialogClickListener = listener
        this.list = list
    }

    private constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?)
            : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_common_two_choice)
        findViewById<TextView>(R.id.tv_title).text = list[0]
        findViewById<TextView>(R.id.tv_negative).text = list[1]
        findViewById<TextView>(R.id.tv_position).text = list[2]

        // The callback runs before dismiss, so it executes while the dialog is still showing.
        findViewById<TextView>(R.id.tv_negative).setOnClickListener {
            onCommonChoiceDialogClickListener?.onNegative()
            dismiss()
        }
        findViewById<TextView>(R.id.tv_position).setOnClickListener {
            onCommonChoiceDialogClickListener?.onPosition()
            dismiss()
        }
    }

    override fun show() {
        super.show()
        //设置窗口显示位置
        window!!.attributes.apply {
            gravity = Gravity.CENTER
            // Assigning the attributes back to the window applies the changed gravity.
            window!!.attributes = this
        }

        // Replaces the window background with a transparent color, so only the layout's own
        // drawing shows.
        window?.setBackgroundDrawable(
            ColorDrawable(
                context.getColorEx(
                    R.color.transparent
                )
            )
        )
    }

    interface OnCommonChoiceDialogClickListener {
        fun onNegative()
        fun onPosition()
    }

    /**
     * Adapts the interface to lambdas: the setter overloads store callbacks, and the overrides
     * invoke them only when set.
     */
    class OnCommonChoiceDialogClickListenerWrap : OnCommonChoiceDialogClickListener {
        override fun onNegative() {
            this.onNegative?.invoke()
        }

        override fun onPosition() {
            this.onPosition?.invoke()
        }

        private var onNegative: (() -> Unit)? = null
        private var onPosition: (() -> Unit)? = null

        fun onNegative(callBack: () -> Unit) {
            this.onNegative = callBack
        }

        fun onPosition(callBack: () -> Unit) {
            this.onPosition = callBack
        }
    }

}
