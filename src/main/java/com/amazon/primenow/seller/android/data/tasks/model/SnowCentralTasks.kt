/*
 * Wraps a list of task records and converts every one of them, in order, into core tasks.
 */
package com.amazon.primenow.seller.android.data.tasks.model

import com.amazon.primenow.seller.android.core.tasks.model.Task
import com.amazon.primenow.seller.android.data.networkclient.Transformable
import com.amazon.primenow.seller.android.data.validation.SnowFillInvalidPropertyException
import com.amazon.primenow.seller.android.data.validation.SnowFillMissingPropertyException
import java.net.MalformedURLException

internal class SnowCentralTasks(
    private val tasks: List<SnowCentralTask>? = null,
): Transformable<List<Task>> {
    /**
     * A null list throws, while an empty list returns an empty list. The first element whose
     * transform throws stops the whole conversion, so one bad task fails the entire batch.
     */
    @Throws(SnowFillInvalidPropertyException::class, SnowFillMissingPropertyException::class, MalformedURLException::class)
    override fun transform(): List<Task> =
        tasks?.map { it.transform() } ?: throw SnowFillMissingPropertyException("tasks")
}
