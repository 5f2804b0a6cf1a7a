package com.dramero.base.util

import android.widget.Toast

/** Short toasts on the application context. */
object ToastUtil {
    fun showShort(msg: String?) {
        // Uses the application context, so no screen is needed. Utils.init must have run first, or
        // reading the lateinit throws.
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
