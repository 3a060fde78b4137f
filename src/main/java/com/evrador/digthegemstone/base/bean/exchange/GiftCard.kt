/*
 * Passes a gift card between screens as one JSON string. writeToParcel writes Gson's JSON of the
 * whole card, and CREATOR reads that string back and lets Gson rebuild it, nested currencies and
 * items included. So GiftCardCurrency and CurrencyItem need no Parcelable code of their own, and a
 * field added to any of them travels without touching this class.
 */
package com.evrador.digthegemstone.base.bean.exchange

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A gift card and what it can be exchanged for: currencyStrList names the currencies, in the
 * order of currencies, whose items are the amounts on offer. The exchange forms receive it in the
 * "PARAM_CARD" extra; it travels in the parcel as its JSON.
 */
data class GiftCard(
    val cardId: Int = 0,
    val name: String? = null,
    val image: String? = null,
    val remarks: String? = null,
    val currencyStrList: List<String> = listOf(),
    val currencies: List<GiftCardCurrency> = listOf()
) : Parcelable {
    /**
     * Zero, because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<GiftCard> {
        override fun createFromParcel(parcel: Parcel): GiftCard = Gson().fromJson(parcel.readString(), GiftCard::class.java)

        override fun newArray(size: Int): Array<GiftCard?> = arrayOfNulls(size)
    }
}

/** One currency of a card, with the amounts it is offered in. */
data class GiftCardCurrency(
    val name: String? = null,
    val items: MutableList<CurrencyItem>? = null
)

/** One amount: its face value in the currency and its price in gold. */
data class CurrencyItem(
    val itemId: String? = null,
    val amount: String? = null,
    val price: Int = 0
)
