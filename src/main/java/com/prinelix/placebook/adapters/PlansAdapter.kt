/*
 * Lists Plan rows in a RecyclerView through data binding, with an optional checkbox state, and
 * passes the tapped Plan to a PlanClickListener. initClickListener has to run before rows are
 * created, and setData supplies the plans. showCheckboxes sets a flag that onBindViewHolder passes
 * to each holder along with its Plan.
 */
package com.prinelix.placebook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinelix.placebook.BR
import com.prinelix.placebook.data.model.Plan
import com.prinelix.placebook.databinding.ItemPlanBinding
import com.prinelix.placebook.rvhelper.PlanClickListener
import kotlin.properties.Delegates

class PlansAdapter : RecyclerView.Adapter<PlansAdapter.ItemHolder>() {

    private val dataList: MutableList<Plan> = mutableListOf()
    /**
     * Each holder takes this at creation, so it must be set before the first row appears.
     */
    private lateinit var onClickListener: PlanClickListener
    private var isCheckable = false

    fun setData(newDataList: List<Plan>?) {
        if (newDataList != null) {
            dataList.clear()
            dataList.addAll(newDataList)
            notifyDataSetChanged()
        }
    }

    fun initClickListener(onClickListener: PlanClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * Only stores the flag and does not redraw; rows already on screen change when they are bound
     * again, for example after setData.
     */
    fun showCheckboxes(show: Boolean) {
        isCheckable = show
    }

    class ItemHolder(
        private val binding: ItemPlanBinding,
        private val onClickListener: PlanClickListener?
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set in bindItem, which also registers the click handler, so onClick never reads it
         * unset.
         */
        private var itemClicked: Plan by Delegates.notNull()

        fun bindItem(item: Plan, isCheckable: Boolean) {
            itemClicked = item
            binding.apply {
                setVariable(BR.Plan, item)
                root.setOnClickListener(this@ItemHolder)
                setVariable(BR.isCheckable, isCheckable)
                executePendingBindings()
            }
        }

        override fun onClick(v: View?) {
            onClickListener?.onItemClick(itemClicked)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemPlanBinding.inflate(layoutInflater, parent, false)
        return ItemHolder(binding, onClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItem(dataList[position], isCheckable)
    }


}
