/*
 * Renders each ApptimizeModel as a checked row with its key and enable flag and passes row taps
 * back to clickListener. The bound model is kept in the row view's tag, so onClick recovers it
 * without a position lookup.
 */
package com.taltatia.zenrorix.debug.ui.apptimize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeModel

class ApptimizeTestsAdapter : RecyclerView.Adapter<ApptimizeTestsAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setList is called.
     */
    private var list: List<ApptimizeModel> = arrayListOf()
    lateinit var clickListener: ApptimizeViewModel

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_checked, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = list[position]
        val view = holder.checkedTextView
        view.text = model.key
        view.isChecked = model.enable
        // onClick reads this tag, so a tap always reports the model that was last bound to that
        // row.
        view.tag = model
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setList(list: List<ApptimizeModel>) {
        this.list = list
        // With no diffing, every visible row is rebound on each update.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

        internal var checkedTextView: CheckedTextView = itemView.findViewById<CheckedTextView>(android.R.id.text1)!!

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // The listener is only set once the view model is attached
            if (this@ApptimizeTestsAdapter::clickListener.isInitialized) {
                clickListener.onItemClick(view.tag as ApptimizeModel)
            }
        }

    }

    interface ItemClickListener {
        fun onItemClick(clicked: ApptimizeModel)
    }

}
