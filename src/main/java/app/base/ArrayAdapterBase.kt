package app.base

import android.content.Context
import android.widget.BaseAdapter

/** A list adapter over dataSource; its subclasses make the rows. */
abstract class ArrayAdapterBase<T>(val context: Context, var dataSource: List<T>) : BaseAdapter() {
    override fun getCount(): Int = dataSource.size

    override fun getItem(position: Int): T = dataSource[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /** The rows' items (RadioFragment's name for dataSource). */
    val items: List<T> get() = dataSource

    /** The highlighted row, -1 for none. */
    var selectedPosition = -1

    /** The season list's name for selectedPosition. */
    var selectedIndex: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }
}
