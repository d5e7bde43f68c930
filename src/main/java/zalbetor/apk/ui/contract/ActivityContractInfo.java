/*
 * Shows the read-only details of one purchase contract. readArguments takes the Contract from the
 * "data" extra into mContract. initEvents fills the labelled views from it through bindContract.
 * initData wires two text views to listeners that read mContract when tapped. readArguments must
 * therefore run before the other two, since both dereference mContract.
 */
package zalbetor.apk.ui.contract;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.Objects;

import app.base.BindingActivity;
import androidx.core.content.ContextCompat;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.collections.SubjectRepository;
import app.util.TextFormatter;
import click.ClickBinder;

import zalbetor.apk.R;
import app.binding.ContractInfoBinding;
import zalbetor.apk.model.Contract;

/**
 * 采购合同详情页
 */
public final class ActivityContractInfo extends BindingActivity<ContractInfoBinding> {

    /**
     * Only readArguments assigns this field, so it stays null until that call has run; every
     * reader below depends on it.
     */
    public Contract mContract;

    public ActivityContractInfo() {
        // Passes the singleton inflater function that builds a ContractInfoBinding from a
        // LayoutInflater; mViewBinding used below is of that binding type.
        super(ActivityContractInfoInflater.INSTANCE);
    }

    @Override
    public final void readArguments(Bundle arguments) {
        // A missing "data" extra makes requireNonNull throw NullPointerException here, and a
        // Parcelable of another type fails the cast below with ClassCastException.
        Parcelable parcelable = Objects.requireNonNull(arguments.getParcelable("data"));
        mContract = (Contract) parcelable;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initEvents() {

        // Dereferences mContract, so a null field here means readArguments has not filled it.
        bindContract(mContract);

        SubjectRepository.Companion.get(this);

        // loading the contract's documents is not implemented yet
        throw new NotImplementedError();
    }

    @Override
    public final void initData() {
        // Both listeners treat null and a zero-length string alike and answer them with a toast.
        ClickBinder.setOnClick(mViewBinding.text1Content, new ContactClickListener());
        ClickBinder.setOnClick(mViewBinding.text2Content, new ContractFileClickListener());
    }

    /**
     * Copies contract fields into labelled views. Contact name and telephone fall back to an empty
     * string when null; the other getters are passed through unchecked.
     */
    public final void bindContract(Contract contract) {
        ContractInfoBinding binding = mViewBinding;
        binding.noView.setValueText(contract.getNumber());
        binding.dateView.setValueText(contract.getPurchaseDate());
        binding.consumerView.setValueText(contract.getPurchaseCustomer());
        String name = contract.getContact();
        if (name == null) {
            name = "";
        }
        binding.contactNameView.setValueText(name);
        String mobile = contract.getTelphone();
        if (mobile == null) {
            mobile = "";
        }
        binding.contactView.setValueText(mobile);
        binding.typeView.setValueText(contract.getMatType());
        // Count is shown as its decimal string, so 5 becomes "5".
        binding.countView.setValueText(String.valueOf(contract.getCount()));
        Double value = contract.getPrice();
        String valueText = TextFormatter.formatDouble(value);
        binding.princeView.setValueText(valueText);
        // The total goes through the money formatter with this activity as context, and vTotal
        // takes its value colour from the money colour resource.
        String totalText = TextFormatter.formatMoney(contract.getTotal(), this);
        binding.totalView.setValueText(totalText);
        binding.vTotal.setValueColor(ContextCompat.getColor(this, R.color.money));
        binding.statusView.setValueText(contract.getStatusResId());
    }

    /**
     * Click handler for text1Content. It shows a toast when the contract's contact value is null
     * or zero-length and otherwise does nothing, returning Unit as Function1 requires.
     */
    private final class ContactClickListener extends Lambda implements Function1 {
        public ContactClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            String contactFile = mContract.getContact();
            if (contactFile == null || contactFile.length() == 0) {
                showToastText("暂未上传");
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Click handler for text2Content. It shows the same toast when the contract file value is null
     * or zero-length and otherwise does nothing.
     */
    private final class ContractFileClickListener extends Lambda implements Function1 {
        public ContractFileClickListener() {
            super(1);
        }

        @Override
        public final Object invoke(Object p1) {
            String contractFile = mContract.getContractFile();
            if (contractFile == null || contractFile.length() == 0) {
                showToastText("暂未上传");
            }
            return Unit.INSTANCE;
        }
    }
}
