/*
 * Loads the HTML into the web view as UTF-8 text with no base URL; a null text loads an empty
 * page.
 */
package br.com.dalvovex.lib.beagle.binding

import android.webkit.WebView

object WebViewBindingAdapter {
    /** Shows the HTML text. */
    @JvmStatic
    fun loadContent(view: WebView, html: String?) {
        view.loadDataWithBaseURL(null, html.orEmpty(), "text/html", "UTF-8", null)
    }
}
