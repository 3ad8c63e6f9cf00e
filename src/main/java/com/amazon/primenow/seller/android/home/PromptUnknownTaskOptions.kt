/*
 * View action for an unknown task that gives the view only the task's raw type and the supplied
 * integer action list for its options prompt.
 */
package com.amazon.primenow.seller.android.home

import com.amazon.primenow.seller.android.core.tasks.model.UnknownTask

internal class PromptUnknownTaskOptions(
    private val unknownTask: UnknownTask,
    private val actionLists: List<Int>
) : suspend (HomeContract.View) -> Unit {
    override suspend fun invoke(view: HomeContract.View) {
        view.promptOptionsAlertToHandleUnknownTask(unknownTask.rawTaskType, actionLists)
    }
}
