// Stand-in for the material-popup-menu library: a small working replacement of its DSL that shows
// a PopupWindow with one row (icon + label) per item; tapping a row dismisses it and runs the item.
package com.github.zawadz88.materialpopupmenu

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

fun popupMenu(init: MaterialPopupMenuBuilder.() -> Unit): MaterialPopupMenuBuilder =
    MaterialPopupMenuBuilder().apply(init)

class MaterialPopupMenuBuilder {
    var dropdownGravity: Int = Gravity.NO_GRAVITY
    var style: Int = 0
    private val sections = mutableListOf<SectionBuilder>()

    fun section(init: SectionBuilder.() -> Unit) {
        sections.add(SectionBuilder().apply(init))
    }

    fun show(context: Context, anchor: View) {
        val themed = ContextThemeWrapper(context, style)
        val rows = LinearLayout(themed).apply { orientation = LinearLayout.VERTICAL }
        val popup = PopupWindow(rows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        for (item in sections.flatMap { it.items }) {
            rows.addView(TextView(themed).apply {
                text = item.label
                gravity = Gravity.CENTER_VERTICAL
                setPadding(pad, pad / 2, pad * 2, pad / 2)
                compoundDrawablePadding = pad
                setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
                setOnClickListener {
                    popup.dismiss()
                    item.callback()
                }
            })
        }
        val attrs = themed.obtainStyledAttributes(intArrayOf(android.R.attr.popupBackground))
        popup.setBackgroundDrawable(attrs.getDrawable(0))
        attrs.recycle()
        popup.showAsDropDown(anchor, 0, 0, dropdownGravity)
    }
}

class SectionBuilder {
    internal val items = mutableListOf<ItemBuilder>()

    fun item(init: ItemBuilder.() -> Unit) {
        items.add(ItemBuilder().apply(init))
    }
}

class ItemBuilder {
    var label: String? = null
    var icon: Int = 0
    var callback: () -> Unit = {}
}
