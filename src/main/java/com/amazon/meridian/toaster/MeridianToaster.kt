/*
 * Stacks alerts at the top of a parent view and animates them in and out one transition at a time.
 * showAlert, hideAlert, close clicks and swipes only enqueue an Animation. addNewAnimation starts
 * it at once when nothing else is queued, and each animator's end callback calls runNextAnimation,
 * which drops the finished entry and starts the next one. mAlertList holds the alerts attached to
 * the parent in the order they appeared, and both slide paths move the alerts in it. Views and
 * both lists are used without locking, so calls belong on the UI thread that owns the views.
 */
package com.amazon.meridian.toaster

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat

import com.amazon.meridian.R
import com.amazon.meridian.alert.MeridianAlert

class MeridianToaster private constructor(
    private val mContext: Context,
    private val mParent: ViewGroup) {

    private val mAlertList: ArrayList<MeridianAlert> = ArrayList()
    /**
     * The head entry is the running animation and later entries wait. The head stays in the list
     * until its animator ends, which is how addNewAnimation tells that something is still running.
     */
    private val mAnimationQueue: ArrayList<Animation> = ArrayList()

    /**
     * This margin goes around each alert and is also the extra gap added whenever alerts shift by
     * one alert height.
     */
    private val mMargin = mContext.resources.getDimensionPixelSize(R.dimen.meridianSpacing400)
    private val mDuration = mContext.resources.getInteger(R.integer.meridianAlertMotionDuration).toLong()
    /**
     * This value from an integer resource becomes the alerts' elevation in pixels.
     */
    private val mElevation = mContext.resources.getInteger(R.integer.meridianElevationForeground).toFloat()

    /**
     * The parent is where alerts are added. It is given CoordinatorLayout params, so it is meant
     * to be a CoordinatorLayout.
     */
    constructor(parent: ViewGroup): this(parent.context, parent)

    /**
     * duration is how long the alert stays after its in animation ends. Zero or a negative value
     * keeps it until it is closed or swiped. The alert appears only once every earlier queued
     * animation has finished.
     */
    fun showAlert(
        alert: MeridianAlert,
        duration: Long,
        clickListener: MeridianAlert.OnAlertClickListener
    ) {
        addNewAnimation(AnimationIn(alert, duration, clickListener))
    }

    fun hideAlert(alert: MeridianAlert) {
        addNewAnimation(AnimationOut(alert, false))
    }

    /**
     * A queue entry naming the alert to move. Subclasses carry the parameters for the in or out
     * path.
     */
    internal abstract class Animation(val mAlert: MeridianAlert)

    private class AnimationIn (
        alert: MeridianAlert,
        val mDuration: Long,
        val mClickListener: MeridianAlert.OnAlertClickListener
    ) : Animation(alert)

    /**
     * mSwiped makes the alert slide right instead of up while it fades.
     */
    internal class AnimationOut (
        alert: MeridianAlert,
        val mSwiped: Boolean
    ) : Animation(alert)

    /**
     * A size of 1 after adding means nothing was running, so this animation starts now. Example:
     * showing A and then B before A's animator ends gives the queue [In A, In B]. Only A starts
     * here, and B starts from A's end callback.
     */
    internal fun addNewAnimation(animation: Animation) {
        mAnimationQueue.add(animation)

        // Run only if it's the only animation in Queue
        if (mAnimationQueue.size == 1) {
            when (animation) {
                is AnimationIn -> {
                    animateViewsIn(animation.mAlert, animation.mDuration, animation.mClickListener)
                }
                is AnimationOut -> {
                    animateViewsOut(animation.mAlert, animation.mSwiped)
                }
            }
        }
    }

    /**
     * This removes index 0 unconditionally, so it must only be called once the head animation has
     * finished and is still queued.
     */
    internal fun runNextAnimation() {
        // Remove current animation from queue
        mAnimationQueue.removeAt(0)

        // Check if there are other animations waiting
        if (mAnimationQueue.size > 0) {
            val animation = mAnimationQueue.first()

            when (animation) {
                is AnimationIn -> {
                    animateViewsIn(animation.mAlert, animation.mDuration, animation.mClickListener)
                }
                is AnimationOut -> {
                    animateViewsOut(animation.mAlert, animation.mSwiped)
                }
            }
        }
    }

    private fun initializeAlert(
        alert: MeridianAlert,
        clickListener: MeridianAlert.OnAlertClickListener
    ) {
        // An alert that already has a parent is not set up again, so it is never added to the
        // parent or to mAlertList twice.
        if (alert.parent == null) {
            alert.elevation = mElevation

            val params = CoordinatorLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            params.setMargins(mMargin, mMargin, mMargin, mMargin)
            alert.layoutParams = params

            alert.isClickable = true

            // Wraps the caller's listener: the caller is told first, and then an exit without the
            // swipe motion is queued.
            alert.setOnAlertClickListener(object : MeridianAlert.OnAlertClickListener {
                override fun onCloseClicked() {
                    clickListener.onCloseClicked()
                    addNewAnimation(AnimationOut(alert, false))
                }
            })

            // A move event counts as a swipe and queues a sideways exit, returning true to consume
            // it. Other events return false so normal click handling still runs.
            alert.setOnTouchListener(object : OnTouchListener {
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    return if (event?.action == MotionEvent.ACTION_MOVE) {
                        addNewAnimation(AnimationOut(alert, true))
                        true
                    } else false
                }
            })

            mParent.addView(alert)
            // Appending keeps the newest alert last, and the in animation relies on that order.
            mAlertList.add(alert)
        }
    }

    private fun animateViewsIn(
        alert: MeridianAlert,
        duration: Long,
        clickListener: MeridianAlert.OnAlertClickListener
    ) {
        // A view that has not been laid out has height 0, which would make every slide distance
        // wrong. In that case the animation waits for the first layout pass.
        initializeAlert(alert, clickListener)
        when {
            ViewCompat.isLaidOut(alert) -> {
                animateViewsInAfterAlertLaidOut(alert, duration)
            }
            else -> {
                alert.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int,
                                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        /*
                         * We remove listener here because we can count on layout change
                         * happening again, thus this method being called again in the case we
                         * wouldn't remove this listener.
                         */
                        alert.removeOnLayoutChangeListener(this)

                        animateViewsInAfterAlertLaidOut(alert, duration)
                    }
                })
            }
        }
    }

    /**
     * Example with mMargin 16 and a new alert 100 high: the new alert slides from -116 to 0. Each
     * older alert moves down 116 from its current translationY, so one margin still separates
     * neighbors.
     */
    private fun animateViewsInAfterAlertLaidOut(alert: MeridianAlert, duration: Long) {
        val height = alert.height.toFloat()
        val animList: ArrayList<Animator> = ArrayList()
        val animatorSet = AnimatorSet()

        // The last index is the alert just added by initializeAlert. Earlier entries are older
        // alerts pushed down by the new alert's height plus margin.
        mAlertList.forEachIndexed { index, child ->
            if (index == mAlertList.lastIndex) {
                val anim = ObjectAnimator.ofFloat(
                    child,
                    View.TRANSLATION_Y,
                    - (mMargin + height),
                    0f
                )
                animList.add(anim)
            } else {
                val anim = ObjectAnimator.ofFloat(
                    child,
                    View.TRANSLATION_Y,
                    child.translationY,
                    child.translationY + height + mMargin
                )
                animList.add(anim)
            }
        }

        animatorSet.duration = mDuration
        animatorSet.playTogether(animList)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {
                // nada
            }

            // The queue advances before the hide timer is set, so other animations are not held up
            // while this alert stays on screen. The timed hide is itself only queued.
            override fun onAnimationEnd(animator: Animator?) {
                runNextAnimation()

                // Hide the alert once it has been shown for the requested time
                if (duration > 0) {
                    alert.postDelayed({ hideAlert(alert) }, duration)
                }
            }

            override fun onAnimationCancel(animator: Animator?) {
                // nada
            }

            override fun onAnimationRepeat(animator: Animator?) {
                // nada
            }
        })

        animatorSet.start()
    }

    private fun animateViewsOut(alert: MeridianAlert, swiped: Boolean) {
        // This flag turns true once the leaving alert is reached. Only alerts after that point in
        // the newest-first walk are shifted.
        var animate = false
        // The leaving alert's height sets how far the older alerts move up.
        val height = alert.height.toFloat()
        val animList: ArrayList<Animator> = ArrayList()
        val animatorSet = AnimatorSet()

        // The walk goes from newest to oldest. Example with [A, B, C] where B, 80 high, leaves and
        // the margin is 16: C is left in place, B fades and moves 96, and A moves up 96 to close
        // the gap.
        mAlertList.reversed().forEach alertFor@{
            if (it == alert) {
                val anim = ObjectAnimator.ofFloat(it, View.ALPHA, 1f, 0f)
                animList.add(anim)

                if (!swiped) {
                    val anim = ObjectAnimator.ofFloat(
                        it,
                        View.TRANSLATION_Y,
                        it.translationY,
                        it.translationY - (mMargin + height)
                    )
                    animList.add(anim)
                } else if (swiped) {
                    val anim = ObjectAnimator.ofFloat(
                        it,
                        View.TRANSLATION_X,
                        it.translationX,
                        it.translationX + height + mMargin
                    )
                    animList.add(anim)
                }

                animate = true
                // The labelled return acts like continue. It skips the older-alert shift for the
                // leaving alert itself, and the loop goes on.
                return@alertFor
            }

            if (animate) {
                val anim = ObjectAnimator.ofFloat(
                    it,
                    View.TRANSLATION_Y,
                    it.translationY,
                    it.translationY - (mMargin + height)
                )
                animList.add(anim)
            }
        }

        animatorSet.duration = mDuration
        animatorSet.playTogether(animList)

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {
                // nada
            }

            override fun onAnimationEnd(animator: Animator?) {
                // Removal waits for the end of the animation so the fade and slide stay visible.
                // Only after the alert is detached and unlisted does the queue advance.
                mParent.removeView(alert)
                mAlertList.remove(alert)

                runNextAnimation()
            }

            override fun onAnimationCancel(animator: Animator?) {
                // nada
            }

            override fun onAnimationRepeat(animator: Animator?) {
                // nada
            }
        })

        animatorSet.start()
    }
}
