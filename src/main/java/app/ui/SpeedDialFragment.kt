/*
 * The fragment builds its views in code: a FrameLayout with the list and a progress overlay
 * stacked above it. The view model's speedDials are handed to a CallbackDispatcher. refresh only
 * redraws the adapter from the shared speedDialList, so that list must already hold the new data
 * when refresh is called.
 */
package app.ui

import adapters.SpeedDialAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.Refreshable
import app.callbacks.CallbackDispatcher
import app.core.AppSessionHelper
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.viewmodels.SpeedDialViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Speed-dial tab: the stored speed dials (CallbackDispatcher kind 17 fills the list); a filled
 * slot calls through speedDialDialer, an empty one opens SetSpeedDial.
 */
@AndroidEntryPoint
class SpeedDialFragment : Fragment(), Refreshable {
    /** by viewModels() with this fragment's creation extras, which Hilt's view-model factory reads (fragment-ktx 1.3.6 passes none). */
    inline fun <reified VM : androidx.lifecycle.ViewModel> viewModels(): Lazy<VM> =
        androidx.lifecycle.ViewModelLazy(VM::class, { viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { app.ui.creationExtras(this) })


    @Inject
    lateinit var useful: AppSessionHelper

    /**
     * Created lazily through the viewModels member above and held in this fragment's own store.
     * The factory comes from requireActivity(), so the first access must come after attach.
     */
    val viewModel by viewModels<SpeedDialViewModel>()

    lateinit var progressBarRL: View
    /**
     * Created once with the fragment and passed to the adapter in onCreateView. It outlives each
     * view, so it still holds the old entries when the view is recreated.
     */
    val speedDialList = ArrayList<SpeedDialClass>()
    lateinit var speedDialsAdapter: SpeedDialAdapter

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // Field injection from the app component (the fragment has no generated Hilt base).
        useful = ((context.applicationContext as com.melnerio.App).generatedComponent() as app.core.AppComponent).createAppComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        // The click launches in the view's lifecycle scope, so a dial still running is cancelled
        // when the view is destroyed.
        speedDialsAdapter = SpeedDialAdapter(speedDialList) { speedDial ->
            viewLifecycleOwner.lifecycleScope.launch { speedDialDialer(speedDial, this@SpeedDialFragment) }
        }
        list.adapter = speedDialsAdapter
        root.addView(list)
        // Added after the list, so it is drawn above it, and it starts visible.
        progressBarRL = FrameLayout(requireContext()).apply {
            addView(ProgressBar(requireContext()), FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        root.addView(progressBarRL)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed. The
        // next view's observer is handed the latest value again.
        val loaded = CallbackDispatcher(this, 17)
        viewModel.speedDials.observe(viewLifecycleOwner) { list -> loaded.invoke(list) }
    }

    override fun refresh() {
        speedDialsAdapter.notifyDataSetChanged()
    }
}
