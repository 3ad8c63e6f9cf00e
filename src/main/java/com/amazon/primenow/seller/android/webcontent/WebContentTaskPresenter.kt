/*
 * Presents a web content task by exposing the entity's title, URL and button text, then asking the
 * view to confirm completion. On confirmation it shows a progress dialog and completes the task
 * through the assignment interactor in a launched coroutine. It then either navigates back or
 * passes the error to the view. View calls go through the delegated Presenter.
 */
package com.amazon.primenow.seller.android.webcontent

import android.app.Activity

import com.amazon.primenow.seller.android.common.web.AuthenticatedWebPresenter
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.interactors.AutomaticTaskAssignmentInteractable
import com.amazon.primenow.seller.android.core.interactors.TasksSearchInteractor
import com.amazon.primenow.seller.android.core.tasks.model.WebContentTaskEntity
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import com.amazon.primenow.seller.android.core.view.Presenter

import kotlinx.coroutines.launch

class WebContentTaskPresenter(
    private val presenter: Presenter<WebContentTaskContract.View>,
    private val entity: WebContentTaskEntity,
    internal val automaticTaskAssignmentInteractable: AutomaticTaskAssignmentInteractable,
    override val sessionManager: SessionManager<Activity>
) : AuthenticatedWebPresenter, Presenter<WebContentTaskContract.View> by presenter {

    val title: String
        get() = entity.content.title

    val contentUrl: String
        get() = entity.content.contentUrl

    val completeButtonText: String
        get() = entity.content.completeText

    internal val taskId: String
        get() = entity.taskId

    internal val taskType: String
        get() = entity.taskType.toString()

    /**
     * This is the confirm action given to the alert. The progress dialog is shown before
     * launching, so feedback is visible while the request runs.
     */
    val finalizeTask: suspend () -> Unit = {
        view {
            showProgressDialog()
        }
        launch {
            try {
                automaticTaskAssignmentInteractable.completeWebContentTask(taskId, taskType)
                view { back() }
            } catch (error: TasksSearchInteractor.WebContentTaskException) {
                view { handleCompleteWebTaskError(error.errorResponse) }
            } catch (error: Throwable) {
                view {
                    // Falls back from the localized message to the message and then to an empty
                    // string, so ErrorResponse always gets non-null text.
                    handleCompleteWebTaskError(ErrorResponse(null, error.localizedMessage ?: error.message ?: ""))
                }
            } finally {
                // Placed in finally so the dialog closes after success or after either caught
                // error.
                view {
                    dismissProgressDialog()
                }
            }
        }
    }

    /**
     * This is the cancel action given to the alert. It leaves the screen without completing the
     * task.
     */
    val dismissed: () -> Unit = {
        view {
            back()
        }
    }

    fun completeTask() {
        view {
            displayCompleteWebContentTaskAlert(completeButtonText, finalizeTask, dismissed)
        }
    }
}
