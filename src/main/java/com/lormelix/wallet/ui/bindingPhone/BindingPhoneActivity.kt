/*
 * Shows the phone-binding screen by inflating its layout when created and adds no behaviour of its
 * own.
 */
package com.lormelix.wallet.ui.bindingPhone

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lormelix.wallet.R

class BindingPhoneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_binding_phone)
    }
}
