/*
 * Collects the shipment details for one logistics order and submits them after uploading the
 * attachment images. readArguments takes a required order and vehicle info from the bundle.
 * initView sets up the agreement text, the horizontal attachment list and the plate keyboard.
 * initEvents builds the attachment adapter and prefills every field, either from the vehicle
 * info's saved shipping info or, when that is absent, from the vehicle defaults. initData wires
 * two taps: one toggles agreement, the other validates each field in turn and then chains the
 * upload and the submit. The commit handler reads the adapter, the agreement flag and the two
 * spinner selections, which the other methods set.
 */
package zalbetor.apk.ui.mine.logistics;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import app.lifecycle.LifecycleBinder;
import androidx.recyclerview.widget.RecyclerView;

import app.tabs.FileItem;
import app.tabs.FileSpec;

import com.yanzhenjie.album.Album;
import app.base.BindingActivity;
import app.base.ViewStateTransformer;

import click.ClickBinder;



import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;



import app.plateinput.KeyboardUtils;
import app.plateinput.PlateKeyboardView;

import app.collections.SubjectRepository;


import app.logistics.ui.LogisticsLinkSpan;
import app.logistics.ui.PickedFilesAction;
import app.logistics.ui.SendInfoSuccess;
import app.logistics.ui.SubmitSendInfo;

import statusbar.StatusBarUtils;

import utils.DimenUtils;

import zalbetor.apk.R;
import app.binding.ActivityLogisticsOrderSendBinding;
import zalbetor.apk.model.LogisticsOrder;
import zalbetor.apk.model.VehicleInfo;
import androidx.core.content.ContextCompat;
import app.base.RecyclerViewUtils;

public final class ActivitySendInfo extends BindingActivity<ActivityLogisticsOrderSendBinding> implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

    /**
     * Order whose cargo name prefills the goods-name field.
     */
    public LogisticsOrder mOrder;
    /**
     * Supplies the slash-separated spinner options, default counts and the optional saved shipping
     * info used for prefill.
     */
    public VehicleInfo mVehicleInfo;
    /**
     * Holds the FileItem attachments plus a FileSpec footer; commit needs at least one main item
     * and passes the whole adapter to uploadFiles.
     */
    public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;
    /**
     * Starts false and flips on each tap of the agreement text; commit is refused until it is
     * true.
     */
    public boolean agreed;
    /**
     * Set only by the spinner listener; it stays null when the vehicle length string is null or
     * blank, and commit then refuses with a toast.
     */
    public String selectedVehicleLength;
    /**
     * Same as the length field, fed by the second spinner from the vehicle type string.
     */
    public String selectedVehicleType;
    /**
     * Pattern gives a four-digit year, then a two-digit month and a two-digit day, joined by
     * dashes; used only to prefill today's send date.
     */
    public static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    public ActivitySendInfo() {
        super(SendInfoBindingInflater.INSTANCE);
    }

    @Override
    public final void readArguments(Bundle args) {
        // requireNonNull throws at once if an extra is missing, so later code can dereference both
        // fields without checks.
        mOrder = args.<LogisticsOrder>getParcelable("LogisticsOrder");
        Objects.requireNonNull(mOrder);
        mVehicleInfo = args.<VehicleInfo>getParcelable("VehicleInfo");
        Objects.requireNonNull(mVehicleInfo);
    }

    @Override
    public final void initView() {
        StatusBarUtils.fitTitleBar(this, findViewById(R.id.titleBar));
        StatusBarUtils.init(this);
        // Visible color of the agreement title; the link span itself gets a transparent color, and
        // the ForegroundColorSpan supplies the shown color.
        int resTextColor = ContextCompat.getColor(this, R.color.down);
        int resLinkColor = ContextCompat.getColor(this, android.R.color.transparent);
        SpannableString protocol = new SpannableString("《货运运输协议》");
        protocol.setSpan(new LogisticsLinkSpan(resLinkColor, this), 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocol.setSpan(new ForegroundColorSpan(resTextColor), 0, protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // expandTemplate replaces ^1 with the spanned title and keeps its spans.
        CharSequence text = TextUtils.expandTemplate("我已阅读并同意 ^1", protocol);
        mViewBinding.tvProtocol.setText(text);
        // Without LinkMovementMethod the clickable span would never receive taps.
        mViewBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.rvAppendix.setLayoutManager(new SmoothScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mViewBinding.rvAppendix.setHasFixedSize(true);
        RecyclerViewUtils.disableChangeAnimations(mViewBinding.rvAppendix);
        eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
        // An offset of 10 between items; withLeftEdge also applies it before the first item.
        decoration.withOffset(10);
        decoration.withLeftEdge(true);
        mViewBinding.rvAppendix.addItemDecoration(decoration);
        EditText editText = mViewBinding.vCarCode.getEditText();
        Context context = editText.getContext();
        PlateKeyboardView keyboard = new PlateKeyboardView(context);
        // Binds the plate keyboard view to the car-code field's EditText.
        KeyboardUtils.bindKeyboard(editText, keyboard);
    }

    @Override
    public final void initData() {
        ClickBinder.bind(mViewBinding.tvProtocol, view -> {
            agreed = !agreed;
            // Drawables are cleared before setDrawable puts the new icon on: cb2 when agreed, cb1
            // when not.
            mViewBinding.tvProtocol.setCompoundDrawables(null, null, null, null);
            if (agreed) {
                DimenUtils.setDrawable(mViewBinding.tvProtocol, R.mipmap.icon_login_cb2, 1);
            } else {
                DimenUtils.setDrawable(mViewBinding.tvProtocol, R.mipmap.icon_login_cb1, 1);
            }
            // ClickBinder takes a Kotlin function, so each handler returns Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        ClickBinder.bind(mViewBinding.btCommit, view -> {
            // The date is trimmed but not checked.
            String strDate = StringsKt.trim((CharSequence) mViewBinding.vDatetime.getValueText().toString()).toString();
            String strCount = StringsKt.trim((CharSequence) mViewBinding.etValue1.getText().toString()).toString();
            // toIntOrNull yields null for empty, non-numeric or out-of-range text, e.g. "12a" or
            // "3000000000", and that shows the field's hint as a toast.
            Integer count = StringsKt.toIntOrNull(strCount);
            if (count == null) {
                showToastText(mViewBinding.etValue1.getHint());
                mViewBinding.etValue1.requestFocus();
                return Unit.INSTANCE;
            }
            // Weight is only checked for emptiness and stays a string.
            String strWeight = StringsKt.trim((CharSequence) mViewBinding.etValue2.getText().toString()).toString();
            if (TextUtils.isEmpty(strWeight)) {
                showToastText(mViewBinding.etValue2.getHint());
                mViewBinding.etValue2.requestFocus();
                return Unit.INSTANCE;
            }
            if (TextUtils.isEmpty(selectedVehicleLength) || TextUtils.isEmpty(selectedVehicleType)) {
                showToastText("请选择车长车型");
                return Unit.INSTANCE;
            }
            int rbId = mViewBinding.rgGroup.getCheckedRadioButtonId();
            // rb1 maps to 1; any other id, including -1 when nothing is checked, maps to 2.
            int vehicleKind = R.id.rb1 == rbId ? 1 : 2;
            String driver = StringsKt.trim((CharSequence) mViewBinding.vName.getValueText().toString()).toString();
            if (TextUtils.isEmpty(driver)) {
                showToastText(mViewBinding.vName.getValueHintText());
                mViewBinding.vName.getEditText().requestFocus();
                return Unit.INSTANCE;
            }
            String tel = StringsKt.trim((CharSequence) mViewBinding.vTel.getValueText().toString()).toString();
            if (TextUtils.isEmpty(tel)) {
                showToastText(mViewBinding.vTel.getValueHintText());
                mViewBinding.vTel.getEditText().requestFocus();
                return Unit.INSTANCE;
            }
            // Only a minimum length is enforced: a 10-digit number is rejected, 12 digits pass.
            if (tel.length() < 11) {
                showToastText("请输入正确的手机号");
                mViewBinding.vTel.getEditText().requestFocus();
                return Unit.INSTANCE;
            }
            String idCard = StringsKt.trim((CharSequence) mViewBinding.vCardCode.getValueText().toString()).toString();
            if (TextUtils.isEmpty(idCard)) {
                showToastText(mViewBinding.vCardCode.getValueHintText());
                mViewBinding.vCardCode.getEditText().requestFocus();
                return Unit.INSTANCE;
            }
            // Same rule with 18 characters; content is not checked.
            if (idCard.length() < 18) {
                showToastText("请输入正确的身份证号");
                mViewBinding.vCardCode.getEditText().requestFocus();
                return Unit.INSTANCE;
            }
            String carCode = StringsKt.trim((CharSequence) mViewBinding.vCarCode.getValueText().toString()).toString();
            if (TextUtils.isEmpty(carCode)) {
                showToastText(mViewBinding.vCarCode.getValueHintText());
                mViewBinding.vCarCode.getEditText().requestFocus();
                return Unit.INSTANCE;
            }
            // Plate needs at least 7 characters after trimming.
            if (carCode.length() < 7) {
                showToastText("请输入正确的车牌号");
                mViewBinding.vCarCode.getEditText().requestFocus();
                return Unit.INSTANCE;
            }
            // getMainItemCount leaves out the scrollable footer, so the FileSpec picker tile alone
            // counts as zero.
            if (adapter.getMainItemCount() <= 0) {
                showToastText("请上传发货附件");
                return Unit.INSTANCE;
            }
            // Agreement is checked last, after every field has passed.
            if (!agreed) {
                showToastText("请阅读并勾选《货运运输协议》");
                return Unit.INSTANCE;
            }
            // upload the attachments first, then submit the shipping info
            io.reactivex.Single upload = SubjectRepository.holder.getInstance(this).uploadFiles(adapter, "sendinfo");
            SubmitSendInfo submit = new SubmitSendInfo(this, vehicleKind, strDate, count, strWeight, driver, tel, idCard, carCode);
            // submit runs only with the files emitted by a successful upload; an upload error ends
            // the chain without submitting.
            io.reactivex.Completable mapped = upload.flatMapCompletable(files -> (io.reactivex.Completable) submit.invoke(files));
            // Results are delivered on the main thread, and the chain is tied to this activity's
            // lifecycle.
            io.reactivex.Completable request = LifecycleBinder.bindLifecycle(mapped.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this);
            // The transformer is given the commit button and an upload-in-progress message;
            // SendInfoSuccess receives the outcome.
            request.compose(new ViewStateTransformer(this, mViewBinding.btCommit, "图片上传中，请耐心等待~", 108))
                    .subscribe(new SendInfoSuccess(this));
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void initEvents() {
        // Starts with no items and registers this activity as the item-click listener.
        adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);
        // The footer tile is what onItemClick answers by opening the image picker.
        adapter.addScrollableFooter(new FileSpec(2, 1));
        // Mode 0 is FlexibleAdapter's idle mode, with no item selection.
        adapter.setMode(0);
        mViewBinding.rvAppendix.setAdapter(adapter);
        mViewBinding.vGoodName.setValue(mOrder.getCargoName(), true, R.string.logistics_order_item_label_goods_name);
        mViewBinding.vDatetime.setValue(DATE_FORMAT.format(System.currentTimeMillis()), true, R.string.logistics_order_label_send_datetime);
        VehicleInfo.ShippingInfo shipping = mVehicleInfo.getShippingInfo();
        // Saved shipping values win over vehicle defaults; a null weight becomes an empty string.
        if (null == shipping) {
            mViewBinding.etValue1.setText(String.valueOf(mVehicleInfo.getGoodsCount()));
            mViewBinding.etValue2.setText(mVehicleInfo.getGoodsTorr() == null ? "" : mVehicleInfo.getGoodsTorr());
        } else {
            mViewBinding.etValue1.setText(String.valueOf(shipping.getGoodsCount()));
            mViewBinding.etValue2.setText(shipping.getGoodsTorr() == null ? "" : shipping.getGoodsTorr());
        }
        if (null != mVehicleInfo.getVehicleLength() && !StringsKt.isBlank(mVehicleInfo.getVehicleLength())) {
            // Splits on "/" with no limit, e.g. "4.2/6.8/9.6" gives three options.
            List<String> lengths = StringsKt.split(mVehicleInfo.getVehicleLength(), new String[]{"/"}, false, 0);
            int index = 0;
            if (null != shipping) {
                // Without saved shipping the first option is preselected.
                index = lengths.indexOf(shipping.getVehicleLength());
            }
            mViewBinding.sp1.setAdapter(new ArrayAdapter<String>(this, R.layout.logistics_simple_spinner_item, lengths));
            mViewBinding.sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    // The spinner also reports its initial selection, so the field is filled even
                    // if the user never opens it.
                    selectedVehicleLength = lengths.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            // Selection is set after the listener is attached, so that listener sees it.
            mViewBinding.sp1.setSelection(index);
        }
        if (null != mVehicleInfo.getVehicleType() && !StringsKt.isBlank(mVehicleInfo.getVehicleType())) {
            List<String> types = StringsKt.split(mVehicleInfo.getVehicleType(), new String[]{"/"}, false, 0);
            int index = 0;
            if (null != shipping) {
                index = types.indexOf(shipping.getVehicleType());
            }
            mViewBinding.sp2.setAdapter(new ArrayAdapter<String>(this, R.layout.logistics_simple_spinner_item, types));
            mViewBinding.sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    selectedVehicleType = types.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            mViewBinding.sp2.setSelection(index);
        }
        // rb1 when there is no shipping info or its kind is 1; saved info with any other kind,
        // null included, checks rb2.
        if (null == shipping || null != shipping.getVehicleKind() && shipping.getVehicleKind() == 1) {
            mViewBinding.rgGroup.check(R.id.rb1);
        } else {
            mViewBinding.rgGroup.check(R.id.rb2);
        }
        if (null == shipping) {
            // Without saved info the four person and vehicle fields start empty.
            mViewBinding.vName.setValue("", true, R.string.logistics_order_label_send_carleader);
            mViewBinding.vTel.setValue("", true, R.string.logistics_order_label_send_cartel);
            mViewBinding.vCardCode.setValue("", true, R.string.logistics_order_label_send_card);
            mViewBinding.vCarCode.setValue("", true, R.string.logistics_order_label_send_carcode);
        } else {
            mViewBinding.vName.setValue(shipping.getDriver(), true, R.string.logistics_order_label_send_carleader);
            mViewBinding.vTel.setValue(shipping.getTelphone(), true, R.string.logistics_order_label_send_cartel);
            mViewBinding.vCardCode.setValue(shipping.getIdCard(), true, R.string.logistics_order_label_send_card);
            mViewBinding.vCarCode.setValue(shipping.getLicensePlate(), true, R.string.logistics_order_label_send_carcode);
        }
        List<eu.davidea.flexibleadapter.items.IFlexible<?>> uris = new ArrayList<>();
        if (null != shipping && null != shipping.getShipFiles()) {
            for(String file : shipping.getShipFiles()) {
                // Each saved file string becomes one FileItem in the attachment list.
                uris.add(new FileItem(file, null, 2, 1));
            }
        }
        // updateDataSet replaces the main items; the scrollable footer stays after them.
        adapter.updateDataSet(uris);
    }

    @Override
    public final boolean onItemClick(View view, int position) {
        eu.davidea.flexibleadapter.items.IFlexible<?> item = adapter.getItem(position);
        // getItem gives null for a position outside the list, and the click is then ignored.
        if (null == item) {
            return false;
        }
        int viewId = view.getId();
        // Only clicks reported with a view that has no id are handled.
        if (View.NO_ID == viewId) {
            if (item instanceof FileSpec) {
                // Single-image picker with camera enabled in four columns; PickedFilesAction gets
                // the adapter to receive the result.
                Album.image(this).singleChoice().camera(true).columnCount(4)
                        .onResult(new PickedFilesAction(adapter, true)).start();

            } else
            if (item instanceof FileItem) {
                // do nothing
            }
        }
        // Returns false in every case, so the adapter does not activate the clicked item.
        return false;
    }

}
