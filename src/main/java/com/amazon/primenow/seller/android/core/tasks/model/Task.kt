/*
 * Common contract for tasks: a type, an ID and an assignment.
 */
package com.amazon.primenow.seller.android.core.tasks.model

import com.amazon.primenow.seller.android.core.assignment.model.Assignment

interface Task {

    val type: TaskType

    val id: String

    val assignment: Assignment
}
