/*
 * Binds a DataInputModel to three title/value pairs of text views, and shows or hides the
 * constraint group around each pair. Setting the model only marks a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, reads all six strings,
 * works out each group's visibility, and then writes every text and visibility in one batch. A
 * pair is hidden when its title or its value is null. A null model counts as six null strings, so
 * all three groups go GONE. No observable fields are registered, so edits made inside an
 * already-set model appear only after setDataInputModel or invalidateAll is called again.
 */
package ru.melnenia.coreui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.melnenia.coreui.BR;

public class ViewPeripheryCommandDataBlockHorizontalBindingImpl extends ViewPeripheryCommandDataBlockHorizontalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public ViewPeripheryCommandDataBlockHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged views into a 10-slot array, and the private constructor
        // reads slots in a fixed order. With sIncludes and sViewsWithIds both null, every slot
        // comes from a tagged view; none comes from an included layout or from an id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewPeripheryCommandDataBlockHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots exist, which is why onFieldChange has
        // no cases. Slot 0 is the root, slots 1 to 6 are the text views in title/value order for
        // first, second and third, and slots 7 to 9 are the three groups.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing these tags removes the binding markers that mapBindings used to find the views,
        // leaving the tags free for other use.
        this.firstDataGroup.setTag(null);
        this.firstDataTitleTextView.setTag(null);
        this.firstDataValueTextView.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.secondDataGroup.setTag(null);
        this.secondDataTitleTextView.setTag(null);
        this.secondDataValueTextView.setTag(null);
        this.thirdDataGroup.setTag(null);
        this.thirdDataTitleTextView.setTag(null);
        this.thirdDataValueTextView.setTag(null);
        // Attaching this binding to the root view lets a later bind or getBinding on that view
        // return this same instance.
        setRootTag(root);
        // Because 0x2 falls inside the 0x3 mask, the first pass runs with no model set: every text
        // becomes null and all three groups start GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. That is enough, because
                // every binding step in executeBindings is gated on 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataInputModel == variableId) {
            setDataInputModel((ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataInputModel(@Nullable ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel DataInputModel) {
        // The model is stored before the bit is set, so the rebind that requestRebind schedules
        // reads the new reference.
        this.mDataInputModel = DataInputModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataInputModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means a setter call that arrives during this
        // pass sets fresh bits and schedules another pass, and so is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dataInputModelFirstDataValue = null;
        java.lang.String dataInputModelSecondDataTitle = null;
        java.lang.String dataInputModelThirdDataValue = null;
        java.lang.String dataInputModelSecondDataValue = null;
        java.lang.String dataInputModelFirstDataTitle = null;
        java.lang.String dataInputModelThirdDataTitle = null;
        boolean dataInputModelFirstDataTitleNull = false;
        boolean dataInputModelSecondDataTitleNull = false;
        boolean dataInputModelThirdDataTitleNull = false;
        boolean dataInputModelFirstDataValueNull = false;
        boolean dataInputModelSecondDataValueNull = false;
        boolean dataInputModelThirdDataValueNull = false;
        boolean firstDataHidden = false;
        boolean secondDataHidden = false;
        boolean thirdDataHidden = false;
        int firstDataGroupVisibility = 0;
        int secondDataGroupVisibility = 0;
        int thirdDataGroupVisibility = 0;
        ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel dataInputModel = mDataInputModel;

        // The setter sets 0x1 and invalidateAll sets 0x2, so this block runs on every pass that
        // either of them triggers.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the model is null, all six strings stay null and the three title-null flags
                // below become true.
                if (dataInputModel != null) {
                    // read dataInputModel.firstDataValue
                    dataInputModelFirstDataValue = dataInputModel.getFirstDataValue();
                    // read dataInputModel.secondDataTitle
                    dataInputModelSecondDataTitle = dataInputModel.getSecondDataTitle();
                    // read dataInputModel.thirdDataValue
                    dataInputModelThirdDataValue = dataInputModel.getThirdDataValue();
                    // read dataInputModel.secondDataValue
                    dataInputModelSecondDataValue = dataInputModel.getSecondDataValue();
                    // read dataInputModel.firstDataTitle
                    dataInputModelFirstDataTitle = dataInputModel.getFirstDataTitle();
                    // read dataInputModel.thirdDataTitle
                    dataInputModelThirdDataTitle = dataInputModel.getThirdDataTitle();
                }

                // read dataInputModel.secondDataTitle == null
                dataInputModelSecondDataTitleNull = (dataInputModelSecondDataTitle) == (null);
                // read dataInputModel.firstDataTitle == null
                dataInputModelFirstDataTitleNull = (dataInputModelFirstDataTitle) == (null);
                // read dataInputModel.thirdDataTitle == null
                dataInputModelThirdDataTitleNull = (dataInputModelThirdDataTitle) == (null);
                // 0x4 means the second title is present and 0x8 means it is null. Only 0x4 enables
                // the value check below. For example, a title "A" sets 0x4, so a null value is
                // then detected. A null title sets 0x8, the value check is skipped, and the pair
                // is hidden by the title test alone.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataInputModelSecondDataTitleNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // This is the same split for the first title: 0x40 means present and enables the
                // value check, 0x80 means null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataInputModelFirstDataTitleNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // This is the same split for the third title: 0x100 means present and enables the
                // value check, 0x200 means null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataInputModelThirdDataTitleNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // values are only checked when their title is present
        if ((dirtyFlags & 0x4L) != 0) {

                // read dataInputModel.secondDataValue == null
                dataInputModelSecondDataValueNull = (dataInputModelSecondDataValue) == (null);
        }
        // These three checks depend only on their own title bits, so their order does not matter.
        if ((dirtyFlags & 0x100L) != 0) {

                // read dataInputModel.thirdDataValue == null
                dataInputModelThirdDataValueNull = (dataInputModelThirdDataValue) == (null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read dataInputModel.firstDataValue == null
                dataInputModelFirstDataValueNull = (dataInputModelFirstDataValue) == (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // a block is hidden when its title or its value is missing
                secondDataHidden = ((dataInputModelSecondDataTitleNull) ? (true) : (dataInputModelSecondDataValueNull));
                // The ternary short-circuits on a null title, so the value flag, which stayed
                // false, is never consulted. For example, a title "A" with a null value gives
                // hidden = true and the group goes GONE, while "A" with "5" stays VISIBLE.
                firstDataHidden = ((dataInputModelFirstDataTitleNull) ? (true) : (dataInputModelFirstDataValueNull));
                thirdDataHidden = ((dataInputModelThirdDataTitleNull) ? (true) : (dataInputModelThirdDataValueNull));
                if((dirtyFlags & 0x3L) != 0) {
                    if(secondDataHidden) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(firstDataHidden) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(thirdDataHidden) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // GONE removes the group's views from layout, so the ConstraintLayout closes the
                // space that the pair would occupy. VISIBLE restores it.
                secondDataGroupVisibility = ((secondDataHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                firstDataGroupVisibility = ((firstDataHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                thirdDataGroupVisibility = ((thirdDataHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is written even into hidden pairs, so a group that later becomes visible
            // already shows current strings. TextViewBindingAdapter.setText skips the write when
            // the new text equals the current text, which avoids needless relayouts.
            this.firstDataGroup.setVisibility(firstDataGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDataTitleTextView, dataInputModelFirstDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstDataValueTextView, dataInputModelFirstDataValue);
            this.secondDataGroup.setVisibility(secondDataGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDataTitleTextView, dataInputModelSecondDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondDataValueTextView, dataInputModelSecondDataValue);
            this.thirdDataGroup.setVisibility(thirdDataGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDataTitleTextView, dataInputModelThirdDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDataValueTextView, dataInputModelThirdDataValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataInputModel
        flag 1 (0x2L): null
        flag 2 (0x4L): dataInputModel.secondDataTitle == null ? true : dataInputModel.secondDataValue == null
        flag 3 (0x8L): dataInputModel.secondDataTitle == null ? true : dataInputModel.secondDataValue == null
        flag 4 (0x10L): secondDataHidden ? View.GONE : View.VISIBLE
        flag 5 (0x20L): secondDataHidden ? View.GONE : View.VISIBLE
        flag 6 (0x40L): dataInputModel.firstDataTitle == null ? true : dataInputModel.firstDataValue == null
        flag 7 (0x80L): dataInputModel.firstDataTitle == null ? true : dataInputModel.firstDataValue == null
        flag 8 (0x100L): dataInputModel.thirdDataTitle == null ? true : dataInputModel.thirdDataValue == null
        flag 9 (0x200L): dataInputModel.thirdDataTitle == null ? true : dataInputModel.thirdDataValue == null
        flag 10 (0x400L): thirdDataHidden ? View.GONE : View.VISIBLE
        flag 11 (0x800L): thirdDataHidden ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): firstDataHidden ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): firstDataHidden ? View.GONE : View.VISIBLE
    flag mapping end*/
}
