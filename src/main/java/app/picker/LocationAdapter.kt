/*
 * An adapter for a spinner or list of location choices that builds each row as either a header or
 * a selectable entry, using the same binding for the closed and dropdown views. Header rows are
 * inflated fresh every time. Entry rows are recycled through a ViewHolder kept in the view tag.
 * Row-level enabling is switched off, so all selection goes through click listeners on the title
 * and the optional right icon. These listeners report item ids back to the supplied
 * ItemClickListener.
 */
package app.picker

import fp.oblanor.R
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.ui.ViewUtils

class LocationAdapter(
    context: Context,
    items: MutableList<LocationUiItem>,
    private val clickListener: ItemClickListener
) : ArrayAdapter<LocationUiItem?>(context, 0, items) {
    private val inflater: LayoutInflater

    /**
     * Callbacks the adapter raises. One is for a click on an entry's title, the other for a click
     * on its right icon, and each receives the clicked item's id.
     */
    interface ItemClickListener {
        fun onItemSelected(id: LocationUiItemId)
        fun onItemIconClicked(id: LocationUiItemId)
    }

    /**
     * Decides the row kind by comparing the item id with the header singleton, then returns a view
     * fully bound for that position.
     */
    private fun bindItemView(convertView: View?, parent: ViewGroup, position: Int): View {
        val item = getItem(position)
        if (item?.id == LocationUiItemId.Header.INSTANCE) {
            // Header views get no tag, so a header passed back later as convertView fails the tag
            // check below and is never reused as an entry row.
            val textView = inflater.inflate(R.layout.location_header, parent, false) as TextView
            textView.text = item.text
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_location_header, 0, 0, 0)
            TextViewCompat.setCompoundDrawableTintList(
                textView,
                ColorStateList.valueOf(ResourcesCompat.getColor(textView.resources, R.color.text_secondary, textView.context.theme))
            )
            return textView
        } else {
            var view = convertView
            val holder: ViewHolder
            // Only a view carrying a ViewHolder tag was built by the entry branch, so only such a
            // view can be rebound here.
            if (view != null && view.tag != null) {
                holder = view.tag as ViewHolder
                // reuse view
            } else {
                holder = ViewHolder()
                // create view
                val newView: View = inflater.inflate(R.layout.location_item, parent, false)
                // The non-null assertions make inflation fail straight away if location_item lacks
                // the title or icon ids.
                holder.title = newView.findViewById<TextView>(R.id.title)!!
                holder.icon = newView.findViewById<ImageView>(R.id.icon)!!
                newView.tag = holder
                view = newView
            }
            val item = getItem(position)

            // bind values
            if (item != null) {
                holder.title.text = item.text

                // title click listener
                holder.title.setOnClickListener(View.OnClickListener { v: View? -> clickListener.onItemSelected(item.id) })

                // icon
                val hasIcon = item.rightIcon != null
                // The icon is shown only when the item has a rightIcon. Its image and click
                // listener are set only in that case.
                ViewUtils.setVisible(holder.icon, hasIcon)
                if (item.rightIcon != null) {
                    holder.icon.setImageResource(item.rightIcon!!)

                    // icon click listener
                    holder.icon.setOnClickListener(View.OnClickListener {
                        v: View? -> clickListener.onItemIconClicked(
                        item.id
                    )
                    })
                }
            }
            return view!!
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindItemView(convertView, parent, position)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindItemView(convertView, parent, position)
    }

    /**
     * Returning false for every position disables the list's own row selection, so the title and
     * icon listeners are the only way to pick an item.
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }

    class ViewHolder {
        lateinit var title: TextView
        lateinit var icon: ImageView
    }

    init {
        this.inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
