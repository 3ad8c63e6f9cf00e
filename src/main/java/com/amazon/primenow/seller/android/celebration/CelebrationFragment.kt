/*
 * Shows a non-cancelable bottom sheet that celebrates a list of rewards, with one ViewPager page
 * per reward, dot indicators, and Home and My Metrics buttons that hand navigation to the injected
 * presenter. Once the view exists, it vibrates, plays a sound and fades in the title. Only when
 * that fade ends are the content and buttons revealed, the confetti started and, for more than one
 * reward, the self-reposting auto-scroll task scheduled on the main-thread handler. onDestroy
 * reports the rewards as acknowledged through the presenter, removes that task and winds down the
 * confetti.
 */
package com.amazon.primenow.seller.android.celebration

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.LoggableBottomSheetFragment
import com.amazon.primenow.seller.android.common.extensions.setLoggableOnClickListener
import com.amazon.primenow.seller.android.core.celebration.model.Reward
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * The rewards list sets the page count, the point where auto-scroll wraps around, and what is
 * acknowledged on destroy.
 */
class CelebrationFragment(private val rewards: List<Reward>) : LoggableBottomSheetFragment(),
    ViewPager.OnPageChangeListener, CelebrationContract.View {

    @Inject override lateinit var presenter: CelebrationPresenter

    override val pageId = "Celebration"

    override val logDwellEvent = true

    /**
     * Inflated with no parent on first access; every view property below reads from it, so
     * whichever is touched first triggers inflation, and onCreateView returns this same instance.
     */
    private val root: View by lazy { View.inflate(requireContext(), R.layout.fragment_celebration, null) }
    private val viewPager: ViewPager by lazy { root.findViewById<ViewPager>(R.id.view_pager_container) }
    private val homeButton: Button by lazy { root.findViewById<Button>(R.id.home_button) }
    private val metricsButton: Button by lazy { root.findViewById<Button>(R.id.metrics_button) }
    private val titleView: LinearLayout by lazy { root.findViewById<LinearLayout>(R.id.title_container) }
    private val contentView: LinearLayout by lazy { root.findViewById<LinearLayout>(R.id.content_container) }
    private val buttonsView: LinearLayout by lazy { root.findViewById<LinearLayout>(R.id.buttons_container) }
    private val confettiView: KonfettiView by lazy { root.findViewById<KonfettiView>(R.id.confetti_view) }

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    // Task to move to the next page every "autoScrollInterval"
    // If currently on last page, move to the first
    private val autoScrollInterval = TimeUnit.SECONDS.toMillis(5)
    /**
     * Reposting itself at the end keeps the loop going for as long as the fragment lives; the only
     * removal is in onDestroy.
     */
    private val autoScrollTask: Runnable = object : Runnable {
        override fun run() {
            val current = viewPager.currentItem
            // With 3 rewards the pages cycle 0, 1, 2, 0, because current 2 equals size - 1.
            val next = if (current == rewards.size - 1) 0 else current + 1
            scrollToPage(next)

            mainHandler.postDelayed(this, autoScrollInterval)
        }
    }

    init {
        // Back presses and taps outside the sheet cannot dismiss it, so only the buttons lead
        // away.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The superclass result is ignored, and the lazily inflated root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        configureViewPager()
        configureButtons()

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vibrate()
        playSound()
        startAnimations()
    }

    private fun configureViewPager() {
        viewPager.adapter = RewardPagerAdapter(childFragmentManager)
        // Registered as a page listener, but all three callbacks below are empty.
        viewPager.addOnPageChangeListener(this)

        root.findViewById<TabLayout>(R.id.dots_indicator).apply {
            setupWithViewPager(viewPager)

            // Make dots not clickable
            val tabStrip = getChildAt(0) as ViewGroup
            for (i in 0 until tabStrip.childCount) {
                // Returning true consumes every touch, so a dot can never select its tab; the cast
                // above requires the TabLayout's first child to be a ViewGroup.
                tabStrip.getChildAt(i)?.setOnTouchListener { _, _ ->
                    true
                }
            }
        }
    }

    private fun configureButtons() {
        // Each click is logged under the given name before the presenter is called.
        homeButton.setLoggableOnClickListener("HomeButton") {
            presenter.toHome()
        }

        metricsButton.setLoggableOnClickListener("MyMetricsButton") {
            presenter.toMyMetrics()
        }
    }

    /**
     * The safe cast makes this a no-op when the service is not a Vibrator; otherwise it vibrates
     * once for 1000 ms at the default amplitude.
     */
    private fun vibrate() {
        (requireContext().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.let { vibrator ->
            vibrator.vibrate(VibrationEffect.createOneShot(TimeUnit.SECONDS.toMillis(1), VibrationEffect.DEFAULT_AMPLITUDE))
        }
    }

    private fun playSound() {
        val player: MediaPlayer = MediaPlayer.create(requireContext(), R.raw.celebration)
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .build()
        )
        // The fragment keeps no reference to the player, so it releases itself once playback
        // finishes.
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    private fun startAnimations() {
        // Fade in the title first, then show the rest of the content
        titleView.visibility = View.VISIBLE
        val fadeInAnimation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            // Content and buttons stay hidden until here, so they appear only after the title has
            // faded in.
            override fun onAnimationEnd(animation: Animation?) {
                contentView.visibility = View.VISIBLE
                buttonsView.visibility = View.VISIBLE

                // A single reward has no other page, so no auto-scroll is scheduled.
                if (rewards.size > 1) {
                    mainHandler.postDelayed(autoScrollTask, autoScrollInterval)
                }

                showConfetti()
            }
        })
        titleView.startAnimation(fadeInAnimation)
    }

    private fun showConfetti() {
        // Use the cart icon as confetti shape, falling back to circles if it can't be loaded
        val shape: Shape = ContextCompat.getDrawable(requireContext(), R.drawable.ic_cart)?.let {
            Shape.DrawableShape(it)
        } ?: Shape.Circle
        // Reached after the fade, when the view has been laid out, so its width is known. With a
        // width of 1080 the particles start between x 490 and 590, 50 px above the top, and fly in
        // any direction at 50 per second until stopped.
        confettiView.build()
            .addColors(Color.BLUE, Color.GREEN, Color.RED, Color.YELLOW, Color.CYAN, Color.MAGENTA)
            .setDirection(0.0, 359.0)
            .setSpeed(0.1f, 2f)
            .setFadeOutEnabled(true)
            .addShapes(shape)
            .addSizes(Size(8), Size(12), Size(20))
            .setPosition(confettiView.width / 2 - 50f, confettiView.width / 2 + 50f, -50f, -50f)
            .streamFor(50, StreamEmitter.INDEFINITE)
    }

    override fun onDestroy() {
        super.onDestroy()
        
        // Mark rewards as "acknowledged"
        presenter.acknowledgeRewards(rewards)

        // Clean up any callback
        mainHandler.removeCallbacks(autoScrollTask)
        // Stops emitting, but lets particles already on screen finish.
        confettiView.stopGracefully()
    }

    override fun getTheme(): Int = R.style.BottomSheetDialog

    /**
     * Uses the style from getTheme, since theme reads that override.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Replaces the dialog window's animations with a fade.
        dialog.window?.setWindowAnimations(R.style.dialog_animation_fade)
        fullyExpandBottomSheet()
    }

    /**
     * Also part of the view contract, so this smooth scroll serves both the auto-scroll task and
     * any caller through that contract.
     */
    override fun scrollToPage(position: Int) {
        viewPager.setCurrentItem(position, true)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    /**
     * Inner so that it reads the fragment's rewards; getItem builds a new RewardFragment for the
     * reward at that index.
     */
    private inner class RewardPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return RewardFragment(rewards[position])
        }

        override fun getCount(): Int {
            return rewards.size
        }
    }
}
