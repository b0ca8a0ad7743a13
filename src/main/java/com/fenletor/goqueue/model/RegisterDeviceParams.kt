/*
 * Device registration fields, all strings; acPower defaults to "on" when omitted.
 */
package com.fenletor.goqueue.model

data class RegisterDeviceParams(val name: String,
                                val deviceId: String,
                                val ipAddress: String,
                                val acPower: String = "on")
