package zalbetor.apk.ui.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import zalbetor.apk.R

/**
 * Label view whose value view is an EditText, so the value can be edited.
 */
class CustomeInputView: CustomeLabelView {

    val editText: EditText
        get() = this.valueTextView as EditText

    val valueHintText: CharSequence
        get() = editText.hint

    override val valueText: Editable
        get() = editText.text

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomeInputView, 0, 0)
            // The hint of the value comes from the layout; CustomeLabelView reads the label.
            editText.hint = a.getText(R.styleable.CustomeInputView_android_hint)
            a.recycle()
        }
    }

    /** A disabled input takes no typing: the value's EditText follows the row. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText.isEnabled = enabled
    }

    override fun inflateLayout() {
        LayoutInflater.from(context).inflate(R.layout.layout_custome_input_view, this)
    }

}
