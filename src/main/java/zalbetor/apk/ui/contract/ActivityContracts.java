/*
 * Lists purchase contracts in a RecyclerView and opens ActivityContractInfo for the one tapped.
 * convertItem wraps each model object in a ContractItem. onItemClick pulls the Contract back out
 * and sends it under the "data" key that ActivityContractInfo.readArguments reads.
 */
package zalbetor.apk.ui.contract;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.base.LoadType;
import app.base.SimpleBindingAdapter;
import eu.davidea.flexibleadapter.common.FlexibleItemDecoration;
import eu.davidea.flexibleadapter.helpers.EmptyViewHelper;
import app.items.ContractItem;
import kotlin.NotImplementedError;
import eu.davidea.flexibleadapter.items.IFlexible;
import io.reactivex.Observable;
import app.collections.SubjectRepository;

import zalbetor.apk.R;
import zalbetor.apk.model.Contract;

/**
 * 采购合同列表页
 */
public final class ActivityContracts extends SimpleBindingAdapter {

    public ActivityContracts() {
        super(ActivityContractsInflater.INSTANCE);
    }

    @Override
    public final void readArguments(Bundle arguments) {
    }

    @Override
    public final Observable requestPage(LoadType type) {
        SubjectRepository.Companion.get(this);

        // loading the contract list is not implemented yet
        throw new NotImplementedError();
    }

    @Override
    public final void initEmptyView() {
        // The custom empty layout is registered with the adapter through EmptyViewHelper, which
        // switches it with the list depending on whether the adapter has items.
        emptyView = findViewById(R.id.list_empty_view);
        emptyView.showCustomLayout(R.layout.layout_list_empty);
        EmptyViewHelper.create(getAdapter(), emptyView);
    }

    @Override
    public final void initRecyclerView() {
        // Keeps the base set-up, then adds spacing on top of it.
        super.initRecyclerView();
        RecyclerView recyclerView = this.getRecyclerView();
        FlexibleItemDecoration decoration = new FlexibleItemDecoration(this);
        // An offset of 10 on all four edges also spaces the first and last items from the list
        // border, not only items from each other.
        decoration.withOffset(10);
        decoration.withLeftEdge(true);
        decoration.withRightEdge(true);
        decoration.withTopEdge(true);
        decoration.withBottomEdge(true);

        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public final IFlexible<?> getProgressItem() {
        // Returning null supplies no progress item for the list.
        return null;
    }

    @Override
    public final IFlexible convertItem(Object model) {
        // Every model in the page is expected to be a Contract; anything else throws
        // ClassCastException.
        Contract contract = (Contract) model;
        return new ContractItem(contract);
    }

    @Override
    public final boolean onItemClick(int position, IFlexible item) {
        // Taps on items that are not ContractItem are ignored.
        if (!(item instanceof ContractItem)) return (false);
        Contract contract = ((ContractItem) item).contract;

        //打开显示合同详情页面。
        Intent intent = new Intent(this, ActivityContractInfo.class);
        // The key must match the "data" key that ActivityContractInfo.readArguments reads, or that
        // page gets no contract.
        intent.putExtra("data", contract);
        this.startActivity(intent);

        // Returns false on both paths, including after the detail page has been started.
        return (false);
    }
}
