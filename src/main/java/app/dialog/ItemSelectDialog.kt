/*
 * Shows parcelable options in a list and reports the one that is tapped. show stores the listener
 * and puts the items and the preselected index into the arguments. readArguments restores them,
 * and initData wraps each item in a list entry, marks the index and scrolls to it. A click on an
 * entry toggles it, notifies the listener and then dismisses.
 */
package app.dialog

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.base.RecyclerViewUtils
import androidx.fragment.app.FragmentManager
import app.base.BindingFragment
import app.binding.SelectableDialogBinding
import app.items.SelectableItem as SelectableListItem
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
class ItemSelectDialog<T : ItemSelectDialog.SelectableItem> :
    BindingFragment<SelectableDialogBinding>(SelectableDialogBinding::inflate),
    eu.davidea.flexibleadapter.FlexibleAdapter.OnItemClickListener {
    /**
     * Stays at -1 until readArguments copies the caller's index.
     */
    private var index: Int = -1

    private lateinit var items: ArrayList<T>

    private var listener: ItemSelectListener<T>? = null

    private lateinit var adapter: eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>

    override fun readArguments(bundle: Bundle) {
        index = bundle.getInt("index")
        // The list must be stored under the same key that show writes. A missing list comes back
        // null, and the cast then throws.
        items = bundle.getParcelableArrayList<T>("datas") as ArrayList<T>
    }

    override fun initData() {
        adapter =
            eu.davidea.flexibleadapter.FlexibleAdapter<eu.davidea.flexibleadapter.items.IFlexible<*>>(
                items.map { SelectableListItem(it) },
                this,
            ).apply {
                setMode(1)
                // A negative index means nothing is preselected, so the default of -1 leaves every
                // entry unselected.
                if (index >= 0) addSelection(index)
            }
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.scrollToPosition(index)
    }

    override fun initEvents() {}

    override fun onViewReady() {
        binding.recyclerView.setLayoutManager(SmoothScrollLinearLayoutManager(requireContext()))
        binding.recyclerView.setHasFixedSize(true)
        RecyclerViewUtils.disableChangeAnimations(binding.recyclerView)

        binding.recyclerView.addItemDecoration(
            eu.davidea.flexibleadapter.common.FlexibleItemDecoration(requireContext()).apply {
                withOffset(10)
                withEdge(true)
            },
        )
    }

    override fun onItemClick(
        view: View,
        position: Int,
    ): Boolean {
        // A position that has no item leaves the click unhandled.
        val item = adapter.getItem(position) ?: return false
        if (item is SelectableListItem) {
            adapter.toggleSelection(position)
            listener?.onSelected(item.option as T)
            // The listener hears the pick before the dialog is dismissed.
            dismiss()
            return true
        }
        return false
    }

    /**
     * The listener is kept only in this field and is not put in the bundle, unlike the items and
     * the index.
     */
    fun show(
        manager: FragmentManager,
        items: ArrayList<T>,
        index: Int,
        listener: ItemSelectListener<T>,
    ) {
        this.listener = listener
        val bundle = Bundle()
        bundle.putInt("index", index)
        bundle.putParcelableArrayList("datas", items)
        setArguments(bundle)
        show(manager, ItemSelectDialog::class.java.simpleName)
    }

    interface ItemSelectListener<T : SelectableItem> {
        fun onSelected(option: T)
    }

    /**
     * Items must be Parcelable because the list travels through the fragment's argument bundle.
     */
    interface SelectableItem : Parcelable {
        fun getText(): String
    }
}
