/*
 * Form for requesting a subsidy on one order: an amount, a remark and up to three pictures in a
 * horizontal list. The list ends with a FileSpec footer that opens a single-choice image picker
 * with a camera option. On commit the amount is validated, then the request is either submitted
 * directly or submitted after the pictures are uploaded, with the button's state tied to the
 * request.
 */
package zalbetor.apk.ui.mine.logistics;

import android.os.Bundle;
import android.view.View;

import app.lifecycle.LifecycleBinder;
import androidx.recyclerview.widget.RecyclerView;

import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;

import com.yanzhenjie.album.Album;
import app.base.BindingActivity;
import app.base.CallbackDispatcher;
import app.base.ViewStateTransformer;
import click.ClickBinder;
import app.binding.ActivityLogisticsSubsidyBinding;
import app.logistics.ui.SubmitSubsidyFunction;
import app.logistics.ui.SubsidySubmitCallback;

import app.collections.SubjectRepository;

import app.tabs.FileSpec;
import app.tabs.FileItem;

import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

import io.reactivex.Single;

import zalbetor.apk.model.LogisticsOrder;
import app.base.RecyclerViewUtils;

public final class ActivitySubsidy extends BindingActivity<ActivityLogisticsSubsidyBinding> implements eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {

	public static final int DEFAULT_INDEX = 0;

	public LogisticsOrder order;
	/** The same order under the name the click handlers read. */
	public LogisticsOrder mOrder;
	public eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<?>> adapter;

	public ActivitySubsidy() {
		super(ActivitySubsidyBindingInflater.INSTANCE);
	}

	@Override
	public final void initView() {
		// Horizontal picture strip with fixed size, no change animations, and a 10 offset that
		// also applies at the left edge.
		binding.rvPictures.setLayoutManager(new SmoothScrollLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		binding.rvPictures.setHasFixedSize(true);
		RecyclerViewUtils.disableChangeAnimations(binding.rvPictures);
		eu.davidea.flexibleadapter.common.FlexibleItemDecoration decoration = new eu.davidea.flexibleadapter.common.FlexibleItemDecoration(this);
		decoration.withOffset(10);
		decoration.withLeftEdge(true);
		binding.rvPictures.addItemDecoration(decoration);

	}

	@Override
	public final void initEvents() {
		// The adapter starts empty; the FileSpec is a scrollable footer, which FlexibleAdapter
		// leaves out of getMainItemCount, so that count covers only the pictures.
		adapter = new eu.davidea.flexibleadapter.FlexibleAdapter<>(null, this);
		adapter.addScrollableFooter(new FileSpec(2, 1));
		adapter.setMode(0);
		binding.rvPictures.setAdapter(adapter);
	}

	@Override
	public final void initData() {
		ClickBinder.bind(binding.btCommit, it -> {
			// The text is trimmed before parsing: "12.5 " yields 12.5, while "" or "abc" yields
			// null, which shows the input's hint as a toast and submits nothing.
			Double money = StringsKt.toDoubleOrNull(StringsKt.trim((CharSequence) binding.etInput.getText().toString()).toString());
			if (money == null) {
				showToastText(binding.etInput.getHint());
			} else {
				String remark = StringsKt.trim((CharSequence) binding.etRemark.getText().toString()).toString();
				io.reactivex.Completable action;
				// With no pictures the subsidy is submitted with a null file list; otherwise the
				// pictures are uploaded under "subsidy" first, and SubmitSubsidyFunction builds
				// the submit from the upload result.
				if (adapter.getMainItemCount() <= 0) {
					action = SubjectRepository.Companion.get(this).submitSubsidy(order.getSubjectKey(), money, remark, null);
				} else {
					Single upload = SubjectRepository.holder.getInstance(this).uploadFiles(adapter, "subsidy");
					SubmitSubsidyFunction submit = new SubmitSubsidyFunction(this, money, remark);
					action = upload.flatMapCompletable(files -> (io.reactivex.Completable) submit.invoke(files));
				}
				// The result is delivered on the main thread and bound to the lifecycle, btCommit
				// reflects progress through ViewStateTransformer, and SubsidySubmitCallback
				// handles the outcome.
				LifecycleBinder.bindLifecycle(action.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()), this)
						.compose(new ViewStateTransformer(this, binding.btCommit, null, 124))
						.subscribe(new SubsidySubmitCallback(this));
			}
			return Unit.INSTANCE;
		});
	}


	@Override
	public final void readArguments(Bundle args) {
		// The "order" argument is required here; requireNonNull throws when it is absent.
		order = Objects.requireNonNull(args.getParcelable("order"));
		mOrder = order;
	}

	@Override
	public final boolean onItemClick(View view, int position) {
		eu.davidea.flexibleadapter.items.IFlexible<?> item = adapter.getItem(position);
		// A position with no item is ignored.
		if (item == null) {
			return false;
		}
		if (view.getId() == -1) {
			if (item instanceof FileSpec) {
				// At most three pictures: with 2 added, remaining is 1 and the picker opens; with
				// 3, remaining is 0 and nothing happens. Picker results go to CallbackDispatcher
				// under code 11.
				int remaining = 3 - adapter.getMainItemCount();
				if (remaining > 0) {
					Album.image(this).singleChoice().camera(true).columnCount(4)
							.onResult(new CallbackDispatcher(11, this)).start();
				}
			} else if (item instanceof FileItem) {


			}
		} else {
			view.getId();
		}
		// Every path returns false.
		return false;
	}

}
