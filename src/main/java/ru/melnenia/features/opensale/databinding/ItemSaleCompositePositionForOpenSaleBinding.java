/*
 * Holds direct references to the views of one composite sale position row, with no data variables:
 * callers set contents themselves. inflate creates the layout and hands its root to bind. bind
 * looks up each of the fifteen child views by id in a fixed order. It stops at the first one that
 * is absent and throws with that view's resource name, so a binding is only built when every view
 * was found. The private constructor just stores what bind found, and getRoot returns the root
 * cast to LinearLayout.
 */
package ru.melnenia.features.opensale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.coreui.ui.customview.ExpandableFrameLayout;
import ru.melnenia.features.opensale.R;

public final class ItemSaleCompositePositionForOpenSaleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView barcodeMaterialTextView;

    @NonNull
    public final AppCompatImageView codeImageView;

    @NonNull
    public final LinearLayout collapsableLinearLayout;

    @NonNull
    public final MaterialTextView discountTextView;

    @NonNull
    public final ImageView expandStateIndicatorImageView;

    /**
     * The type comes from the project's core UI module, so the layout must use that class for this
     * id or the assignment in bind fails.
     */
    @NonNull
    public final ExpandableFrameLayout expandableFrameLayout;

    @NonNull
    public final MaterialTextView fioMaterialTextView;

    @NonNull
    public final MaterialTextView innMaterialTextView;

    @NonNull
    public final MaterialTextView nameMaterialTextView;

    @NonNull
    public final MaterialTextView paymentAgentTextView;

    @NonNull
    public final MaterialTextView paymentReceivedByTextView;

    @NonNull
    public final MaterialTextView priceAndCountMaterialTextView;

    @NonNull
    public final AppCompatImageView saleDiscountAppCompatImageView;

    @NonNull
    public final MaterialTextView totalSumMaterialTextView;

    @NonNull
    public final ImageView warningImageView;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so each field is set
     * exactly once and never holds null.
     */
    private ItemSaleCompositePositionForOpenSaleBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialTextView barcodeMaterialTextView,
            @NonNull AppCompatImageView codeImageView,
            @NonNull LinearLayout collapsableLinearLayout, @NonNull MaterialTextView discountTextView,
            @NonNull ImageView expandStateIndicatorImageView,
            @NonNull ExpandableFrameLayout expandableFrameLayout,
            @NonNull MaterialTextView fioMaterialTextView, @NonNull MaterialTextView innMaterialTextView,
            @NonNull MaterialTextView nameMaterialTextView,
            @NonNull MaterialTextView paymentAgentTextView,
            @NonNull MaterialTextView paymentReceivedByTextView,
            @NonNull MaterialTextView priceAndCountMaterialTextView,
            @NonNull AppCompatImageView saleDiscountAppCompatImageView,
            @NonNull MaterialTextView totalSumMaterialTextView, @NonNull ImageView warningImageView) {
        this.rootView = rootView;
        this.barcodeMaterialTextView = barcodeMaterialTextView;
        this.codeImageView = codeImageView;
        this.collapsableLinearLayout = collapsableLinearLayout;
        this.discountTextView = discountTextView;
        this.expandStateIndicatorImageView = expandStateIndicatorImageView;
        this.expandableFrameLayout = expandableFrameLayout;
        this.fioMaterialTextView = fioMaterialTextView;
        this.innMaterialTextView = innMaterialTextView;
        this.nameMaterialTextView = nameMaterialTextView;
        this.paymentAgentTextView = paymentAgentTextView;
        this.paymentReceivedByTextView = paymentReceivedByTextView;
        this.priceAndCountMaterialTextView = priceAndCountMaterialTextView;
        this.saleDiscountAppCompatImageView = saleDiscountAppCompatImageView;
        this.totalSumMaterialTextView = totalSumMaterialTextView;
        this.warningImageView = warningImageView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSaleCompositePositionForOpenSaleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSaleCompositePositionForOpenSaleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, because
        // LayoutInflater would otherwise return the parent instead of the layout's own root, which
        // bind needs.
        View root = inflater.inflate(R.layout.item_sale_composite_position_for_open_sale, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since parent is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSaleCompositePositionForOpenSaleBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so after the block it names the view that was not
        // found.
        int id;
        // Labelled block: each failed lookup breaks out to the throw below, while full success
        // returns from inside, so the code after the block runs only on a missing view.
        missingId: {
            id = R.id.barcodeMaterialTextView;
            // findChildViewById searches the views under rootView and returns null when none has
            // the id, which is what triggers the break.
            MaterialTextView barcodeMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (barcodeMaterialTextView == null) {
                break missingId;
            }

            id = R.id.codeImageView;
            AppCompatImageView codeImageView = ViewBindings.findChildViewById(rootView, id);
            if (codeImageView == null) {
                break missingId;
            }

            id = R.id.collapsableLinearLayout;
            LinearLayout collapsableLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsableLinearLayout == null) {
                break missingId;
            }

            id = R.id.discountTextView;
            MaterialTextView discountTextView = ViewBindings.findChildViewById(rootView, id);
            if (discountTextView == null) {
                break missingId;
            }

            id = R.id.expandStateIndicatorImageView;
            ImageView expandStateIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (expandStateIndicatorImageView == null) {
                break missingId;
            }

            id = R.id.expandableFrameLayout;
            // Every lookup follows the same pattern, and the order only decides which missing view
            // is reported first when several are absent.
            ExpandableFrameLayout expandableFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (expandableFrameLayout == null) {
                break missingId;
            }

            id = R.id.fioMaterialTextView;
            MaterialTextView fioMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (fioMaterialTextView == null) {
                break missingId;
            }

            id = R.id.innMaterialTextView;
            MaterialTextView innMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (innMaterialTextView == null) {
                break missingId;
            }

            id = R.id.nameMaterialTextView;
            MaterialTextView nameMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (nameMaterialTextView == null) {
                break missingId;
            }

            id = R.id.paymentAgentTextView;
            MaterialTextView paymentAgentTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentAgentTextView == null) {
                break missingId;
            }

            id = R.id.paymentReceivedByTextView;
            MaterialTextView paymentReceivedByTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentReceivedByTextView == null) {
                break missingId;
            }

            id = R.id.priceAndCountMaterialTextView;
            MaterialTextView priceAndCountMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (priceAndCountMaterialTextView == null) {
                break missingId;
            }

            id = R.id.saleDiscountAppCompatImageView;
            AppCompatImageView saleDiscountAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (saleDiscountAppCompatImageView == null) {
                break missingId;
            }

            id = R.id.totalSumMaterialTextView;
            MaterialTextView totalSumMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalSumMaterialTextView == null) {
                break missingId;
            }

            id = R.id.warningImageView;
            // This is the last lookup, so reaching the return means all fifteen ids resolved.
            ImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
            if (warningImageView == null) {
                break missingId;
            }

            // The cast assumes rootView is the root of this layout, a LinearLayout; passing any
            // other view fails here after all the lookups.
            return new ItemSaleCompositePositionForOpenSaleBinding((LinearLayout) rootView,
                    barcodeMaterialTextView, codeImageView, collapsableLinearLayout, discountTextView,
                    expandStateIndicatorImageView, expandableFrameLayout, fioMaterialTextView,
                    innMaterialTextView, nameMaterialTextView, paymentAgentTextView,
                    paymentReceivedByTextView, priceAndCountMaterialTextView, saleDiscountAppCompatImageView,
                    totalSumMaterialTextView, warningImageView);
        }
        // getResourceName turns the numeric id into its package:type/name form, for example ending
        // in id/warningImageView, which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller can never receive a binding with some
        // views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
