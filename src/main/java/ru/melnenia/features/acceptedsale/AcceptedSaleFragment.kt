/*
 * Fragment that shows an accepted sale as a list. The deal GUID travels from the fragment
 * arguments into AcceptedSaleModule, and that component injects the factory the view model is
 * built with. On view creation it binds the view model to the layout, fills the list through an
 * adapter fed by state updates, and then runs the view model's initialize command. Navigation goes
 * through a Coordinator taken from the parent fragment or the activity.
 */
package ru.melnenia.features.acceptedsale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.acceptedsale.adapters.AcceptedSaleRecyclerViewAdapter
import ru.melnenia.features.acceptedsale.databinding.FragmentAcceptedSaleBinding

class AcceptedSaleFragment : MvvmBaseFragment<AcceptedSaleFeature.Coordinator>() {

    companion object {
        private const val ARG_DEAL_GUID = "arg_deal_guid"

        /**
         * Keeps the GUID in arguments so that it survives fragment recreation and can be read back
         * by dealGuid.
         */
        fun create(dealGuid: String): AcceptedSaleFragment {
            return AcceptedSaleFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DEAL_GUID, dealGuid)
                }
            }
        }
    }

    private lateinit var binding: FragmentAcceptedSaleBinding

    @Inject
    override lateinit var viewModelFactory: AcceptedSaleViewModelFactory

    /**
     * Created lazily through viewModelFactory, so injection must finish before viewModel is first
     * read.
     */
    override val viewModel: AcceptedSaleViewModel by viewModels { viewModelFactory }

    /**
     * Yields the given default when the argument is absent.
     */
    private val dealGuid by stringArgument(ARG_DEAL_GUID, "")

    /**
     * Asks the parent fragment when nested, otherwise the activity. Whichever is chosen must
     * implement ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: AcceptedSaleFeature.Coordinator
        get() = (if (parentFragment != null) (parentFragment as ICoordinatorProvider).getCoordinator(
            AcceptedSaleFeature.Coordinator::class.java
        )
        else (activity as ICoordinatorProvider).getCoordinator(AcceptedSaleFeature.Coordinator::class.java))

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Reads dealGuid from the arguments, so the fragment must have been built through create
        // before injection runs.
        DaggerAcceptedSaleComponent.factory().create(appComponent, AcceptedSaleModule(dealGuid)).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_accepted_sale, container, false)

        // Throws if the fragment is not attached to a context.
        val context = context?.applicationContext ?: throw IllegalStateException()
        val lifecycleOwner = this.viewLifecycleOwner

        val adapter = AcceptedSaleRecyclerViewAdapter(context, lifecycleOwner, viewModel)

        binding.viewModel = viewModel
        binding.lifecycleOwner = lifecycleOwner
        binding.listRecyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            val decoration =
                VerticalContentDecoration(
                    bottomOffset = R.dimen.list_bottom_offset
                )
            addItemDecoration(decoration)
        }
        // Applies pending binding values right away instead of waiting for the next frame.
        binding.executePendingBindings()

        // Tied to the view lifecycle, so updates stop once the view is destroyed. Each new state
        // re-binds the toolbar and passes the state to the adapter.
        viewModel.state.observe(this.viewLifecycleOwner, Observer {
            binding.toolbarToolbarView.setViewModel(viewModel, this.viewLifecycleOwner)
            adapter.notifyStateChanged(it)
        })

        // Started only after the adapter and the state observer are in place.
        viewModel.initializeCommand.execute()

        return binding.root
    }

}
