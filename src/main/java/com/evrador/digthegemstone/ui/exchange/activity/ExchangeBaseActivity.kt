/*
 * Base screen for exchanging a gift card. It reads the card from the launching intent, shares an
 * ExchangeViewModel with subclasses, and lists the items of one currency at a time in an adapter.
 * A popup lets the user switch currency. Switching replaces the adapter's list and clears the
 * selection. Row clicks track a single selected row in selectedPosition. Selection is drawn by
 * sending the payloads "PAYLOAD_SELECTED_ITEM" and "PAYLOAD_NORMAL_ITEM" to notifyItemChanged.
 * Subclasses call initRecyclerView once their views exist.
 */
package com.evrador.digthegemstone.ui.exchange.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gl.baselibrary.base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.exchange.GiftCard
import com.evrador.digthegemstone.ui.exchange.adapter.ExchangeCurrencyAdapter
import com.evrador.digthegemstone.ui.exchange.viewmodel.ExchangeViewModel
import com.evrador.digthegemstone.widget.popup.PopListWindow

abstract class ExchangeBaseActivity : BaseActivity() {
    lateinit var viewModel: ExchangeViewModel
    /**
     * Read from the "PARAM_CARD" extra on first access and cached after that; it is null when the
     * extra is absent, and then showListPopup does nothing.
     */
    val card: GiftCard? by lazy {
        intent?.getParcelableExtra("PARAM_CARD")
    }
    /**
     * Created on the first showListPopup call and reused afterwards.
     */
    private var popListWindow: PopListWindow? = null
    val adapter by lazy {
        ExchangeCurrencyAdapter(ArrayList())
    }

    /**
     * Index into the adapter's current list, with -1 meaning no row is selected; it is reset
     * whenever the list is replaced.
     */
    var selectedPosition = -1

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.exchange_bar)
            .navigationBarColor(R.color.exchange_bar)
            .init()
    }

    override fun initViewModel() {
        viewModel = getViewModel(ExchangeViewModel::class.java)
    }

    /**
     * Empty by default so that subclasses can override it.
     */
    override fun initialize(savedInstanceState: Bundle?) {}

    fun setEndDrawable(targetView: View, @DrawableRes iconRes: Int) {
        val endDrawable = ResourcesCompat.getDrawable(resources, iconRes, null)
        // setCompoundDrawables does not size the drawable, so its bounds are set to its intrinsic
        // size here; a drawable without bounds would not show.
        endDrawable?.setBounds(0, 0, endDrawable.intrinsicWidth, endDrawable.intrinsicHeight)
        // Any view that is not a TextView is left unchanged.
        when (targetView) {
            is TextView -> {
                targetView.setCompoundDrawables(null, null, endDrawable, null)
            }
        }
    }

    fun showListPopup(targetView: View) {
        val currentCard = card ?: return
        if (popListWindow == null)
            popListWindow = PopListWindow(this)
        popListWindow?.run {
            this.setSize(targetView.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Popup titles come from currencyStrList while the selected position indexes
            // currencies, so the two lists must be in the same order.
            setItems(this@ExchangeBaseActivity, currentCard.currencyStrList.toTypedArray())
            setOnDismissListener {
                setEndDrawable(targetView, R.drawable.ic_arrow_down)
            }
            // The selection is cleared before the list is swapped so that an old index never
            // points into the new currency's items.
            setOnItemSelectedListener { position, title ->
                selectedPosition = -1

                adapter.setList(currentCard.currencies[position].items)
                when (targetView) {
                    is TextView -> {
                        targetView.text = title
                    }
                }
            }
            setOnShowListener {
                setEndDrawable(targetView, R.drawable.ic_arrow_up)
            }
            show(targetView)
        }
    }

    fun initRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        // Starts on the first currency, matching the label that ExchangeDefaultActivity shows from
        // currencyStrList[0].
        adapter.setList(card?.currencies?.get(0)?.items)
        // Example: with row 2 selected, a click on row 5 sends the selected payload to row 5,
        // sends the normal payload to row 2, and sets selectedPosition to 5; clicking row 5 again
        // only resends the selected payload.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.notifyItemChanged(position, "PAYLOAD_SELECTED_ITEM")
            if (selectedPosition != -1 && selectedPosition != position) {
                adapter.notifyItemChanged(selectedPosition, "PAYLOAD_NORMAL_ITEM")
            }
            selectedPosition = position
        }
    }
}
