/*
 * A holder for a single instruction row; bindData copies the given text into its one text view.
 */
package com.amazon.primenow.seller.android.view.recycler.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amazon.primenow.seller.android.R
import com.amazon.primenow.seller.android.core.common.list.InstructionView

class InstructionViewHolder(view: View) : RecyclerView.ViewHolder(view), InstructionView {

    /**
     * A fixed null, because instruction rows carry no id.
     */
    override val id: String? = null

    private val instruction: TextView = view.findViewById(R.id.instruction)

    override fun bindData(text: String) {
        instruction.text = text
    }
}
