/*
 * Floating action panel for the open-sale screen: a card that toggles a popup menu of commands,
 * plus a primary button for the preferred way of adding positions. setup builds the menu from the
 * preferred input method and camera availability, keeps only the commands that can currently run,
 * and hands them to an ActionPanelAdapter inside a recycler view. The view model and lifecycle
 * owner go into the data binding so the layout can observe them. Tapping the card toggles the menu
 * and tapping the overlay closes it.
 */
package ru.melnenia.features.opensale.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.opensale.OpenSaleViewModel
import ru.melnenia.features.opensale.R
import ru.melnenia.features.opensale.adapters.ActionPanelAdapter
import ru.melnenia.features.opensale.databinding.ViewActionPanelForOpenSaleBinding

internal class ActionPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's children at
     * construction.
     */
    private val _binding = ViewActionPanelForOpenSaleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting this shows or hides the popup group and swaps the card icon between its open and
     * close forms, so the two stay in step.
     */
    private var _menuVisible = false
        set(value) {
            field = value
            _binding.popupGroup.visible(value)
            if (value) {
                _binding.actionsIconImageView.setImageResource(R.drawable.ic_close_actions_for_open_sale)
            } else {
                _binding.actionsIconImageView.setImageResource(R.drawable.ic_actions_for_open_sale)
            }
        }
    private var _adapter: ActionPanelAdapter? = null

    init {
        // Tapping the overlay behind the menu only closes it and never opens it.
        _binding.popupOverlayView.setOnClickListener { _menuVisible = false }
        _binding.actionsCardView.setOnClickListener { _menuVisible = !_menuVisible }
    }

    /**
     * The menu list is fixed at the moment of this call; command states that change later are not
     * reflected until setup runs again.
     */
    fun setup(
        viewModel: OpenSaleViewModel,
        preferredSaleAddType: RetailAppPreferredInputMethods,
        lifecycleOwner: LifecycleOwner
    ) {
        // The preferred input method is left out of the menu because it becomes the primary
        // button. The other two methods come first, then the three edit actions. For example,
        // FREE_POSITION with a camera gives scanner, catalog, sale discount, customer and comment.
        val availableActions = mutableListOf<MenuAction>().apply {
            when (preferredSaleAddType) {
                RetailAppPreferredInputMethods.FREE_POSITION -> {
                    // The scanner entry is offered only when the view model reports a camera.
                    if (viewModel.cameraIsAvailable) {
                        add(
                            MenuAction(
                                iconResId = R.drawable.ic_scaner_for_open_sale,
                                textResId = R.string.open_sale_action_add_scanner_position,
                                command = viewModel.addPositionFromScannerCommand,
                                id = R.id.addPositionFromScannerButton
                            )
                        )
                    }
                    add(
                        MenuAction(
                            iconResId = R.drawable.ic_catalog_for_open_sale,
                            textResId = R.string.open_sale_action_add_catalog_position,
                            command = viewModel.addPositionFromCatalogCommand,
                            id = R.id.addPositionFromCatalogButton
                        )
                    )
                }
                RetailAppPreferredInputMethods.CATALOG -> {
                    if (viewModel.cameraIsAvailable) {
                        add(
                            MenuAction(
                                iconResId = R.drawable.ic_scaner_for_open_sale,
                                textResId = R.string.open_sale_action_add_scanner_position,
                                command = viewModel.addPositionFromScannerCommand,
                                id = R.id.addPositionFromScannerButton
                            )
                        )
                    }
                    add(
                        MenuAction(
                            iconResId = R.drawable.ic_free_position_for_open_sale,
                            textResId = R.string.open_sale_action_add_free_position,
                            command = viewModel.addPositionManuallyCommand,
                            id = R.id.addPositionManuallyButton
                        )
                    )
                }
                RetailAppPreferredInputMethods.CAMERA_SCANNER -> {
                    add(
                        MenuAction(
                            iconResId = R.drawable.ic_catalog_for_open_sale,
                            textResId = R.string.open_sale_action_add_catalog_position,
                            command = viewModel.addPositionFromCatalogCommand,
                            id = R.id.addPositionFromCatalogButton
                        )
                    )
                    add(
                        MenuAction(
                            iconResId = R.drawable.ic_free_position_for_open_sale,
                            textResId = R.string.open_sale_action_add_free_position,
                            command = viewModel.addPositionManuallyCommand,
                            id = R.id.addPositionManuallyButton
                        )
                    )
                }
                else -> Unit
            }
            // Sale discount, customer and comment are added for every input method, subject to the
            // filter below.
            add(
                MenuAction(
                    iconResId = R.drawable.ic_sale_discount_for_open_sale,
                    textResId = R.string.open_sale_action_add_sale_discount,
                    command = viewModel.editSaleDiscountCommand,
                    id = R.id.editSaleDiscountButton
                )
            )
            add(
                MenuAction(
                    iconResId = R.drawable.ic_customer_for_open_sale,
                    textResId = R.string.open_sale_action_add_customer,
                    command = viewModel.editCustomerDataCommand,
                    id = R.id.editCustomerDataButton
                )
            )
            add(
                MenuAction(
                    iconResId = R.drawable.ic_comment_for_open_sale,
                    textResId = R.string.open_sale_action_add_comment,
                    command = viewModel.editCommentCommand,
                    id = R.id.editCommentButton
                )
            )
        }
        // When no adapter is held, a new one is created and attached to the recycler with a linear
        // layout manager.
        val adapter = _adapter ?: ActionPanelAdapter(lifecycleOwner).apply {
            _binding.menuRecyclerView.let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = this
            }

        }
        // Keeps an action only when its canExecute value is exactly true; a null or false value
        // drops it.
        adapter.actions = availableActions.filter { it.command.canExecute.value == true }
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = lifecycleOwner
        // This when has no else branch, so it must cover every input method; each method maps to
        // its own add command.
        _binding.primaryCommand = when (preferredSaleAddType) {
            RetailAppPreferredInputMethods.CATALOG -> viewModel.addPositionFromCatalogCommand
            RetailAppPreferredInputMethods.CAMERA_SCANNER -> viewModel.addPositionFromScannerCommand
            RetailAppPreferredInputMethods.FREE_POSITION -> viewModel.addPositionManuallyCommand
        }
        // Applies the new binding values right away instead of on the next frame, so the panel is
        // current when setup returns.
        _binding.executePendingBindings()
    }
}
