package app.ui2

import app.util.DriverInfoBinding

/**
 * A screen that dials through SIP (app.badge.ClickHandler 15/16): placeCall(prefix, number, suffix)
 * calls number; getBinding() gives its flipper, animation and the radio group of call options.
 * Not the (serviceId, cancelled) listeners.ServiceActionListener.
 */
interface ServiceActionListener {
    fun placeCall(prefix: String, number: String?, suffix: String)

    fun getBinding(): DriverInfoBinding
}
