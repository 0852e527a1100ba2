/*
 * Checks an ItemAdapter subclass inside a real RecyclerView under Robolectric. The test creates
 * each row with a fake binding that records setVariable calls. Measuring and laying out the list
 * makes the adapter bind every item, and a click on a row's view must reach the listener given to
 * setItemClickListener. The adapter gets variable id 83, so each row's value is read back under
 * that key.
 */
package br.com.dalvovex.lib.beagle.adapter

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rows bound to their items through the variable id, and clicks reported with the row's position. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemAdapterTest {

    /** A row's binding that keeps the values it is given (the rows here have no layout of their own). */
    private class RowBinding(root: View) : ViewDataBinding(null, root, 0) {
        /**
         * Maps each variable id to the value last set; returning true reports the id as accepted.
         */
        val variables = HashMap<Int, Any?>()
        override fun setVariable(variableId: Int, value: Any?): Boolean {
            variables[variableId] = value
            return true
        }
        /**
         * The other abstract members do nothing, since the row has no generated bindings to run.
         */
        override fun hasPendingBindings() = false
        override fun invalidateAll() {}
        override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
        override fun executeBindings() {}
    }

    @Test
    fun eachRowIsBoundToItsItemAndAClickReportsItsPosition() {
        val context = RuntimeEnvironment.getApplication()
        val rows = ArrayList<RowBinding>()
        // The second argument, 83, is the variable id the rows are checked under at the end.
        val adapter = object : ItemAdapter<String>(0, 83, listOf("Tower Hotel", "Tower Office", "Other")) {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
                // RecyclerView needs its own LayoutParams on each row; at 100 pixels each, all
                // three rows fit in the 1000-pixel list.
                val row = FrameLayout(parent.context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }
                // Bindings are kept in creation order, which on this first layout is item order 0,
                // 1, 2.
                return ItemViewHolder(RowBinding(row).also { rows += it })
            }
        }
        var clicked: Pair<Int, String>? = null
        adapter.setItemClickListener { position, _, item -> clicked = position to item }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Measuring and laying out is what makes the layout manager create and bind the rows;
            // without it the rows list would stay empty.
            measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 100, 1000)
        }

        assertEquals(listOf("Tower Hotel", "Tower Office", "Other"), rows.map { it.variables[83] })
        // Child 1 is the second row, so the listener must receive position 1 and its item.
        list.getChildAt(1).performClick()
        assertEquals(1 to "Tower Office", clicked)
    }
}
