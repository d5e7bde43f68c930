/*
 * Label-and-value row built on LinearLayout. Both constructors run setup, which calls the
 * overridable inflateLayout and then looks up tvLabel and tvValue into the two lateinit views, so
 * every setter is usable once construction ends. The many setX, bindX and showX overloads all end
 * either in setValue, which turns the label resource into text, or in the three-argument setLabel,
 * which rearranges the row and sets both texts.
 */
package zalbetor.apk.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import zalbetor.apk.R

/**
 * One row of a label and its value. With isShowRight the value stands on the right of the label,
 * on the same line; otherwise it stands under the label. Subclasses may supply their own layout
 * in inflateLayout, holding a tvLabel and a tvValue.
 */
open class CustomeLabelView : LinearLayout {

    /**
     * Assigned only in setup; reading either view before setup has assigned it, as from an
     * inflateLayout override, throws UninitializedPropertyAccessException.
     */
    lateinit var labelTextView: TextView
        private set

    lateinit var valueTextView: TextView
        private set

    open val valueText: CharSequence
        get() = valueTextView.text

    constructor(context: Context) : super(context) {
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setup()
        // A row whose code sets only the value takes its label from the layout.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CustomeLabelView, 0, 0)
        setLabelText(a.getText(R.styleable.CustomeLabelView_labelText))
        a.recycle()
    }

    private fun setup() {
        // inflateLayout runs inside the superclass constructor, so an override must not rely on
        // its subclass's own properties, which are not yet initialized; the layout it builds must
        // contain both ids.
        inflateLayout()
        labelTextView = findViewById(R.id.tvLabel)
        valueTextView = findViewById(R.id.tvValue)
    }

    /**
     * Adds the label and the value text views to this view.
     */
    open fun inflateLayout() {
        val label = TextView(context)
        label.id = R.id.tvLabel
        // In the default horizontal orientation the label takes its own width, and the value, with
        // width 0 and weight 1, takes the rest of the row.
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        val value = TextView(context)
        value.id = R.id.tvValue
        addView(value, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    fun setLabelText(title: CharSequence?) {
        labelTextView.text = title ?: ""
    }

    fun setValueText(resId: Int) = setValueText(context.getText(resId))

    fun setValueText(value: CharSequence?) {
        valueTextView.text = value ?: ""
    }

    /**
     * Shows the label from a string resource and the value; a null value shows as empty.
     */
    fun setValue(value: CharSequence?, isShowRight: Boolean, labelRes: Int) {
        setLabel(context.getString(labelRes), value, isShowRight)
    }

    fun setContent(value: CharSequence?, isShowRight: Boolean, labelRes: Int) = setValue(value, isShowRight, labelRes)

    fun setLabelText(value: CharSequence?, isShowRight: Boolean, labelRes: Int) = setValue(value, isShowRight, labelRes)

    fun setLabelValue(value: CharSequence?, isShowRight: Boolean, labelRes: Int) = setValue(value, isShowRight, labelRes)

    /**
     * Kotlin picks between the two setLabel overloads by the third argument: an Int label resource
     * selects this one, and a Boolean selects the title-and-value form.
     */
    fun setLabel(value: CharSequence?, isShowRight: Boolean, labelRes: Int) = setValue(value, isShowRight, labelRes)

    fun bindValue(value: CharSequence?, isShowRight: Boolean, labelRes: Int) = setValue(value, isShowRight, labelRes)

    fun bindLabelValue(title: CharSequence?, value: CharSequence?, isShowRight: Boolean) = setLabel(title, value, isShowRight)

    fun setLabelValue(title: CharSequence?, value: CharSequence?, isShowRight: Boolean) = setLabel(title, value, isShowRight)

    /** setValue and setLabel under the names the order review uses. */
    fun showValue(value: CharSequence?, isShowRight: Boolean, labelRes: Int) = setValue(value, isShowRight, labelRes)

    fun showLabelValue(title: CharSequence?, value: CharSequence?, isShowRight: Boolean) = setLabel(title, value, isShowRight)

    /**
     * Shows the label and the value; a layout of a subclass keeps its own arrangement.
     */
    fun setLabel(title: CharSequence?, value: CharSequence?, isShowRight: Boolean) {
        val valueParams = valueTextView.layoutParams
        // The row is rearranged only when tvValue is a direct child with LinearLayout params, so a
        // subclass layout that nests it keeps its own arrangement. Example: isShowRight true gives
        // horizontal orientation, width 0 and weight 1, while false gives vertical, full width and
        // weight 0.
        if (valueTextView.parent === this && valueParams is LayoutParams) {
            orientation = if (isShowRight) HORIZONTAL else VERTICAL
            valueParams.width = if (isShowRight) 0 else LayoutParams.MATCH_PARENT
            valueParams.weight = if (isShowRight) 1f else 0f
            // Setting the params back makes the view request a new layout, which changing the
            // fields alone does not.
            valueTextView.layoutParams = valueParams
        }
        setLabelText(title)
        setValueText(value)
    }

    fun setValueColor(color: Int) {
        valueTextView.setTextColor(color)
    }

    /**
     * Puts the drawable at the end of the value; null removes it.
     */
    fun setDrawableEnd(drawable: Drawable?) {
        // End is the right side in left-to-right text and the left side in right-to-left text; any
        // start, top or bottom drawable is cleared too.
        valueTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Empties the value and keeps the label.
     */
    fun clearValue() {
        valueTextView.text = ""
    }

    /** clearValue under the name the quote detail calls. */
    fun r() = clearValue()

    /** clearValue and setLabel under the names the Home header's label grid calls. */
    fun reset() = clearValue()

    fun setCaptionAndValue(title: CharSequence?, value: CharSequence?, isShowRight: Boolean) = setLabel(title, value, isShowRight)

    companion object {
        /** The row's one style, which the order created screen reads before filling its rows. */
        const val DEFAULT_STYLE = 0
    }
}
