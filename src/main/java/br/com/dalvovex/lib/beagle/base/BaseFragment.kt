/*
 * Inflates the layout from getLayoutId without attaching it, puts the view model in variable 84
 * (BR.viewModel) and ties the binding's observers to the view's lifecycle. Subclasses supply
 * viewModel and the layout id, and do their setup in the one-argument onViewCreated, which runs
 * once the view exists.
 */
package br.com.dalvovex.lib.beagle.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Fragment bound to its layout: the binding gets the view model as variable 84, then
 * onViewCreated(savedInstanceState) runs.
 */
abstract class BaseFragment<VM : ViewModel, B : ViewDataBinding> : Fragment() {
    protected abstract val viewModel: VM

    lateinit var binding: B
        private set

    protected abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setVariable(84, viewModel)
        // Uses viewLifecycleOwner rather than the fragment, so observers stop when the view is
        // destroyed even while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(savedInstanceState)
    }

    open fun onViewCreated(savedInstanceState: Bundle?) {}
}
