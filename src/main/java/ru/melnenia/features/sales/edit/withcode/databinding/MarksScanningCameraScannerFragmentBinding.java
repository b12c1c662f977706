/*
 * Declares the typed holder for the camera-scanning fragment layout: twelve view references plus
 * the bindable view model, with the binding behaviour left to a subclass. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with the marks_scanning_camera_scanner_fragment layout,
 * and both bind overloads end in ViewDataBinding.bind with the same layout. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). After creation the caller
 * hands over a view model through setViewModel, which the subclass must implement.
 */
package ru.melnenia.features.sales.edit.withcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.melnenia.features.sales.edit.withcode.R;
import ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedViewModel;
import ru.melnenia.features.sales.edit.withcode.views.MarksScanningBottomSheetView;
import ru.melnenia.features.scanningcore.views.CameraOverlayView;

@SuppressWarnings("unused")
public abstract class MarksScanningCameraScannerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView barcodeShapeableImageView;

    @NonNull
    public final ImageView cameraFocusImageView;

    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final CameraOverlayView mainCameraOverlayView;

    @NonNull
    public final MarksScanningBottomSheetView mainMarksScanningBottomSheetView;

    @NonNull
    public final PreviewView mainPreviewView;

    @NonNull
    public final Group scanningErrorGroup;

    @NonNull
    public final Group scanningSuccessGroup;

    @NonNull
    public final ImageView successImageView;

    @NonNull
    public final ConstraintLayout toolbarConstraintLayout;

    @NonNull
    public final MaterialTextView toolbarTextView;

    @NonNull
    public final MaterialTextView warningTextView;

    /**
     * Current view model, null until setViewModel runs. getViewModel returns it as is. It is
     * marked bindable so property-change notifications for it can be raised under BR.viewModel.
     */
    @Bindable
    protected SelectMarksWithCodeToBeDeletedViewModel mViewModel;

    /**
     * Only subclasses call this. _localFieldCount tells the base class how many observable slots
     * to track, and each view argument is stored in the field of the same name.
     */
    protected MarksScanningCameraScannerFragmentBinding(final Object _bindingComponent,
                                                        final View _root,
                                                        final int _localFieldCount,
                                                        final ShapeableImageView barcodeShapeableImageView,
                                                        final ImageView cameraFocusImageView,
                                                        final MaterialButton closeButton,
                                                        final CameraOverlayView mainCameraOverlayView,
                                                        final MarksScanningBottomSheetView mainMarksScanningBottomSheetView,
                                                        final PreviewView mainPreviewView,
                                                        final Group scanningErrorGroup,
                                                        final Group scanningSuccessGroup,
                                                        final ImageView successImageView,
                                                        final ConstraintLayout toolbarConstraintLayout,
                                                        final MaterialTextView toolbarTextView,
                                                        final MaterialTextView warningTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeShapeableImageView = barcodeShapeableImageView;
        this.cameraFocusImageView = cameraFocusImageView;
        this.closeButton = closeButton;
        this.mainCameraOverlayView = mainCameraOverlayView;
        this.mainMarksScanningBottomSheetView = mainMarksScanningBottomSheetView;
        this.mainPreviewView = mainPreviewView;
        this.scanningErrorGroup = scanningErrorGroup;
        this.scanningSuccessGroup = scanningSuccessGroup;
        this.successImageView = successImageView;
        this.toolbarConstraintLayout = toolbarConstraintLayout;
        this.toolbarTextView = toolbarTextView;
        this.warningTextView = warningTextView;
    }

    /**
     * Declared abstract: storing the model and reacting to it are left to the concrete binding.
     * Null is accepted.
     */
    public abstract void setViewModel(@Nullable final SelectMarksWithCodeToBeDeletedViewModel viewModel);

    @Nullable
    public SelectMarksWithCodeToBeDeletedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MarksScanningCameraScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                    @Nullable final ViewGroup root,
                                                                    final boolean attachToRoot) {
        // Uses the default binding component. When attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarksScanningCameraScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                    @Nullable final ViewGroup root,
                                                                    final boolean attachToRoot,
                                                                    @Nullable final Object component) {
        // Deprecated form taking an explicit component, which is passed unchanged to
        // inflateInternal together with this layout id.
        return ViewDataBinding.<MarksScanningCameraScannerFragmentBinding>inflateInternal(inflater, R.layout.marks_scanning_camera_scanner_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MarksScanningCameraScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attachment, going through the two-argument overload with
        // the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarksScanningCameraScannerFragmentBinding inflate(@NonNull final LayoutInflater inflater,
                                                                    @Nullable final Object component) {
        // Same as the four-argument form with a null parent and attachToRoot set to false.
        return ViewDataBinding.<MarksScanningCameraScannerFragmentBinding>inflateInternal(inflater, R.layout.marks_scanning_camera_scanner_fragment, null, false, component);
    }

    @NonNull
    public static MarksScanningCameraScannerFragmentBinding bind(@NonNull final View view) {
        // Binds a view of this layout that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarksScanningCameraScannerFragmentBinding bind(@NonNull final View view,
                                                                 @Nullable final Object component) {
        // The base bind is given this layout id and returns a ViewDataBinding, which is cast to
        // this type.
        return (MarksScanningCameraScannerFragmentBinding)bind(component, view, R.layout.marks_scanning_camera_scanner_fragment);
    }
}
