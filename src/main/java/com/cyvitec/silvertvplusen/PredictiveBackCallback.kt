/*
 * Wraps a lambda as a platform back callback, so each back event runs it.
 */
package com.cyvitec.silvertvplusen

import android.window.OnBackInvokedCallback

/** OnBackInvokedCallback que delega en la acción recibida. */
class PredictiveBackCallback(private val action: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() = action()
}
