package br.com.dalvovex.lib.beagle.extensions

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import kotlin.reflect.KClass

/**
 * Opens the activity with the extras from this fragment, which gets its result when a request
 * code of 0 or more is given; clearTask starts it in a new task, and finish closes the activity.
 */
fun Fragment.goToActivity(
    kClass: KClass<*>,
    extras: Bundle? = null,
    finish: Boolean = false,
    enterAnim: Int = 0,
    exitAnim: Int = 0,
    requestCode: Int = -1,
    clearTask: Boolean = false
) {
    val intent = Intent(requireContext(), kClass.java)
    extras?.let { intent.putExtras(it) }
    if (clearTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // The fragment's own startActivityForResult, so the fragment's onActivityResult gets the
    // result.
    startActivityForResult(intent, requestCode)
    // requireActivity throws if the fragment is detached.
    if (enterAnim != 0 || exitAnim != 0) requireActivity().overridePendingTransition(enterAnim, exitAnim)
    if (finish) requireActivity().finish()
}

/** Opens each screen that the live data names, as goToActivity does, while the view lives. */
@JvmOverloads
fun Fragment.observeToStartActivity(
    liveData: LiveData<Pair<KClass<*>, Bundle?>>,
    finish: Boolean = false,
    enterAnim: Int = 0,
    exitAnim: Int = 0,
    requestCode: Int = -1,
    clearTask: Boolean = false
) {
    // viewLifecycleOwner throws before the view exists, so call this from onViewCreated or later.
    liveData.observe(viewLifecycleOwner) { goToActivity(it.first, it.second, finish, enterAnim, exitAnim, requestCode, clearTask) }
}
