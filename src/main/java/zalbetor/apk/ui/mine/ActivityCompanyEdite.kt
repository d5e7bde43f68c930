/*
 * Shows one company record in a form, either read-only or editable, and saves edits through
 * SubjectRepository. readArguments must run first, since initEvents and the save click read mode
 * and mCompany, which are lateinit. initEvents sets the form for the mode and fills it from
 * mCompany, while initData wires the save button. On save, all six text fields are checked in
 * order and copied back into the same Company object, which is then passed to saveCompany.
 */
package zalbetor.apk.ui.mine

import android.os.Bundle
import android.view.View
import app.base.BindingActivity
import app.base.LoadingTransformer
import app.lifecycle.bindLifecycle
import app.collections.SubjectRepository
import app.mine.SaveResultConsumer
import app.mine.saveCompany
import app.user.AboutLinks
import click.ClickBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import zalbetor.apk.R
import app.binding.ActivityCompanyEditeBinding
import zalbetor.apk.ui.widget.CustomeInputView
import zalbetor.apk.model.Company

class ActivityCompanyEdite :
        BindingActivity<ActivityCompanyEditeBinding>(ActivityCompanyEditeBinding::inflate) {
    companion object {
        /**
         * isDefault value written when the switch is off; a checked switch writes 1.
         */
        const val DEFAULT_FLAG = 0
    }

    // The form views under the names this screen uses.
    private val ActivityCompanyEditeBinding.nameInput get() = vName
    private val ActivityCompanyEditeBinding.idInput get() = vId
    private val ActivityCompanyEditeBinding.addressInput get() = vAddress
    private val ActivityCompanyEditeBinding.telInput get() = vTel
    private val ActivityCompanyEditeBinding.bankNameInput get() = vBankName
    private val ActivityCompanyEditeBinding.bankNumberInput get() = vBankNumber
    private val ActivityCompanyEditeBinding.toolbar get() = titleBar
    /**
     * The hint text doubles as the toast message when its field is left empty.
     */
    private val CustomeInputView.hint get() = valueHintText

    lateinit var mCompany: Company
    lateinit var mode: AboutLinks.EditMode

    override fun readArguments(bundle: Bundle) {
        // If the mode entry is absent, the cast of null to a non-null type throws.
        mode = bundle.getSerializable(AboutLinks.modeKey) as AboutLinks.EditMode
        // With no "company" entry, a blank Company is used, and its null key puts the screen in
        // add mode.
        mCompany = bundle.getParcelable<Company>("company") ?: Company()
    }

    override fun initEvents() {
        if (mode === AboutLinks.EditMode.VIEW) {
            mViewBinding.nameInput.isEnabled = false
            mViewBinding.idInput.isEnabled = false
            mViewBinding.addressInput.isEnabled = false
            mViewBinding.telInput.isEnabled = false
            mViewBinding.bankNameInput.isEnabled = false
            mViewBinding.bankNumberInput.isEnabled = false
            mViewBinding.tvDefaultLabel.visibility = View.GONE
            mViewBinding.swDefault.visibility = View.GONE
            mViewBinding.btSave.visibility = View.GONE
            mViewBinding.toolbar.setTitle(R.string.company_view)
        } else {
            mViewBinding.nameInput.isEnabled = true
            mViewBinding.idInput.isEnabled = true
            mViewBinding.addressInput.isEnabled = true
            mViewBinding.telInput.isEnabled = true
            mViewBinding.bankNameInput.isEnabled = true
            mViewBinding.bankNumberInput.isEnabled = true
            mViewBinding.tvDefaultLabel.visibility = View.VISIBLE
            mViewBinding.swDefault.visibility = View.VISIBLE
            mViewBinding.btSave.visibility = View.VISIBLE
            // A null key means a new record, so the form stays empty and updateFormFields is
            // skipped. In VIEW mode this check is not made, and the fields are always filled.
            if (mCompany.key == null) {
                mViewBinding.toolbar.setTitle(R.string.company_add)
                return
            } else mViewBinding.toolbar.setTitle(R.string.company_edite)
        }

        updateFormFields()
    }

    override fun initData() {
        // Checks name, id, address, tel, bank name and bank number in that order, and stops at the
        // first blank one. For example, if the name is "Acme" and the id is empty, the id hint is
        // shown and nothing is saved.
        ClickBinder.bind(mViewBinding.btSave) {
            val companyName = mViewBinding.nameInput.valueText.toString().trim()
            if (companyName.isEmpty()) {
                showToastText(mViewBinding.nameInput.hint)
                return@bind
            }
            val tinValue = mViewBinding.idInput.valueText.toString().trim()
            if (tinValue.isEmpty()) {
                showToastText(mViewBinding.idInput.hint)
                return@bind
            }
            val registeredAddress = mViewBinding.addressInput.valueText.toString().trim()
            if (registeredAddress.isEmpty()) {
                showToastText(mViewBinding.addressInput.hint)
                return@bind
            }
            val telphone = mViewBinding.telInput.valueText.toString().trim()
            if (telphone.isEmpty()) {
                showToastText(mViewBinding.telInput.hint)
                return@bind
            }
            val bank = mViewBinding.bankNameInput.valueText.toString().trim()
            if (bank.isEmpty()) {
                showToastText(mViewBinding.bankNameInput.hint)
                return@bind
            }
            val bankAccount = mViewBinding.bankNumberInput.valueText.toString().trim()
            if (bankAccount.isEmpty()) {
                showToastText(mViewBinding.bankNumberInput.hint)
                return@bind
            }
            val defaultFlag = if (mViewBinding.swDefault.isChecked) 1 else DEFAULT_FLAG

            // This mutates the same mCompany instance, so a key read from the arguments is kept,
            // and saveCompany gets an edit instead of a new record.
            mCompany.run {
                this.companyName = companyName
                tin = tinValue
                registAddrress = registeredAddress
                this.telphone = telphone
                this.bank = bank
                this.bankAccount = bankAccount
                this.isDefault = defaultFlag
            }

            // Results are delivered on the main thread and bound to this activity's lifecycle.
            // LoadingTransformer shows loading on btSave while the save runs, and
            // SaveResultConsumer handles the outcome.
            SubjectRepository.getInstance(this).saveCompany(mCompany)
                    .observeOn(AndroidSchedulers.mainThread()).bindLifecycle(this)
                    .compose(LoadingTransformer(this, mViewBinding.btSave, 124))
                    .subscribe(SaveResultConsumer(this))
        }
    }

    override fun initView() { }

    fun updateFormFields() {
        mViewBinding.run {
            nameInput.setValueText(mCompany.companyName)
            idInput.setValueText(mCompany.tin)
            addressInput.setValueText(mCompany.registAddrress)
            telInput.setValueText(mCompany.telphone)
            bankNameInput.setValueText(mCompany.bank)
            bankNumberInput.setValueText(mCompany.bankAccount)
            // Only the value 1 checks the switch, and any other value, null included, leaves it
            // off.
            swDefault.isChecked = (mCompany.isDefault == 1)
        }
    }
}
