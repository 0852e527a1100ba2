/*
 * create stores the item, the layout id and the variable id in the arguments, so the dialog can be
 * rebuilt from them after recreation. onCreateView reads them back, inflates the layout and binds
 * the item to that variable, and onStart stretches the window to full width with content height.
 */
package br.com.dalvovex.lib.beagle.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A dialog showing a layout bound to the item through the layout's variable bindingId. */
class GenericDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws when the dialog was made without create.
        val args = requireArguments()
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, args.getInt(LAYOUT), container, false)
        binding.setVariable(args.getInt(BINDING_ID), args.getParcelable(ITEM))
        binding.setLifecycleOwner(this)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so sizing it here overrides the default dialog
        // width.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun show(manager: FragmentManager) = show(manager, null)

    companion object {
        private const val ITEM = "item"
        private const val LAYOUT = "layout"
        private const val BINDING_ID = "binding_id"

        // bindingId defaults to 84, which is BR.viewModel, unlike the bottom sheet's default of
        // 83.
        fun create(item: Parcelable, layoutResId: Int, bindingId: Int = 84) = GenericDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ITEM, item)
                putInt(LAYOUT, layoutResId)
                putInt(BINDING_ID, bindingId)
            }
        }
    }
}
