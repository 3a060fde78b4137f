/*
 * Turns taps and tool uses into floating "reduce" numbers over a game area and keeps a running tap
 * count as a string. A touch-up, or each tick of the optional countdown, spawns an animated text
 * view. It then either ends the round when CountHelper reports that the limit is reached, or
 * reports a value through countListener and adds slideCount to the count. Flags gate touches in a
 * fixed order: treasureIsMax first, then restrictEnabled, then touchEnabled. Tool animations play
 * a Lottie asset from a per-tool folder and show the tool's effect value without touching the
 * count.
 */
package com.evrador.digthegemstone.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieDrawable
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.widget.countdowntime.LifeCountdownTimer
import com.evrador.digthegemstone.widget.lottieAnimationView.MyLottieAnimationView
import java.util.Random
import kotlin.math.abs
import unnamed.AppPreferences
import unnamed.CountHelper
import unnamed.CountdownManager
import unnamed.DisplayUtils
import unnamed.PropStatistics
import unnamed.ToolUsage

class CountClickView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private var usePropListener: ((Int) -> Unit)? = null
    private var showHintListener: (() -> Unit)? = null
    private var restrictListener: (()-> Unit)? = null
    private var maxTreasureListener: (()-> Unit)? = null
    /**
     * Starts false, so taps do nothing until enableTouch or reset is called, and showReduceText
     * turns it off again when the count limit is reached.
     */
    private var touchEnabled = false
    /**
     * When false, taps no longer add to the count, and showReduceText instead restarts the
     * CountdownManager timer and reports 0.
     */
    private var addEnabled = true
    private var restrictEnabled = true
    private var treasureIsMax = false
    private var countListener: ((Int) -> Unit)? = null

    private val mContext: Context = context

    private val rotationAngles = floatArrayOf(-30f, -20f, 0f, 20f, 30f)
    private val directions = intArrayOf(-1, 1)
    /**
     * Running count kept as a string and changed only through CountHelper.addCount, or cleared to
     * "0" by reset, resetState and the limit branch.
     */
    private var countText = "0"
    /**
     * Amount each tap adds and the number shown in the floating text, 1 by default.
     */
    private var slideCount = 1

    /**
     * Down time of the last accepted gesture, in the uptime milliseconds that MotionEvent uses;
     * starting at 0 lets the first tap through.
     */
    private var lastTouchTime = 0L
    private var touchHandled = false

    private var countdownTimer:LifeCountdownTimer?= null

    fun setTreasureIsMax(isMax:Boolean){
        treasureIsMax = isMax
    }
    fun setMaxTreasureListener(action:(()-> Unit)){
        maxTreasureListener = action
    }
    /**
     * Replaces any running timer, so calling this again never leaves two tickers. With isOn, each
     * tick shows a floating number until endTimestamp, in wall-clock milliseconds, has passed, and
     * then the timer stops; with isOn false the new timer is stopped at once.
     */
    fun startCountdown(lifecycle: LifecycleOwner, isOn:Boolean, endTimestamp:Long){
        countdownTimer?.stop()
        countdownTimer = LifeCountdownTimer(lifecycle, 200)
        if(isOn){
            countdownTimer?.addTimeListener {
                if (endTimestamp <= System.currentTimeMillis()) {
                    countdownTimer?.stop()
                } else {
                    // Ticks pass isClick = true, so they report 0 to countListener while still
                    // adding slideCount to the count.
                    showReduceText(true)
                }
            }
        }else{
            countdownTimer?.stop()
        }
    }
    fun setRestrict(restrict: Boolean ){
        restrictEnabled = restrict
    }
    fun setRestrictListener( listener: (()-> Unit) ){
        restrictListener = listener
    }
    fun setUsePropListener(listener: (Int) -> Unit){
        usePropListener = listener
    }
    fun setShowHint(listener: (()-> Unit)){
        showHintListener = listener
    }
    fun setCountListener(listener: (Int) -> Unit) {
        countListener = listener
    }
    fun setSlideCount( slideCount:Int){
        this.slideCount = slideCount
    }
    /**
     * 复位
     */
    fun reset() {
        // Unlike resetState, this re-enables touches but leaves addEnabled as it is.
        enableTouch()
        countText = "0"
    }
    /**
     * The parameter shadows the slideCount field, so the floating text shows the tool's effect
     * value, and countText is left unchanged.
     */
    fun setUsePropValue( slideCount:Int){
        val textView = TextView(mContext)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER

        // Random offset from the centre: a top margin of 100 to 149 and a left margin of -99 to
        // 99, with the sign taken from directions; for example, nextInt(100)=40 with direction -1
        // gives -40.
        params.topMargin = Random().nextInt(50)+100
        params.leftMargin = Random().nextInt(100)*directions[Random().nextInt(2)]
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        textView.textSize = DisplayUtils.toTextSize(50f)
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.text = String.format(mContext.getString(R.string.reduce), slideCount)
        textView.layoutParams = params
        addView(textView)
        val animatorSet = AnimatorSet()
        // The animators start together but their delays stagger them. The rotation has duration 0,
        // so it snaps at once to one of five angles. The text shrinks from 2x to 0.9x over 400 ms,
        // fades in within 200 ms and regrows to 1x between 350 and 700 ms. From 400 ms it rises
        // 600 px, fades out and scales to 0, 1 or 2. From 600 ms it drifts sideways by up to 199
        // px, so the whole set ends at 1600 ms.
        animatorSet.play(createScaleAnimator(textView,"scaleX",2f,.9f,400,0)
        ).with(createScaleAnimator(textView,"scaleY",2f,.9f,400,0)
        ).with(createRotationAnimator(textView,0,0, rotationAngles[Random().nextInt(rotationAngles.size)])
        ).with(createAlphaAnimator(textView,0f,1f,200,0)
        ).with(createScaleAnimator(textView,"scaleX",.9f,1f,350,350)
        ).with(createScaleAnimator(textView,"scaleY",.9f,1f,350,350)
        ).with(createTranslationYAnimator(textView,0f,-600f,1000,400)
        ).with(createTranslationXAnimator(textView,0f,Random().nextInt(200)*directions[Random().nextInt(2)].toFloat(),1000,600)
        ).with(createAlphaAnimator(textView,1f,0f,800,400)
        ).with(createScaleAnimator(textView,"scaleX",1f,Random().nextInt(3).toFloat(),1000,400)
        ).with(createScaleAnimator(textView,"scaleY",1f,Random().nextInt(3).toFloat(),1000,400))
        animatorSet.start()
        // Each spawned text view removes itself when its set ends, so repeated taps do not pile up
        // children.
        animatorSet.addListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeViewInLayout(textView)
            }
        })
        // The listener receives the tool's effect value passed in, not the slideCount field.
        usePropListener?.invoke(slideCount)
    }
    /**
     * 显示减少数值的文本
     */
    fun showReduceText(isClick : Boolean = false) {
        val textView = TextView(mContext)
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER

        params.topMargin =Random().nextInt(50)+100
        params.leftMargin =Random().nextInt(100)*directions[Random().nextInt(2)]
        textView.setTextColor(ContextCompat.getColor(mContext,R.color.white))
        textView.textSize = DisplayUtils.toTextSize(50f)
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.text = String.format(mContext.getString(R.string.reduce), slideCount)
        textView.layoutParams = params
        addView(textView)
        val animatorSet = AnimatorSet()
        animatorSet.play(createScaleAnimator(textView,"scaleX",2f,.9f,400,0)
        ).with(createScaleAnimator(textView,"scaleY",2f,.9f,400,0)
        ).with(createRotationAnimator(textView,0,0, rotationAngles[Random().nextInt(rotationAngles.size)])
        ).with(createAlphaAnimator(textView,0f,1f,200,0)
        ).with(createScaleAnimator(textView,"scaleX",.9f,1f,350,350)
        ).with(createScaleAnimator(textView,"scaleY",.9f,1f,350,350)
        ).with(createTranslationYAnimator(textView,0f,-600f,1000,400)
        ).with(createTranslationXAnimator(textView,0f,Random().nextInt(200)*directions[Random().nextInt(2)].toFloat(),1000,600)
        ).with(createAlphaAnimator(textView,1f,0f,800,400)
        ).with(createScaleAnimator(textView,"scaleX",1f,Random().nextInt(3).toFloat(),1000,400)
        ).with(createScaleAnimator(textView,"scaleY",1f,Random().nextInt(3).toFloat(),1000,400))
        animatorSet.start()
        animatorSet.addListener(object :AnimatorListenerAdapter(){
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                removeViewInLayout(textView)
            }
        })

        // The check sees the count before this call adds to it. The limit comes from
        // CountHelper.calcLimit with the stored progressMax and 4. Once it is reached, touches
        // stop, the hint is requested and the count restarts from "0", and countListener is not
        // called.
        if(CountHelper.isCountReached(countText, CountHelper.calcLimit(
                AppPreferences.progressMax,
                4
            )
        ) ){
            disableTouch()
            showHintListener?.invoke()
            countText = "0"
        }else if(addEnabled.not()){
            // With adding off, the count stays frozen and countListener gets 0 on every tap or
            // tick.
            CountdownManager.getInstance().startTimer(false, 0)
            countListener?.invoke(0)
        }else{
            if(isClick){
                countListener?.invoke(0)
            }else{
                // Only touch-driven calls report slideCount; both paths still add it to the count
                // below.
                countListener?.invoke(slideCount)
            }
            countText = CountHelper.addCount(countText, slideCount)
        }
    }

    fun disableTouch() {
        touchEnabled = false
    }

    fun enableTouch() {
        touchEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // treasureIsMax takes precedence over every other flag. The listener fires for each event
        // delivered, and false is returned, so after ACTION_DOWN no further events of that gesture
        // arrive.
        if(treasureIsMax){
            maxTreasureListener?.invoke()
        }else {
            if(!restrictEnabled){
                restrictListener?.invoke()
                // Returning false here also stops the rest of the gesture from being delivered, so
                // the restrict listener fires once per press.
                return false
            }
            if (touchEnabled) {
                // Every event is consumed while touch is enabled, which is what lets ACTION_UP
                // arrive; only the up event acts.
                if (event?.action == MotionEvent.ACTION_UP) {
                    // Compares gesture down times, so a tap counts only if it began more than 150
                    // ms after the last counted one. For example, downs at 1000 and 1120 differ by
                    // 120, so the second tap is ignored and lastTouchTime keeps 1000.
                    if (abs(lastTouchTime - event.getDownTime()) > 150) {
                        //执行
                        lastTouchTime = event.getDownTime()
                        showReduceText()
                    }
                    touchHandled = false
                }
                return true
            }
        }
        return false
    }

    // 播放动画
    fun playToolAnimation(tool: Int, lottie: MyLottieAnimationView) {
        // Tools 1 to 3 each record their use, play their Lottie folder and show their stored
        // effect value, and any other value does nothing. Only the hammer plays its animation
        // three times.
        when (tool) {
            1 -> {
                ToolUsage.useFire()
                setupLottie(lottie, 1, 1)
                PropStatistics.record(1)
                setUsePropValue(AppPreferences.propFireEffect)
            }

            2 -> {
                ToolUsage.useHotWater()
                setupLottie(lottie, 2, 1)
                PropStatistics.record(2)
                setUsePropValue(AppPreferences.propHotWaterEffect)
            }

            3 -> {
                ToolUsage.useHammer()
                setupLottie(lottie, 3, 3)
                PropStatistics.record(3)
                setUsePropValue(AppPreferences.propHammerEffect)
            }
        }
    }

    private fun setupLottie(view: MyLottieAnimationView, type: Int, loop: Int) {
        val folder = when (type) {
            1 -> "fire"
            2 -> "hotwater"
            3 -> "hammer"
            else -> ""
        }

        // Assets are looked up by folder, for example "hammer/data.json" with its images in
        // "hammer/images".
        view.setAnimation("$folder/data.json")
        view.setImageAssetsFolder("$folder/images")
        view.repeatMode = LottieDrawable.RESTART
        // loop is the total number of plays, so the repeat count is one fewer and never negative:
        // loop 3 gives repeatCount 2, and loop 1 gives 0.
        view.repeatCount = if (loop - 1 > 0) loop - 1 else 0
        view.visibility = VISIBLE
        view.playAnimation()
        // Clearing the listeners first keeps a single hide listener on the view, however often a
        // tool is used.
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(HideOnAnimationEndListener(view))
    }

    /**
     * Unlike reset, this turns adding back on but leaves touchEnabled alone.
     */
    fun resetState() {
        countText = "0"
        addEnabled = true
    }
    fun setAddEnable( can:Boolean){
        addEnabled = can
    }
    /**
     * 创建缩放动画
     */
    fun createScaleAnimator(
        view: View,
        propertyName: String,
        startValue: Float,
        endValue: Float,
        duration: Long, startDelay: Long
    ): ObjectAnimator {
        // propertyName must name a float property with a setter on the view, as "scaleX" and
        // "scaleY" do.
        val animator = ObjectAnimator.ofFloat(view, propertyName, startValue, endValue)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }

    /**
     * 创建旋转动画
     */
    private fun createRotationAnimator(
        view: View,
        duration: Long, startDelay: Long,  startValue: Float
    ): ObjectAnimator {
        // With a single value, the animator runs from the view's current rotation to startValue,
        // so that parameter is the end angle; the identity interpolator keeps the motion linear.
        val animator = ObjectAnimator.ofFloat(view, "rotation", startValue)
        animator.duration = duration
        animator.startDelay = startDelay
        animator.interpolator = TimeInterpolator { factor -> factor }
        return animator
    }

    /**
     * 创建X轴平移动画
     */
    private fun createTranslationXAnimator(
        view: View,
        startValue: Float,
        endValue: Float,
        duration: Long, startDelay: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "translationX", startValue, endValue)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }

    /**
     * 创建Y轴平移动画
     */
    private fun createTranslationYAnimator(
        view: View,
        startValue: Float,
        endValue: Float,
        duration: Long, startDelay: Long
    ): ObjectAnimator {
        // Negative end values move the view upward, as the -600 used by the floating text does.
        val animator = ObjectAnimator.ofFloat(view, "translationY", startValue, endValue)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }

    /**
     * 创建透明度动画
     */
    private fun createAlphaAnimator(
        view: View,
        startValue: Float,
        endValue: Float,
        duration: Long, startDelay: Long
    ): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "alpha", startValue, endValue)
        animator.interpolator = LinearInterpolator()
        animator.startDelay = startDelay
        animator.duration = duration
        return animator
    }
}
