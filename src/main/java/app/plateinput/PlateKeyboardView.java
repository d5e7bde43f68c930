/*
 * Keyboard view that holds a province layout and a letter layout, starts on the province one with
 * key previews off, and paints every key itself. onDraw fills the background. For each key it then
 * draws a gray or white button inset from the key bounds, a centered label sized from the button
 * height, and an optional icon inset further. Display metrics taken in the constructor convert the
 * dp insets to pixels.
 */
package app.plateinput;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import zalbetor.apk.R;
import androidx.core.content.ContextCompat;

/**
 * 车牌键盘布局
 *
 */
public final class PlateKeyboardView extends KeyboardView {

	public Keyboard provinceKeyboard;
	public Keyboard letterKeyboard;

	public PlateKeyboardView(Context context) {
		super(context, null);
			
		this.provinceKeyboard = new Keyboard(context, R.xml.keyboard_car_number_provinces);
		this.letterKeyboard = new Keyboard(context, R.xml.keyboard_car_number_letters);
		
		this.setKeyboard(provinceKeyboard);
		this.setPreviewEnabled(false);

		/**
		 * 获得屏幕的度量
		 */
		if (context instanceof Activity) {
			WindowManager wm = ((Activity) context).getWindowManager();
			metrics = new DisplayMetrics();
			wm.getDefaultDisplay().getMetrics(metrics);
		} else {
			// A non-Activity context uses the display metrics of its resources instead.
			metrics = context.getResources().getDisplayMetrics();
		}
	}

	public Paint paint;
	public DisplayMetrics metrics;

	@SuppressWarnings("deprecation")
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The Paint is created once and reused across draws; its color, size and alignment are set
		// again before each use below.
		if (null == paint) {
			paint = new Paint();
		}

		Keyboard keyboard = getKeyboard();

		if (null == keyboard) {
			return;
		}

		// 矩形
		Rect rect = new Rect();
		// 绘制背景
		this.getDrawingRect(rect);

		// 填充色
		paint.setColor(ContextCompat.getColor(getContext(), R.color.keyboard_bg_color));
		// 画背景
		canvas.drawRect(rect, paint);

		List<Keyboard.Key> keys = keyboard.getKeys();

		if (null != keys && keys.size() > 0) {
			paint.setTextAlign(Paint.Align.CENTER);

			// 调整字体
			paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
			paint.setAntiAlias(true);

			for (int i = 0, len = keys.size(); i < len; i++) {
				Keyboard.Key key = keys.get(i);

				// These are 3 dp horizontal and 6 dp vertical insets; at a density of 2.0 they
				// become 6 and 12 pixels.
				int fixMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, metrics);
				int fixSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, metrics);


				Drawable btnDrawable;
				// Cancel, both layout switches, delete and done get the gray button; all other
				// keys get the white one.
				if (Arrays.asList(Keyboard.KEYCODE_CANCEL, 64578, 646394, Keyboard.KEYCODE_DELETE,
						Keyboard.KEYCODE_DONE).contains(key.codes[0])) {
					btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_gray, null);
				} else {
					btnDrawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.btn_white, null);

				}
				btnDrawable.setState(key.getCurrentDrawableState());

				Rect btnRect = new Rect(key.x + fixMargin, key.y + fixSize, key.x + key.width - fixMargin,
						key.y + key.height - fixSize);

				btnDrawable.setBounds(btnRect);
				btnDrawable.draw(canvas);

				CharSequence label = key.label;

				if (null != label) {
					if (Arrays.asList(64578, 646394, Keyboard.KEYCODE_DONE)
							.contains(key.codes[0])) {
						// Function-key labels shrink by six insets instead of five. With a
						// 100-pixel button and a 12-pixel inset, the text size is 28 against 40.
						paint.setTextSize(btnRect.height() - fixSize * 6);
					} else {
						paint.setTextSize(btnRect.height() - fixSize * 5);
					}

					paint.setColor(getContext().getResources().getColor(R.color.black));
					Rect rect2 = new Rect(key.x, key.y, key.x + key.width, key.y + key.height);
					Paint.FontMetricsInt fm = paint.getFontMetricsInt();
					// 坐标
					int baseline = (rect2.bottom + rect2.top - fm.bottom - fm.top) / 2;
					paint.setTextAlign(Paint.Align.CENTER);
					canvas.drawText(label.toString(), rect2.centerX(), baseline, paint);
				}

				// 绘制图标
				Drawable icon = key.icon;

				if (null != icon) {
					// Icons are inset by 8/6 of the vertical inset at the sides and twice that at
					// top and bottom. With a 12-pixel inset that is 16 and 32 pixels.
					int fixPaddingSize = fixSize * 8 / 6;
					btnRect = new Rect(btnRect.left + fixPaddingSize, 
							btnRect.top + fixPaddingSize * 2, 
							btnRect.right - fixPaddingSize, 
							btnRect.bottom - fixPaddingSize * 2);

					icon.setBounds(btnRect);
					icon.draw(canvas);
				}
			}
		}

	}
}
