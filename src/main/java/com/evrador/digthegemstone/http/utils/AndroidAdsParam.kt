/*
 * Holds a device snapshot as mutable nullable properties that all start as null. They are filled
 * one by one after construction, and the object is then nested in Params as its device field.
 * Implementing Serializable lets the whole object be written by Java serialization.
 */
package com.evrador.digthegemstone.http.utils

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Keep preserves these property names from shrinking. Any property never assigned stays null.
 */
@Keep
class AndroidAdsParam  :Serializable {
    var adId: String? = null
    var advertise: String? = null
    var androidId: String? = null
    var bluetoothAdress: String? = null
    var board: String? = null
    var bootloader: String? = null
    var brand: String? = null
    var country: String? = null
    var fingerprint: String? = null
    var gaid: String? = null
    var gas: String? = null
    var getcid: String? = null
    var getlac: String? = null
    var imei: String? = null
    var imsi: String? = null
    /**
     * isEmulator and isRoot are the only Int properties. All the others are strings, even ones
     * holding numbers, such as minSdk and screenDensity.
     */
    var isEmulator: Int? = null
    var isRoot: Int? = null
    var lang: String? = null
    var macAddress: String? = null
    var manufacturer: String? = null
    var minSdk: String? = null
    var model: String? = null
    var networkCountryIso: String? = null
    var networkOperator: String? = null
    var osBid: String? = null
    var osRelease: String? = null
    var phoneType: String? = null
    var product: String? = null
    var romDisplay: String? = null
    var screenDensity: String? = null
    var screenSize: String? = null
    var serialno: String? = null
    var simCountryIos: String? = null
    var simOperator: String? = null
    var simOperatorName: String? = null
    var simSerialNumber: String? = null
    var source: String? = null
    var sourceSub: String?= null
    var token: String?= null


}
