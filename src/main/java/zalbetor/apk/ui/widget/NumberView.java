/*
 * A horizontal stepper widget with a numeric text field between a reduce button and an add button.
 * The value lives only in the field's text: getValue parses it, and setValue clamps it to min and
 * max, writes it back and notifies the ValueListener. A press on either button posts messages to a
 * main-looper Handler. If the button is held past 800 ms, the handler steps the value by step
 * every 100 ms until release or cancel. The touch listener and the handler share the direction and
 * repeating fields. Both constructors perform the same setup except for the click handlers they
 * attach to the two buttons.
 */
package zalbetor.apk.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.QuantityInputBinding;
import app.base.ToolbarBackListener;
import app.base.ViewClickHandler;
import app.dialog.ClickDispatcher;

import kotlin.text.StringsKt;

import click.ClickBinder;

import kotlin.jvm.internal.Intrinsics;

import zalbetor.apk.R;

public final class NumberView extends LinearLayout {
    public static final int MODE_IDLE = 0;
    /**
     * Records which button started the current press: 1 for reduce, 2 for add. The repeat tick
     * reads it to choose between subtracting and adding step.
     */
    public int direction;
    /**
     * The amount each click or repeat tick moves the value. It is an int added to or subtracted
     * from the long value, and is 1 after construction.
     */
    public int step;
    /**
     * The lower and upper clamp bounds used by setValue. The constructors set them to the full
     * long range, so no clamping happens until these public fields are narrowed.
     */
    public long min;
    public long max;
    /**
     * True from the moment a hold passes 800 ms until release or cancel. The touch listener
     * returns this value, so moves made while repeating are consumed.
     */
    public boolean repeating;
    /**
     * The inflated child views. Each constructor sets it before attaching any listener, because
     * every handler reads it.
     */
    public QuantityInputBinding viewBinding;
    /** The starting value, as the shared click listener (ToolbarBackListener) reads it. */
    public static final int DEFAULT_VALUE = 0;
    /** The value ViewClickHandler reads when it steps the view. */
    public static final int CLASS_INIT = 0;
    /** The same binding under the name the order form reads. */
    public QuantityInputBinding binding;
    /**
     * Receives value changes and input clicks. It stays null until setListener is called, and
     * every reader checks it for null first.
     */
    public ValueListener listener;
    /**
     * Runs on the main looper, so each repeated setValue touches views on the UI thread. Messages
     * 1 and 2 start a press, 3 marks the hold as reached, 4 is one repeat tick and 5 stops the
     * repeat.
     */
    public final Handler repeatHandler;
    /**
     * Registered only while the view is attached to a window.
     */
    public final ValueTextWatcher textWatcher;

    /**
     * Trims the text with e0 before parsing; empty text reads as DEFAULT_VALUE, and non-numeric
     * text throws NumberFormatException, so callers must keep the field to digits.
     */
    public final long getValue() {
        CharSequence text = this.viewBinding.input.getText();
        String textString = text.toString();
        // Example: the text " 42 " trims to "42" and returns 42, while "   " trims to an empty
        // string and returns 0.
        String trimmed = StringsKt.trim(textString).toString();
        if (trimmed.isEmpty()) {
            return DEFAULT_VALUE;
        }
        return Long.parseLong(trimmed);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so the watcher is registered once per
        // attachment and is not stacked when the view is re-attached.
        this.viewBinding.input.addTextChangedListener(this.textWatcher);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.viewBinding.input.removeTextChangedListener(this.textWatcher);
    }

    public final void setListener(ValueListener l) {
        Intrinsics.checkNotNullParameter(l, "l");
        this.listener = l;
    }

    /**
     * The new step applies to the next click or repeat tick, even during a repeat already running,
     * because the handler reads step on each tick.
     */
    public final void setStep(int step) {
        this.step = step;
    }

    public final void setValue(long value) {
        // Out-of-range input is clamped to the nearest bound; for example, with min 1 a value of 0
        // makes the field show 1. The clamped paths return early, so the listener only hears about
        // values already inside [min, max].
        if (value < this.min) {
            this.viewBinding.input.setText(String.valueOf(this.min));
            return;
        }
        if (value > this.max) {
            this.viewBinding.input.setText(String.valueOf(this.max));
            return;
        }
        this.viewBinding.input.setText(String.valueOf(value));
        ValueListener listener = this.listener;
        if (listener != null) {
            // Re-reads the field, so the listener receives what the written text now parses to.
            listener.onValueChanged(getValue());
        }
    }

    /**
     * Builds the repeat handler and the watcher, inflates the layout into this view, configures
     * the field, wires the buttons, and finally sets the default step and bounds.
     */
    public NumberView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.repeatHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                super.handleMessage(msg);
                // Message flow for one hold: a press sends 1 or 2, which schedules 3 after 800 ms.
                // Message 3 starts the repeat with 4, and each 4 steps once and reschedules itself
                // 100 ms later until 5 removes any pending 3 and 4.
                switch (msg.what) {
                    // reduce button pressed: start repeating after a long press
                    case 1:
                        NumberView.this.repeating = false;
                        NumberView.this.direction = 1;
                        // If the button is released before 800 ms, case 5 removes this pending 3,
                        // so a short tap never starts repeating.
                        this.sendEmptyMessageDelayed(3, 800L);
                        break;
                    // add button pressed: start repeating after a long press
                    case 2:
                        NumberView.this.repeating = false;
                        NumberView.this.direction = 2;
                        this.sendEmptyMessageDelayed(3, 800L);
                        break;
                    // long press reached
                    case 3:
                        NumberView.this.repeating = true;
                        this.sendEmptyMessage(4);
                        break;
                    // one repeated step
                    case 4:
                        if (direction == 1) {
                            NumberView.this.setValue(NumberView.this.getValue() - step);
                        } else if (direction == 2) {
                            NumberView.this.setValue(NumberView.this.getValue() + step);
                        }
                        // The tick reschedules itself unconditionally, so only case 5 stops the
                        // loop. When the value sits at a bound, each tick simply rewrites that
                        // bound.
                        this.sendEmptyMessageDelayed(4, 100L);
                        break;
                    // button released or touch cancelled
                    case 5:
                        NumberView.this.repeating = false;
                        this.removeMessages(3);
                        this.removeMessages(4);
                        break;
                }
            }
        };
        this.textWatcher = new ValueTextWatcher();
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_number_view, this);
        QuantityInputBinding bind = QuantityInputBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
        this.binding = bind;
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric keyboard. The
        // calls that follow keep the field to one row.
        this.viewBinding.input.setInputType(2);
        this.viewBinding.input.setSingleLine();
        this.viewBinding.input.setMaxLines(1);
        this.viewBinding.input.setLines(1);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.shape_number_view_background);
        // In this constructor, a reduce click steps down directly, while an add click goes through
        // ClickDispatcher with code 1.
        this.viewBinding.reduceButton.setOnClickListener(v -> setValue(getValue() - step));
        this.viewBinding.addButton.setOnClickListener(new ClickDispatcher(1, this));
        TextView input = this.viewBinding.input;
        Intrinsics.checkNotNullExpressionValue(input, "mViewBinding.etInput");
        // Clicks on the field reach the listener's onInputClick through InputClickAction.
        ClickBinder.bind(input, new InputClickAction(this));
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                // A down event on either button starts the hold timer with message 1 or 2. One
                // listener serves both buttons and tells them apart by comparing v.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (Intrinsics.areEqual(v, NumberView.this.viewBinding.reduceButton)) {
                        NumberView.this.repeatHandler.sendEmptyMessage(1);
                    } else if (Intrinsics.areEqual(v, NumberView.this.viewBinding.addButton)) {
                        NumberView.this.repeatHandler.sendEmptyMessage(2);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Up and cancel always stop the repeat and return false, so the button still
                    // handles the event itself.
                    NumberView.this.repeatHandler.sendEmptyMessage(5);
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    NumberView.this.repeatHandler.sendEmptyMessage(5);
                    return false;
                }
                // For down and move events this returns repeating. False on a fresh press lets the
                // button handle it normally, and true while repeating consumes the moves.
                return NumberView.this.repeating;
            }
        };
        this.viewBinding.reduceButton.setOnTouchListener(touchListener);
        this.viewBinding.addButton.setOnTouchListener(touchListener);
        // The defaults are set last: a step of 1 and the full long range, so a fresh view steps by
        // one and never clamps.
        this.step = 1;
        this.min = Long.MIN_VALUE;
        this.max = Long.MAX_VALUE;
    }

    /**
     * Performs the same setup as the single-argument constructor and is used for inflation from
     * XML with attributes. Only the button click handlers differ.
     */
    public NumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.repeatHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                super.handleMessage(msg);
                switch (msg.what) {
                    // reduce button pressed: start repeating after a long press
                    case 1:
                        NumberView.this.repeating = false;
                        NumberView.this.direction = 1;
                        this.sendEmptyMessageDelayed(3, 800L);
                        break;
                    // add button pressed: start repeating after a long press
                    case 2:
                        NumberView.this.repeating = false;
                        NumberView.this.direction = 2;
                        this.sendEmptyMessageDelayed(3, 800L);
                        break;
                    // long press reached
                    case 3:
                        NumberView.this.repeating = true;
                        this.sendEmptyMessage(4);
                        break;
                    // one repeated step
                    case 4:
                        if (direction == 1) {
                            NumberView.this.setValue(NumberView.this.getValue() - step);
                        } else if (direction == 2) {
                            NumberView.this.setValue(NumberView.this.getValue() + step);
                        }
                        this.sendEmptyMessageDelayed(4, 100L);
                        break;
                    // button released or touch cancelled
                    case 5:
                        NumberView.this.repeating = false;
                        this.removeMessages(3);
                        this.removeMessages(4);
                        break;
                }
            }
        };
        this.textWatcher = new ValueTextWatcher();
        LayoutInflater from = LayoutInflater.from(getContext());
        from.inflate(R.layout.layout_number_view, this);
        QuantityInputBinding bind = QuantityInputBinding.bind(this);
        Intrinsics.checkNotNullExpressionValue(bind, "inflate(LayoutInflater.from(context), this)");
        this.viewBinding = bind;
        this.binding = bind;
        this.viewBinding.input.setInputType(2);
        this.viewBinding.input.setSingleLine();
        this.viewBinding.input.setMaxLines(1);
        this.viewBinding.input.setLines(1);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundResource(R.drawable.shape_number_view_background);
        // Here, reduce and add clicks go to ToolbarBackListener and ViewClickHandler instead of
        // the lambda and ClickDispatcher.
        this.viewBinding.reduceButton.setOnClickListener(new ToolbarBackListener(this, 1));
        this.viewBinding.addButton.setOnClickListener(new ViewClickHandler(2, this));
        TextView input = this.viewBinding.input;
        Intrinsics.checkNotNullExpressionValue(input, "mViewBinding.etInput");
        ClickBinder.bind(input, new InputClickAction(this));
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (Intrinsics.areEqual(v, NumberView.this.viewBinding.reduceButton)) {
                        NumberView.this.repeatHandler.sendEmptyMessage(1);
                    } else if (Intrinsics.areEqual(v, NumberView.this.viewBinding.addButton)) {
                        NumberView.this.repeatHandler.sendEmptyMessage(2);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    NumberView.this.repeatHandler.sendEmptyMessage(5);
                    return false;
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    NumberView.this.repeatHandler.sendEmptyMessage(5);
                    return false;
                }
                return NumberView.this.repeating;
            }
        };
        this.viewBinding.reduceButton.setOnTouchListener(touchListener);
        this.viewBinding.addButton.setOnTouchListener(touchListener);
        this.step = 1;
        this.min = Long.MIN_VALUE;
        this.max = Long.MAX_VALUE;
    }
    /**
     * Callback contract for owners: onValueChanged follows an in-range setValue, and onInputClick
     * follows a click on the text field.
     */
    public interface ValueListener {
        void onValueChanged(long value);

        void onInputClick();
    }
}
