/*
 * Sets out what the full-screen web app view does for its presenter: start a repick workflow, or
 * act on a next action for a task aggregate.
 */
package com.amazon.primenow.seller.android.common.web

import com.amazon.primenow.seller.android.core.taskaggregate.model.TaskAggregate
import com.amazon.primenow.seller.android.core.view.Presentable

interface FullScreenWebAppContract {
    interface View : Presentable<View, FullScreenWebAppPresenter> {
        /**
         * Here nextAction may be null, unlike in next, where it is required.
         */
        fun startRepickWorkFlow(
            taskAggregate: TaskAggregate,
            nextAction: NextAction?
        )

        fun next(
            taskAggregate: TaskAggregate,
            nextAction: NextAction
        )
    }
}
