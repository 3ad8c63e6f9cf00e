/*
 * Runs store setup for the store setup view. setupStore launches the manager's setup in the
 * presenter's coroutine scope and passes itself as the callback. Each callback the manager invokes
 * then becomes one navigation or display call on the view.
 */
package com.amazon.primenow.seller.android.core.store

import com.amazon.primenow.seller.android.core.announcements.model.Announcement
import com.amazon.primenow.seller.android.core.user.UserAccountContract
import com.amazon.primenow.seller.android.core.view.Presenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoreSetupPresenter(
  private val presenter: Presenter<UserAccountContract.StoreSetupView>,
  private val storeSetupManager: StoreSetupManager
): Presenter<UserAccountContract.StoreSetupView> by presenter, StoreSetupCallback {

  private var setupStoreJob : Job? = null

  fun setupStore() : Job {
    // While a setup job is still active, the same job is returned, so setup never runs twice at
    // once; a finished or cancelled job is replaced.
    setupStoreJob?.let {
      if (it.isActive) return it
    }

    return launch {
      try {
        storeSetupManager.setup(this@StoreSetupPresenter)
      }
      catch (e: Exception) {
        view {
          showFetchSessionConfigError()
        }
      }
    }.also {
      setupStoreJob = it
    }
  }

  ////////////////////////////////////////////////////////////////////
  // StoreSetupCallback implementation
  ////////////////////////////////////////////////////////////////////

  override fun onSetupShopper() {
    view {
      navigateToUserSetup()
    }
  }

  override fun onStoreSetupCompleted() {
    view {
      showHome()
    }
  }

  override fun onSelectWorkProfile() {
    view {
      navigateToWorkProfile()
    }
  }

  override fun onAnnouncements(announcements: List<Announcement>) {
    view {
      navigateToAnnouncements(announcements)
    }
  }
}
