package app.adapter

import android.view.View

/** Two or more top tabs, each a title and an indicator: marks the one at a position selected. */
class TabSwitcher(private val tabs: List<Pair<View, View>>) {

    fun updateSelection(position: Int) {
        tabs.forEachIndexed { index, (title, indicator) ->
            title.isSelected = index == position
            indicator.visibility = if (index == position) View.VISIBLE else View.INVISIBLE
        }
    }
}
