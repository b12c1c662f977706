/*
 * A MaterialCardView that hands its expand and collapse logic to an ExpandableFrameLayoutDelegate.
 * Every public state getter and setter forwards unchanged to that delegate. The delegate's command
 * calls requestLayout, and the card's measuring and child placement go through the delegate.
 * Attach and detach are reported to the delegate inside the card's attached period.
 */
package ru.melnenia.coreui.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.google.android.material.card.MaterialCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import kotlin.Unit;
import ru.melnenia.core.tools.mvvm.commands.Command;
import ru.melnenia.coreui.ui.customview.expandable.ExpandableFrameLayoutDelegate;
import ru.melnenia.coreui.ui.customview.expandable.ExpandedState;
import ru.melnenia.coreui.ui.customview.expandable.OnExpandedStateChangedListener;

/**
 * Карточка, которая показывает только первый дочерний элемент в свёрнутом состоянии и все
 * элементы друг под другом в развёрнутом. Нажатие переключает состояние с анимацией высоты.
 */
public class ExpandableCardView extends MaterialCardView {

    private final ExpandableFrameLayoutDelegate delegate;

    public ExpandableCardView(@NonNull Context context) {
        // Passes null attributes, so only theme defaults apply.
        this(context, null);
    }

    public ExpandableCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Uses the Material card style attribute so theme card styling applies when no style is
        // given.
        this(context, attrs, com.google.android.material.R.attr.materialCardViewStyle);
    }

    public ExpandableCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every animation frame asks for a new layout, which measures the animated height.
        delegate = ExpandableFrameLayoutDelegate.Companion.newInstance(this, new Command(() -> {
            requestLayout();
            return Unit.INSTANCE;
        }));
        // The delegate gets the same attributes and style as the card, after it has been created
        // with the command.
        delegate.initialize(context, attrs, defStyleAttr);
    }

    @NonNull
    public ExpandedState getExpandedState() {
        return delegate.getExpandedState();
    }

    public void setExpandedState(@NonNull ExpandedState expandedState) {
        delegate.setExpandedState(expandedState);
    }

    public boolean isExpandedStateChangeable() {
        return delegate.getExpandedStateChangeable();
    }

    public void setExpandedStateChangeable(boolean expandedStateChangeable) {
        delegate.setExpandedStateChangeable(expandedStateChangeable);
    }

    public void setExpandedStateAnimated(@NonNull ExpandedState expandedState) {
        delegate.setExpandedStateAnimated(expandedState);
    }

    public void setOnExpandedStateChangedListener(@Nullable OnExpandedStateChangedListener listener) {
        delegate.setOnExpandedStateChangedListener(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The lambda lets the delegate measure a child with the card's own measureChild. The
        // delegate returns the width and height specs for the card.
        Pair<Integer, Integer> specs = delegate.onMeasure(this, (View child, Integer childWidthSpec, Integer childHeightSpec) -> {
            measureChild(child, childWidthSpec, childHeightSpec);
            return Unit.INSTANCE;
        }, widthMeasureSpec, heightMeasureSpec);
        // Width goes through getDefaultSize, which takes the suggested minimum for an UNSPECIFIED
        // spec and the spec size otherwise. Height takes the spec size whatever its mode.
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), specs.getFirst()),
                MeasureSpec.getSize(specs.getSecond()));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout is not called, so only the delegate positions the children.
        delegate.onLayout(this, changed, left, top, right, bottom);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first on attach, while on detach the delegate runs before super.
        delegate.onAttachedToWindow(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        delegate.onDetachedFromWindow(this);
        super.onDetachedFromWindow();
    }
}
