package br.com.dalvovex.lib.beagle.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import br.com.dalvovex.lib.beagle.components.network.NetworkUtils

/**
 * Screen bound to its layout: the binding gets the view model as variable 84, then initialize runs.
 * While the device is offline the screen shows its network alert view, if it has one.
 */
abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {
    protected abstract val viewModel: VM

    lateinit var binding: B
        private set

    protected abstract fun getLayoutId(): Int

    protected open fun isNetworkAlertEnabled(): Boolean = false

    protected open fun getNetworkAlertLayoutId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // 84 is BR.viewModel. The layout must declare a variable with that id, or setVariable
        // ignores the view model.
        binding.setVariable(84, viewModel)
        // Lets LiveData used in the layout update the views while the screen is started.
        binding.setLifecycleOwner(this)
        initialize(savedInstanceState)
    }

    open fun initialize(savedInstanceState: Bundle?) {}

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the alert shows connectivity changes made while the screen
        // was away.
        val alertId = getNetworkAlertLayoutId()
        if (isNetworkAlertEnabled() && alertId != null) {
            // A layout with no view of that id leaves nothing to show or hide.
            findViewById<View>(alertId)?.visibility =
                if (NetworkUtils.isConnectionAvailable(this)) View.GONE else View.VISIBLE
        }
    }
}
