/*
 * Declares the payment activity and builds the intent that opens it. The deposit flag and request
 * code are stored as extras under the two key constants, which readers of the intent must use.
 */
package org.melvorix.feature.office.payment.presentation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * The payment screen's activity; the screen itself lives in the payment module, not here.
 */
class PaymentActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_DEPOSIT = "deposit"
        const val EXTRA_REQUEST_CODE = "request_code"

        fun newInstance(context: Context, deposit: Boolean, requestCode: Int): Intent =
            Intent(context, PaymentActivity::class.java)
                .putExtra(EXTRA_DEPOSIT, deposit)
                .putExtra(EXTRA_REQUEST_CODE, requestCode)
    }
}
