/*
 * Binding helper that shows or hides the layout's refresh spinner.
 */
package br.com.dalvovex.lib.beagle.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

fun setRefreshing(view: SwipeRefreshLayout, refreshing: Boolean) {
    view.isRefreshing = refreshing
}
