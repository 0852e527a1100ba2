/*
 * create stores the item, the layout id and the variable id in the arguments, so the sheet can be
 * rebuilt from them after recreation. onCreateView reads them back, inflates the layout and binds
 * the item to that variable. show(manager) adds the sheet without a tag.
 */
package br.com.dalvovex.lib.beagle.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet showing a layout bound to the item through the layout's variable bindingId. */
class GenericBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Null when there are no arguments or no item in them.
     */
    fun getViewModel(): Parcelable? = arguments?.getParcelable(ITEM)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // requireArguments throws when the sheet was made without create.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, args.getInt(LAYOUT), container, false)
        binding.setVariable(args.getInt(BINDING_ID), getViewModel())
        binding.setLifecycleOwner(this)
        return binding.root
    }

    fun show(manager: FragmentManager) = show(manager, null)

    companion object {
        private const val ITEM = "item"
        private const val LAYOUT = "layout"
        private const val BINDING_ID = "binding_id"

        // bindingId defaults to 83, which is BR.item.
        fun create(item: Parcelable, layoutResId: Int, bindingId: Int = 83) = GenericBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ITEM, item)
                putInt(LAYOUT, layoutResId)
                putInt(BINDING_ID, bindingId)
            }
        }
    }
}
