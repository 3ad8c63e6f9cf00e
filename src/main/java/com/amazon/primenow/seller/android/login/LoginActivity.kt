/*
 * Hosts the login flow. Starting it clears any existing task and sets up shared-element window
 * transitions. On first creation it places a LoginFragment in the fragment container, and that
 * fragment later calls back to hide the action bar.
 */
package com.amazon.primenow.seller.android.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionInflater
import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.common.BaseActivity
import com.amazon.primenow.seller.android.common.extensions.switchFragment

class LoginActivity : BaseActivity(), LoginContract.LoginActivityCallback {

    companion object {
        fun startInstance(context: Context, bundle: Bundle?) {
            with(Intent(context, LoginActivity::class.java)) {
                // NEW_TASK combined with CLEAR_TASK drops every activity already in the task, so
                // Back cannot return to screens shown before login.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                context.startActivity(this, bundle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupWindowTransitions()
        setContentView(R.layout.activity)

        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            startLoginFragment()
        }
    }

    private fun startLoginFragment() = switchFragment(R.id.fragment_container, LoginFragment())

    private fun setupWindowTransitions() {
        window.apply {
            // The enter transition waits for the exit transition to finish, and shared elements
            // then move over 1000 ms.
            allowEnterTransitionOverlap = false

            sharedElementEnterTransition =
                TransitionInflater.from(this@LoginActivity).inflateTransition(
                    android.R.transition.move
                )
                    .apply { duration = 1000 }

            returnTransition = null
        }
    }

    override fun hideActivityActionBar() {
        supportActionBar?.hide()
    }
}
