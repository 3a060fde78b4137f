/*
 * Shows three prop buttons keyed by ids 1, 2 and 3, and routes their clicks to callbacks set by
 * the host. Each button's listener filters repeat clicks, then calls dispatchClick with its id,
 * which picks one of three callbacks from AppPreferences flags. updateProps, refreshProp and
 * setData restyle the buttons through updateProp. Counts come from a PropInfo list or, without
 * one, from AppPreferences, and levels always come from AppPreferences.
 */
package com.evrador.digthegemstone.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.base.bean.prop.PropInfo
import com.evrador.digthegemstone.databinding.LayoutPropViewBinding

import unnamed.AppPreferences
import unnamed.InflateBindingDelegate

class PropView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding by InflateBindingDelegate(
        LayoutPropViewBinding::class.java, LayoutInflater.from(getContext())
    )

    /**
     * Scratch values that every updateProp call overwrites, so they only hold the last prop
     * updated.
     */
    private var propCount: Int = 0
    private var propLevel: Int = 0

    /**
     * Starts true, so clicks are dispatched even before setReady is called.
     */
    private var clickEnabled = true

    /**
     * All three are optional, and an unset listener makes dispatchClick drop the click silently.
     */
    private var propListener: ((Int) -> Unit)? = null
    private var restrictListener: (() -> Unit)? = null
    private var fallbackListener: (() -> Unit)? = null

    /**
     * Buttons start disabled until an update finds a positive count for them, and their listeners
     * are attached up front so re-enabling needs nothing more.
     */
    init {
        disableButtons()
        initClickListeners()
    }

    private fun initClickListeners() {
        // Each button gets its own listener with a 1000 ms window, measured against that button's
        // own stored click time.
        binding.mFireProp.setOnClickListener(FireClickListener(binding.mFireProp, 1000L, this))
        binding.mHotWaterProp.setOnClickListener(
            HotWaterClickListener(
                binding.mHotWaterProp, 1000L, this
            )
        )
        binding.mHammerProp.setOnClickListener(
            HammerClickListener(
                binding.mHammerProp, 1000L, this
            )
        )
    }

    private fun disableButtons() {
        binding.mFireProp.isEnabled = false
        binding.mHotWaterProp.isEnabled = false
        binding.mHammerProp.isEnabled = false
    }

    /**
     * Loading shows the animation and disables the action container, and finishing hides it with
     * GONE so it takes no layout space.
     */
    fun setLoading(isLoading: Boolean) {
        binding.mLoadingLottieView.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.llPropActionContainer.isEnabled = !isLoading
    }

    /**
     * Passes a null list so the count is read from AppPreferences, and any other id, for example
     * 0, refreshes all three buttons.
     */
    fun refreshProp(prop: Int) {
        when (prop) {
            1 -> updateProp(
                null,
                binding.mFireProp,
                binding.mFireNum,
                binding.mFireTv,
                binding.mProp1Level,
                binding.mFireIcon,
                1
            )

            2 -> updateProp(
                null,
                binding.mHotWaterProp,
                binding.mHotWaterNum,
                binding.mHotWaterTv,
                binding.mProp2Level,
                binding.mHotWaterIcon,
                2
            )

            3 -> updateProp(
                null,
                binding.mHammerProp,
                binding.mHammerNum,
                binding.mHammerTv,
                binding.mProp3Level,
                binding.mHammerIcon,
                3
            )

            else -> updateProps()
        }
    }

    /**
     * The checks run in order: a max treasure level goes to the fallback even if isUserContinue is
     * false, and only when both checks pass does propListener receive the prop id.
     */
    fun dispatchClick(prop: Int) {
        if (!clickEnabled) return
        when {
            AppPreferences.isMaxTreasureLevel -> fallbackListener?.invoke()
            !AppPreferences.isUserContinue -> restrictListener?.invoke()
            else -> propListener?.invoke(prop)
        }
    }

    /**
     * With the default null, every count is read from AppPreferences instead of a list.
     */
    fun updateProps(props: List<PropInfo>? = null) {
        updateProp(
            props,
            binding.mFireProp,
            binding.mFireNum,
            binding.mFireTv,
            binding.mProp1Level,
            binding.mFireIcon,
            1
        )
        updateProp(
            props,
            binding.mHotWaterProp,
            binding.mHotWaterNum,
            binding.mHotWaterTv,
            binding.mProp2Level,
            binding.mHotWaterIcon,
            2
        )
        updateProp(
            props,
            binding.mHammerProp,
            binding.mHammerNum,
            binding.mHammerTv,
            binding.mProp3Level,
            binding.mHammerIcon,
            3
        )
    }

    private fun findPropCount(props: List<PropInfo>, prop: Int): Int {
        // An id missing from the list yields 0, which disables that button, and with duplicate ids
        // the first match wins.
        return props.find { it.propId == prop }?.num ?: 0
    }

    private fun getPropCount(prop: Int): Int {
        return when (prop) {
            1 -> AppPreferences.propFire
            2 -> AppPreferences.propHotWater
            3 -> AppPreferences.propHammer
            else -> 0
        }
    }

    private fun getPropLevel(prop: Int): Int {
        return when (prop) {
            1 -> AppPreferences.propFireLevel
            2 -> AppPreferences.propHotWaterLevel
            3 -> AppPreferences.propHammerLevel
            else -> 0
        }
    }

    /**
     * Any id other than 1 or 2 falls through to the hammer icon; getDisabledIcon does the same.
     */
    private fun getEnabledIcon(prop: Int): Drawable? {
        return when (prop) {
            1 -> ContextCompat.getDrawable(context, R.drawable.ic_prop_fire)
            2 -> ContextCompat.getDrawable(
                context, R.drawable.ic_prop_hot_water
            )

            else -> ContextCompat.getDrawable(context, R.drawable.ic_prop_hammer)
        }
    }

    private fun getDisabledIcon(prop: Int): Drawable? {
        return when (prop) {
            1 -> {
                ContextCompat.getDrawable(context, R.drawable.ic_prop_fire_dis)
            }

            2 -> {
                ContextCompat.getDrawable(context, R.drawable.ic_prop_hot_water_dis)
            }

            else -> ContextCompat.getDrawable(context, R.drawable.ic_prop_hammer_dis)
        }
    }

    private fun updateProp(
        props: List<PropInfo>?,
        propLayout: LinearLayout,
        propCountLabel: TextView,
        propNameLabel: TextView,
        propLevelLabel: TextView,
        propIcon: ImageView,
        prop: Int
    ) {
        // A non-null list is trusted alone: for props = [propId 2, num 5], prop 1 gets 0 rather
        // than its AppPreferences count.
        propCount = props?.let { findPropCount(it, prop) } ?: getPropCount(prop)
        propLevel = getPropLevel(prop)
        // 更新UI样式
        if (propCount <= 0) {
            propLayout.isEnabled = false
            propCountLabel.visibility = GONE
            propNameLabel.setTextColor(ContextCompat.getColor(context, R.color.white_50))
            propLevelLabel.setTextColor(ContextCompat.getColor(context, R.color.white_50))
            propIcon.setImageDrawable(getDisabledIcon(prop))
        } else {
            propLayout.isEnabled = true
            propCountLabel.visibility = VISIBLE
            propNameLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
            propLevelLabel.setTextColor(ContextCompat.getColor(context, R.color.white))
            propCountLabel.text = propCount.toString()
            propIcon.setImageDrawable(getEnabledIcon(prop))
        }
        // 设置等级文本
        propLevelLabel.text = String.format(context.getString(R.string.level_tv), propLevel)
    }

    fun setData(propList: List<PropInfo>) {
        updateProps(propList)
    }

    fun setPropListener(listener: (Int) -> Unit) {
        this.propListener = listener
    }

    fun setRestrictListener(listener: () -> Unit) {
        this.restrictListener = listener
    }

    fun setFallbackListener(listener: () -> Unit) {
        this.fallbackListener = listener
    }

    /**
     * This only gates dispatchClick, so the listeners still record the click time while the view
     * is not ready.
     */
    fun setReady(isReady: Boolean) {
        clickEnabled = isReady
    }

}
