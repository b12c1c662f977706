package ru.melnenia.coreui.ui.peripherycommand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewPeripheryCommandErrorViewBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandProgressViewBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandProgressViewWithSuggestionBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandSuccessViewWithAmountBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandSuccessViewWithDescriptionBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandSuccessViewWithEmployeeBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDataBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithAmountAndDescriptionBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithDataAndDescriptionBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithDescriptionBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithEmployeeAndDescriptionBinding
import ru.melnenia.coreui.databinding.ViewPeripheryCommandViewWithLongTextAndDescriptionBinding
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonWithIconInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.PeripheryCommandHandlers
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ErrorViewInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ProgressViewWithSuggestionInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithAmountInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithDescriptionInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithEmployeeInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.SuccessViewWithLongTextAndDescriptionInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDataInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithAmountAndDescriptionInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDataAndDescriptionInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithDescriptionInputModel
import ru.melnenia.coreui.ui.peripherycommand.inputmodels.ViewWithEmployeeAndDescriptionInputModel
import ru.melnenia.lint.annotations.PublicApi

/**
 * Фабрика для создания экранов для команд периферийных устройств.
 */
@PublicApi
object PeripheryCommandScreenFactory {

    /**
     * Метод создает вью-контроллер прогресса для выполнения операции на устройстве
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param subtitle подзаголовок (описание)
     * @param mainVerticalButton вертикальная кнопка конфигурации верхней позиции с стилем для зеленой кнопки
     * @param secondVerticalButton вертикальная кнопка конфигурации нижней позиции с стилем для красной кнопки
     * @return вью-контроллер прогресса для выполнения операции на устройстве с двумя вертикальными кнопками
     */
    fun createProgressViewWithVBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        subtitle: String,
        mainVerticalButton: ButtonInputModel,
        secondVerticalButton: ButtonInputModel
    ): View {
        // attachToParent is false. sceneRoot only supplies the layout params, and the caller adds
        // the returned view itself.
        val binding = ViewPeripheryCommandProgressViewBinding.inflate(inflater, sceneRoot, false)

        // From here on, the buttons are known by the caller's ids, and the constraint below refers
        // to those ids, so this must run first. The ids must differ from each other, must not be
        // View.NO_ID and must not be used by other children. ConstraintSet keys views by id, and a
        // clash sends the connection to the wrong view.
        binding.baseLayout.mainButton.id = mainVerticalButton.id
        binding.baseLayout.secondButton.id = secondVerticalButton.id

        // Re-links the main button above the second button under their new ids. This is applied
        // once, before the binding is filled.
        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, secondVerticalButton.id)

        binding.apply {
            // The flags are fixed here, not taken from the caller: the buttons are vertical and
            // disabled. No handlers are set in this method, so the click listeners of both
            // buttons are not bound. Only their ids and names are used.
            inputModel = ProgressViewInputModel(
                title = title,
                iconResId = iconResId,
                subtitle = subtitle,
                isVerticalButtons = true,
                isEnableVerticalButtons = false,
                mainVerticalButtonName = mainVerticalButton.name,
                secondVerticalButtonName = secondVerticalButton.name
            )
            // Without a lifecycle owner, the binding does not observe LiveData fields, so their
            // values would not reach the view.
            this.lifecycleOwner = lifecycleOwner
            // Evaluates the bindings now, so the returned view already shows the model's values
            // before it is attached or first laid out.
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер прогресса c подсказкой, который принимает LiveData-строку
     * для их отображения и выполнения операции на устройстве
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param subtitle подзаголовок (описание)
     * @param suggestion подсказка
     * @param mainVerticalButton вертикальная кнопка конфигурации верхней позиции с стилем для зеленой кнопки
     * @param secondVerticalButton вертикальная кнопка конфигурации нижней позиции с стилем для красной кнопки
     * @return вью-контроллер прогресса для выполнения операции на устройстве
     */
    fun createProgressViewWithSuggestionAndVBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        subtitle: String,
        suggestion: LiveData<String>,
        mainVerticalButton: ButtonInputModel,
        secondVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandProgressViewWithSuggestionBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id
        binding.baseLayout.secondButton.id = secondVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, secondVerticalButton.id)

        binding.apply {
            // As in the plain progress screen, the flags are fixed and no handlers are bound.
            inputModel = ProgressViewWithSuggestionInputModel(
                title = title,
                suggestion = suggestion,
                iconResId = iconResId,
                subtitle = subtitle,
                isVerticalButtons = true,
                isEnableVerticalButtons = false,
                mainVerticalButtonName = mainVerticalButton.name,
                secondVerticalButtonName = secondVerticalButton.name
            )
            // The suggestion is LiveData. The binding observes it only while this owner is at
            // least started, and each later value updates the text.
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер прогресса для выполнения операции на устройстве
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param subtitle подзаголовок (описание)
     * @param leftHorizontalButton горизонтальная кнопка конфигурации левой позиции с стилем кнопки действия
     * @param rightHorizontalButton горизонтальная кнопка конфигурации правой позиции с стилем для красной кнопки
     * @return вью-контроллер прогресса для выполнения операции на устройстве с двумя горизонтальными кнопками
     */
    fun createProgressViewWithHBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        subtitle: String,
        leftHorizontalButton: ButtonInputModel,
        rightHorizontalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandProgressViewBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.leftButton.id = leftHorizontalButton.id
        binding.baseLayout.rightButton.id = rightHorizontalButton.id

        // The horizontal pair is tied both ways: the left end goes to the right start here, and
        // the right start goes to the left end on the next line.
        binding.rootConstraintLayout.setConstraintEndToStart(leftHorizontalButton.id, rightHorizontalButton.id)
        binding.rootConstraintLayout.setConstraintStartToEnd(rightHorizontalButton.id, leftHorizontalButton.id)

        binding.apply {
            // The buttons are horizontal, and only the left and right labels are set. As
            // in the other progress screens, no click handlers are bound.
            inputModel = ProgressViewInputModel(
                title = title,
                iconResId = iconResId,
                subtitle = subtitle,
                isVerticalButtons = false,
                isEnableVerticalButtons = false,
                leftHorizontalButtonName = leftHorizontalButton.name,
                rightHorizontalButtonName = rightHorizontalButton.name
            )
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер ошибки при взаимодействии с устройством, тип ошибки отображается в виде
     * иконки, рядом с заголовком и принимает строку в виде подсказки
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title - заголовок
     * @param error тип ошибки или ошибка
     * @param suggestion подсказка
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @return вью-контроллер ошибки при взаимодействии с устройством
     */
    fun createErrorViewWithOneVBtn(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        error: LiveData<Throwable>,
        suggestion: String,
        mainVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandErrorViewBinding.inflate(inflater, sceneRoot, false)

        // Only the main button takes a caller id. The second button keeps its layout id, which the
        // next line uses as the anchor.
        binding.baseLayout.mainButton.id = mainVerticalButton.id

        // With one button, the main button is still kept above the second button, which is
        // referenced by its layout id.
        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, binding.baseLayout.secondButton.id)

        binding.apply {
            // The icon is always the error drawable; the caller cannot choose it. The vertical
            // buttons are enabled, though the second gets no label or handler here.
            inputModel = ErrorViewInputModel(
                title = title,
                error = error,
                suggestion = suggestion,
                iconResId = R.drawable.ic_periphery_command_error,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name
            )
            // Only the main handler is passed. The second button gets no listener from this
            // method.
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener)
            // The error is LiveData, so the screen follows each new Throwable while the owner is
            // at least started.
            this.lifecycleOwner = lifecycleOwner

            // Pins the suggestion text to the layout bottom with the margin. The
            // two-vertical-button error screen does not do this, so its suggestion keeps the
            // layout's own constraint. It runs before executePendingBindings, so the first layout
            // pass already uses it.
            rootConstraintLayout.changeSuggestionBottomConstraintForOneVerticalOrHorizontalsButton(binding.suggestionTitleTextView)

            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер ошибки при взаимодействии с устройством, тип ошибки отображается в виде
     * иконки, рядом с заголовком и принимает строку в виде подсказки
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title - заголовок
     * @param error тип ошибки или ошибка
     * @param suggestion подсказка
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем кнопки действия
     * @param secondVerticalButton настраиваемая вертикальная кнопка с стилем для красной кнопки
     * @return вью-контроллер ошибки при взаимодействии с устройством
     */
    fun createErrorViewWithTwoVBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        error: LiveData<Throwable>,
        suggestion: String,
        mainVerticalButton: ButtonInputModel,
        secondVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandErrorViewBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id
        binding.baseLayout.secondButton.id = secondVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, secondVerticalButton.id)

        binding.apply {
            inputModel = ErrorViewInputModel(
                title = title,
                error = error,
                suggestion = suggestion,
                iconResId = R.drawable.ic_periphery_command_error,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name,
                secondVerticalButtonName = secondVerticalButton.name
            )
            // Handlers are passed by position: the main button's listener first, then the second
            // button's.
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener, secondVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер ошибки при взаимодействии с устройством, тип ошибки отображается в виде
     * иконки, рядом с заголовком и принимает строку в виде подсказки
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title - заголовок
     * @param error тип ошибки или ошибка
     * @param suggestion подсказка
     * @param leftHorizontalButton настраиваемая горизонтальная кнопка левой позиции с стилем кнопки действия
     * @param rightHorizontalButton настраиваемая горизонтальная кнопка правой позиции с стилем для красной кнопки
     * @return вью-контроллер ошибки при взаимодействии с устройством
     */
    fun createErrorViewWithTwoHBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        error: LiveData<Throwable>,
        suggestion: String,
        isEnableLeftButton: Boolean = true,
        isEnableRightButton: Boolean = true,
        leftHorizontalButton: ButtonWithIconInputModel,
        rightHorizontalButton: ButtonWithIconInputModel
    ): View {
        val binding = ViewPeripheryCommandErrorViewBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.leftButton.id = leftHorizontalButton.id
        binding.baseLayout.rightButton.id = rightHorizontalButton.id

        binding.rootConstraintLayout.setConstraintEndToStart(leftHorizontalButton.id, rightHorizontalButton.id)
        binding.rootConstraintLayout.setConstraintStartToEnd(rightHorizontalButton.id, leftHorizontalButton.id)

        binding.apply {
            // isEnableLeftButton and isEnableRightButton enable the horizontal buttons; the
            // vertical-button flags stay off. These two parameters have defaults but
            // come before the button parameters. A caller keeps the defaults only by passing the
            // buttons as named arguments.
            inputModel = ErrorViewInputModel(
                title = title,
                error = error,
                suggestion = suggestion,
                iconResId = R.drawable.ic_periphery_command_error,
                leftButtonIconResId = leftHorizontalButton.iconResId,
                rightButtonIconResId = rightHorizontalButton.iconResId,
                isVerticalButtons = false,
                isEnableVerticalButtons = false,
                leftHorizontalButtonName = leftHorizontalButton.name,
                rightHorizontalButtonName = rightHorizontalButton.name,
                isEnableLeftButton = isEnableLeftButton,
                isEnableRightButton = isEnableRightButton
            )
            // Named arguments bind the left and right listeners to the left and right buttons.
            handlers = PeripheryCommandHandlers(
                _leftButtonClickListener = leftHorizontalButton.clickListener,
                _rightButtonClickListener = rightHorizontalButton.clickListener
            )
            this.lifecycleOwner = lifecycleOwner

            // As in the one-button error screen, this pins the suggestion to the layout bottom
            // with the margin.
            rootConstraintLayout.changeSuggestionBottomConstraintForOneVerticalOrHorizontalsButton(binding.suggestionTitleTextView)

            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер сумма и данные с двумя настраиваемыми вертикальными кнопками
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param valueTitle заголовок ценности в виде суммы заказа
     * @param value ценность в виде суммы заказа
     * @param data данные, включающие в себя заголовок и сами данные
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @param secondVerticalButton настраиваемая вертикальная кнопка с стилем для красной кнопки
     * @return вью-контроллер сумма и данные с двумя настраиваемыми вертикальными кнопками
     */
    fun createViewWithAmountAndDataWithTwoVBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        valueTitle: String,
        value: String,
        data: DataInputModel,
        mainVerticalButton: ButtonInputModel,
        secondVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandViewWithAmountAndDataBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id
        binding.baseLayout.secondButton.id = secondVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, secondVerticalButton.id)

        binding.apply {
            // Both flags are on, and both buttons get their labels and handlers.
            inputModel = ViewWithAmountAndDataInputModel(
                value = value,
                valueTitle = valueTitle,
                dataInputModel = data,
                title = title,
                iconResId = iconResId,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name,
                secondVerticalButtonName = secondVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener, secondVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер работник и описание с двумя настраиваемыми вертикальными кнопками
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param valueTitle заголовок ценности в виде суммы заказа
     * @param value ценность в виде суммы заказа
     * @param description подсказка
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @param secondVerticalButton настраиваемая вертикальная кнопка с стилем для красной кнопки
     * @return вью-контроллер работник и описание с двумя настраиваемыми вертикальными кнопками
     */
    fun createViewWithEmployeeAndDescriptionWithTwoVBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        valueTitle: String,
        value: String,
        description: String,
        mainVerticalButton: ButtonInputModel,
        secondVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandViewWithEmployeeAndDescriptionBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id
        binding.baseLayout.secondButton.id = secondVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, secondVerticalButton.id)

        binding.apply {
            inputModel = ViewWithEmployeeAndDescriptionInputModel(
                title = title,
                iconResId = iconResId,
                description = description,
                valueTitle = valueTitle,
                value = value,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name,
                secondVerticalButtonName = secondVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener, secondVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер описание с двумя настраиваемыми вертикальными кнопками
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param description подсказка
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @param secondVerticalButton настраиваемая вертикальная кнопка с стилем для красной кнопки
     * @return вью-контроллер описание с двумя настраиваемыми вертикальными кнопками
     */
    fun createViewWithDescriptionWithTwoVBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        description: String,
        mainVerticalButton: ButtonInputModel,
        secondVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandViewWithDescriptionBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id
        binding.baseLayout.secondButton.id = secondVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, secondVerticalButton.id)

        binding.apply {
            inputModel = ViewWithDescriptionInputModel(
                description = description,
                title = title,
                iconResId = iconResId,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name,
                secondVerticalButtonName = secondVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener, secondVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер данные и описание с двумя настраиваемыми вертикальными кнопками
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param data данные, включающие в себя заголовок и сами данные
     * @param description подсказка к данным
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @param secondVerticalButton настраиваемая вертикальная кнопка с стилем для красной кнопки
     * @return вью-контроллер данные и описание с двумя настраиваемыми вертикальными кнопками
     */
    fun createViewWithDataAndDescriptionWithTwoVBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        data: DataInputModel,
        description: String,
        mainVerticalButton: ButtonInputModel,
        secondVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandViewWithDataAndDescriptionBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id
        binding.baseLayout.secondButton.id = secondVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, secondVerticalButton.id)

        binding.apply {
            inputModel = ViewWithDataAndDescriptionInputModel(
                title = title,
                iconResId = iconResId,
                description = description,
                dataInputModel = data,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name,
                secondVerticalButtonName = secondVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener, secondVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер сумма и данные с двумя горизонтальными кнопками, может быть отключена правая кнопка
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param iconResId идентификатор ресурса иконки
     * @param valueTitle заголовок ценности в виде суммы заказа
     * @param value ценность в виде суммы заказа
     * @param description подсказка
     * @param isEnableRightButton включена ли правая кнопка
     * @param leftHorizontalButton настраиваемая горизонтальная кнопка левой позиции с стилем кнопки действия
     * @param rightHorizontalButton настраиваемая горизонтальная кнопка правой позиции с стилем кнопки отмены
     * @return вью-контроллер сумма и данные с двумя горизонтальными кнопками
     */
    fun createViewWithAmountAndDataWithHBtns(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        @DrawableRes iconResId: Int,
        valueTitle: String,
        value: String,
        description: String,
        isEnableRightButton: Boolean = true,
        leftHorizontalButton: ButtonWithIconInputModel,
        rightHorizontalButton: ButtonWithIconInputModel
    ): View {
        // Inflates the amount-and-description layout and fills its description field. No
        // DataInputModel is taken here.
        val binding = ViewPeripheryCommandViewWithAmountAndDescriptionBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.leftButton.id = leftHorizontalButton.id
        binding.baseLayout.rightButton.id = rightHorizontalButton.id

        binding.rootConstraintLayout.setConstraintEndToStart(leftHorizontalButton.id, rightHorizontalButton.id)
        binding.rootConstraintLayout.setConstraintStartToEnd(rightHorizontalButton.id, leftHorizontalButton.id)

        binding.apply {
            // Only the right button's enabled state comes from the caller. The left one is left to
            // the model's default.
            inputModel = ViewWithAmountAndDescriptionInputModel(
                title = title,
                iconResId = iconResId,
                description = description,
                valueTitle = valueTitle,
                value = value,
                leftButtonIconResId = leftHorizontalButton.iconResId,
                rightButtonIconResId = rightHorizontalButton.iconResId,
                isVerticalButtons = false,
                isEnableVerticalButtons = true,
                isEnableRightButton = isEnableRightButton,
                leftHorizontalButtonName = leftHorizontalButton.name,
                rightHorizontalButtonName = rightHorizontalButton.name
            )
            handlers = PeripheryCommandHandlers(
                _leftButtonClickListener = leftHorizontalButton.clickListener,
                _rightButtonClickListener = rightHorizontalButton.clickListener
            )
            this.lifecycleOwner = lifecycleOwner

            // Here the description text is pinned to the layout bottom, since this layout has no
            // suggestion field.
            rootConstraintLayout.changeSuggestionBottomConstraintForOneVerticalOrHorizontalsButton(binding.descriptionTextView)

            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер с сумма и настраиваемой вертикальной кнопкой действия
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param valueTitle заголовок ценности в виде суммы заказа
     * @param value ценность в виде суммы заказа
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @return вью-контроллер с сумма и настраиваемой вертикальной кнопкой действия
     */
    fun createSuccessViewWithAmountWithOneVBtn(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        valueTitle: String,
        value: String,
        mainVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandSuccessViewWithAmountBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, binding.baseLayout.secondButton.id)

        binding.apply {
            // The icon is always the success drawable. The vertical buttons are enabled, but the
            // second gets no label or handler.
            inputModel = SuccessViewWithAmountInputModel(
                title = title,
                iconResId = R.drawable.ic_periphery_command_ok,
                valueTitle = valueTitle,
                value = value,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер с описанием и настраиваемой вертикальной кнопкой действия
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param description подсказка
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @return вью-контроллер с описанием и настраиваемой вертикальной кнопкой действия
     */
    fun createSuccessViewWithDescriptionWithOneVBtn(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        description: String,
        mainVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandSuccessViewWithDescriptionBinding.inflate(inflater, sceneRoot, false)

        binding.baseLayout.mainButton.id = mainVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, binding.baseLayout.secondButton.id)

        binding.apply {
            inputModel = SuccessViewWithDescriptionInputModel(
                title = title,
                iconResId = R.drawable.ic_periphery_command_ok,
                description = description,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner

            // The description text takes the bottom margin here, the same way the suggestion does
            // on the error screens.
            rootConstraintLayout.changeSuggestionBottomConstraintForOneVerticalOrHorizontalsButton(binding.descriptionTextView)

            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер с длинной строкой, описанием и настраиваемой вертикальной кнопкой действия
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param longText длинная строка
     * @param description подсказка
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @return вью-контроллер с описанием и настраиваемой вертикальной кнопкой действия
     */
    fun createSuccessViewWithLongTextAndDescriptionWithOneVBtn(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        longText: String,
        description: String,
        mainVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandViewWithLongTextAndDescriptionBinding.inflate(
            inflater,
            sceneRoot,
            false
        )

        binding.baseLayout.mainButton.id = mainVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, binding.baseLayout.secondButton.id)

        binding.apply {
            // The icon is always the success drawable, and only the main button gets a listener.
            inputModel = SuccessViewWithLongTextAndDescriptionInputModel(
                title = title,
                iconResId = R.drawable.ic_periphery_command_ok,
                description = description,
                longText = longText,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner

            rootConstraintLayout.changeSuggestionBottomConstraintForOneVerticalOrHorizontalsButton(binding.descriptionTextView)

            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Метод создает вью-контроллер с именем работника и настраиваемой вертикальной кнопкой действия
     *
     * @param inflater декорируемый экземпляр интерфейса [android.view.LayoutInflater]
     * @param sceneRoot декорируемый родительский вью, в который будет добавлен вью-контроллер
     * @param lifecycleOwner владелец экземпляра для DataBinding
     * @param title заголовок
     * @param valueTitle заголовок ценности в виде суммы заказа
     * @param value ценность в виде суммы заказа
     * @param mainVerticalButton настраиваемая вертикальная кнопка с стилем для зеленой кнопки
     * @return вью-контроллер с именем работника и настраиваемой вертикальной кнопкой действия
     */
    fun createSuccessViewWithEmployeeWithOneVBtn(
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        title: String,
        valueTitle: String,
        value: String,
        mainVerticalButton: ButtonInputModel
    ): View {
        val binding = ViewPeripheryCommandSuccessViewWithEmployeeBinding.inflate(
            inflater,
            sceneRoot,
            false
        )

        binding.baseLayout.mainButton.id = mainVerticalButton.id

        binding.rootConstraintLayout.setConstraintBottomToTop(mainVerticalButton.id, binding.baseLayout.secondButton.id)

        binding.apply {
            // The icon is always the success drawable. The valueTitle and value fill the employee
            // fields of this layout.
            inputModel = SuccessViewWithEmployeeInputModel(
                title = title,
                iconResId = R.drawable.ic_periphery_command_ok,
                valueTitle = valueTitle,
                value = value,
                isVerticalButtons = true,
                isEnableVerticalButtons = true,
                mainVerticalButtonName = mainVerticalButton.name
            )
            handlers = PeripheryCommandHandlers(mainVerticalButton.clickListener)
            this.lifecycleOwner = lifecycleOwner
            executePendingBindings()
        }

        return binding.root
    }

    /**
     * Ties the first view's bottom to the second view's top, so the first sits above the second.
     * Cloning first keeps every other constraint of the two views. A fresh set would replace their
     * layout params with this one connection alone. ConstraintSet matches children by id, and
     * clone fails if any child has none.
     */
    private fun ConstraintLayout.setConstraintBottomToTop(startId: Int, endId: Int) {
        ConstraintSet().apply {
            // Clone reads each child's current id and constraints. Every caller therefore runs
            // this after the button ids are reassigned; a clone taken earlier would hold the
            // layout's own ids.
            clone(this@setConstraintBottomToTop)
            connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.TOP)
        }.applyTo(this)
    }

    /**
     * Links the first view's end to the second view's start. This runs in one direction only;
     * setConstraintStartToEnd, called with the ids swapped, adds the reverse link.
     */
    private fun ConstraintLayout.setConstraintEndToStart(startId: Int, endId: Int) {
        ConstraintSet().apply {
            clone(this@setConstraintEndToStart)
            connect(startId, ConstraintSet.END, endId, ConstraintSet.START)
        }.applyTo(this)
    }

    /**
     * Links the first view's start to the second view's end. Callers pass the right button first
     * and the left button second. Together with setConstraintEndToStart, this makes the two
     * horizontal buttons constrain each other from both sides.
     */
    private fun ConstraintLayout.setConstraintStartToEnd(startId: Int, endId: Int) {
        ConstraintSet().apply {
            clone(this@setConstraintStartToEnd)
            connect(startId, ConstraintSet.START, endId, ConstraintSet.END)
        }.applyTo(this)
    }

    /**
     * Pins the given view's bottom to this layout's bottom with the suggestion margin. Screens
     * with one vertical button or a horizontal pair use it. The anchor is this layout's own id, so
     * the root needs an id. The view needs one too, because the set looks both up by id.
     */
    private fun ConstraintLayout.changeSuggestionBottomConstraintForOneVerticalOrHorizontalsButton(view: View) {
        ConstraintSet().apply {
            clone(this@changeSuggestionBottomConstraintForOneVerticalOrHorizontalsButton)
            // The old bottom constraint is cleared first, so the view is not left tied to both its
            // previous anchor and the layout bottom.
            clear(view.id, ConstraintSet.BOTTOM)
            // The margin comes from a dimension resource, converted to whole pixels for the
            // current screen density.
            connect(
                view.id,
                ConstraintSet.BOTTOM,
                id,
                ConstraintSet.BOTTOM,
                resources.getDimensionPixelSize(R.dimen.periphery_command_suggestion_bottom_margin)
            )
        }.applyTo(this)
    }
}
