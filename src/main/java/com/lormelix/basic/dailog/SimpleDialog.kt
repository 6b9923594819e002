/*
 * Builds an AlertDialog whose content view and setup callback come from a SimpleDialogWrap filled
 * in by a lambda. create applies the lambda to a new wrap and hands it to the private constructor.
 * Later, onCreate sets the wrap's view as content, if there is one, and runs its callback. show
 * then makes the window background transparent.
 */
package com.lormelix.basic.dailog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import cn.elbelor.extension.getColorEx
import com.lormelix.basic.R

class SimpleDialog: AlertDialog {

    /**
     * Set only by the two constructors that take params, and onCreate reads it, so a dialog built
     * by the cancelable constructor has it uninitialized.
     */
    private lateinit var params: SimpleDialogWrap

    /**
     * Uses R.style.common_dialog as the theme when none is given.
     */
    private constructor(context: Context?, params: SimpleDialogWrap) : this(context, params, R.style.common_dialog)

    private constructor(context: Context?, params: SimpleDialogWrap, themeResId: Int) : super(context, themeResId) {
        this.params = params
    }

    private constructor(context: Context?, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params.view?.run {
            setContentView(this)
        }
        // The callback runs after the content view is set, so it can find child views; it gets the
        // same view, which may be null.
        params.onCreate(this, params.view, savedInstanceState)
    }

    override fun show() {
        super.show()
        // When window is null, the background is left unchanged.
        window?.run {
            setBackgroundDrawable(ColorDrawable(getColorEx(this@SimpleDialog.context, R.color.transparent)))
        }
    }

    class SimpleDialogWrap(){

        /**
         * Stays null until the setter overload is called; while null, the invoking overload does
         * nothing.
         */
        private var onCreate: ((simpleDialog: SimpleDialog,view: View?,savedInstanceState: Bundle?)->Unit)? = null

        var view: View? = null

        fun onCreate(callBack:((simpleDialog: SimpleDialog,view: View?,savedInstanceState: Bundle?)->Unit)?){
            this.onCreate = callBack
        }

        /**
         * Invoking overload, called from SimpleDialog.onCreate with the dialog itself.
         */
        fun onCreate(simpleDialog: SimpleDialog,view: View?, savedInstanceState: Bundle?){
            onCreate?.invoke(simpleDialog,view, savedInstanceState)
        }
    }

    companion object{

        @JvmStatic
        fun create(context: Context, init: SimpleDialogWrap.()->Unit): SimpleDialog {
            // init runs at once, so the view and callback are fixed before the dialog is
            // constructed.
            val wrap = SimpleDialogWrap().apply(init)
            return SimpleDialog(context, wrap)
        }
    }


}
