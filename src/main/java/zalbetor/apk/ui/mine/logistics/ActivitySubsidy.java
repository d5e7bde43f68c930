package zalbetor.apk.ui.mine.logistics;

import android.os.Bundle;
import android.view.View;

import androidx.activity.e_2;
import androidx.activity.m_2;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import api.FunctionAdapter;
import app.base.BindingActivity;
import app.base.CallbackDispatcher;
import app.base.ViewStateTransformer;
import click.ClickBinder;
import app.binding.ActivityLogisticsSubsidyBinding;
import app.logistics.ui.SubmitSubsidyFunction;
import app.logistics.ui.SubsidySubmitCallback;
import picker.ImagePicker;
import app.collections.SubjectRepository;
import selector.PickerRequest;
import app.tabs.FileSpec;
import tabs.SectionHeader;

import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

import io.reactivex.Single;

import zalbetor.apk.model.LogisticsOrder;

/**
 * Submits a subsidy amount and remark for the order passed under "order", with up to 3 attached
 * pictures.
 */
public final class ActivitySubsidy extends BindingActivity<ActivityLogisticsSubsidyBinding> implements eu.davidea.flexibleadapter.FlexibleAdapter.i_2 {

	public static final int DEFAULT_INDEX = 0;

	public LogisticsOrder order;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

	public ActivitySubsidy() {
		super(ActivitySubsidyBindingInflater.INSTANCE);
	}

	@Override
	public final void initView() {
		binding.rvPictures.setLayoutManager(new SmoothScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		binding.rvPictures.setHasFixedSize(true);
		e_2.i(binding.rvPictures);
		eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
		decoration.i(10);
		decoration.f = true;
		binding.rvPictures.addItemDecoration(decoration);

	}

	@Override
	public final void initEvents() {
		adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(this, null);
		// The FileSpec item acts as the add-picture slot. Clicking it opens the picker.
		adapter.H(new FileSpec(2, 1));
		adapter.C(0);
		binding.rvPictures.setAdapter(adapter);
	}

	@Override
	public final void initData() {
		ClickBinder.bind(binding.btCommit, it -> {
			// The amount is trimmed and parsed as a double. Blank or non-numeric input shows the
			// field's hint as a toast and sends nothing.
			Double money = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) binding.etInput.getText().toString()).toString());
			if (money == null) {
				showToastText(binding.etInput.getHint());
			} else {
				String remark = StringsKt.trim((CharSequence) binding.etRemark.getText().toString()).toString();
				io.reactivex.Completable action;
				// With no pictures the subsidy is submitted directly. Otherwise the files are
				// uploaded first and their result is passed to the submit call.
				if (adapter.U() <= 0) {
					action = SubjectRepository.Companion.get(this).submitSubsidy(order.getSubjectKey(), money, remark, null);
				} else {
					Single upload = SubjectRepository.Companion.get(this).uploadFiles(adapter, "subsidy");
					action = new z8.b_2<>(upload, new FunctionAdapter(8, new SubmitSubsidyFunction(this, money, remark)));
				}
				m_2.t(new u8.i_2(action, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this)
						.b(new ViewStateTransformer(this, binding.btCommit, null, 124))
						.a(new SubsidySubmitCallback(this));
			}
			return Unit.INSTANCE;
		});
	}


	@Override
	public final void readArguments(Bundle args) {
		// Throws if "order" is missing, because the subject key is needed when submitting.
		order = Objects.requireNonNull(args.getParcelable("order"));
	}

	@Override
	public final boolean b(View view, int position) {
		eu.davidea.flexibleadapter.items.IFlexible<?> item = adapter.T(position);
		if (item == null) {
			return false;
		}
		if (view.getId() == -1) {
			if (item instanceof FileSpec) {
				// At most 3 pictures in total. For example, with 1 already chosen, the picker
				// allows 2 more, and with 3 it does not open.
				int remaining = 3 - adapter.U();
				if (remaining > 0) {
					ImagePicker picker = new ImagePicker(this);
					PickerRequest request = new PickerRequest(picker.owner);
					request.showCamera = true;
					request.spanCount = 4;
					request.maxCount = remaining;
					request.callback = new CallbackDispatcher(11, this);
					request.open();
				}
			} else if (item instanceof SectionHeader) {

			}
		} else {
			view.getId();
		}
		return false;
	}

}
