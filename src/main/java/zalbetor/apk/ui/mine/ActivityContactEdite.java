/*
 * Edits an existing contact or creates a new one. readArguments supplies the Contact, or a blank
 * one if none was passed, and initView fills the form from it. The save click copies the trimmed
 * fields back into that same object and posts them as JSON. initView reads contact directly, so
 * readArguments must have run first. The update call passes through the service's error mappers
 * and is then rebound to the contact, and the result reaches SaveResultConsumer on the main thread
 * while the save button shows loading.
 */
package zalbetor.apk.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;

import app.base.BindingActivity;
import app.base.LoadingTransformer;

import app.collections.SubjectRepository;

import app.mine.SaveResultConsumer;

import app.remote.api.BillService;
import app.remote.api.ContactKeyBinder;
import app.remote.api.ErrorMapper;
import app.remote.api.ThrowableMapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.lifecycle.LifecycleBinder;
import app.user.FunctionAdapter;
import click.ClickBinder;

import app.user.UserManager;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import zalbetor.apk.R;
import app.binding.ContactEditBinding;
import zalbetor.apk.model.Contact;

public final class ActivityContactEdite extends BindingActivity<ContactEditBinding> {
    public static final int requestCode = 0;
    public Contact contact;

    public ActivityContactEdite() {
        super(ContactEditeInflater.INSTANCE);
    }

    @Override
    public final void initView() {
        // A contact without a key is treated as new: the form stays empty and only the title
        // differs.
        if (contact.getKey() == null) {
            binding.titleBar.setTitle(R.string.contact_add);
        } else {
            binding.titleBar.setTitle(R.string.contact_edite);
            binding.name.setValueText(contact.getCustomer());
            binding.phone.setValueText(contact.getTelphone());
            binding.email.setValueText(contact.getEmail());
            binding.job.setValueText(contact.getJob());
            // isDefault is an int flag; only 1 turns the switch on, and any other value leaves it
            // off.
            binding.defaultSwitch.setChecked(contact.isDefault() == 1);
        }
    }

    @Override
    public final void initEvents() {

    }

    @Override
    public final void readArguments(Bundle arguments) {
        // 有可能有 null 的情况
        contact = arguments.getParcelable("contact");
        if (contact == null) {
            contact = new Contact();
        }
    }

    @Override
    public final void initData() {
        ClickBinder.bind(binding.save, v -> {
            String name = StringsKt.trim(binding.name.getValueText().toString()).toString();
            // Name and phone are required after trimming; if one is empty, that field's hint is
            // shown as the toast and the save stops. Email and job may be empty.
            if (TextUtils.isEmpty(name)) {
                showToastText(binding.name.getValueHintText());
                return Unit.INSTANCE;
            }
            String phone = StringsKt.trim(binding.phone.getValueText().toString()).toString();
            if (TextUtils.isEmpty(phone)) {
                showToastText(binding.phone.getValueHintText());
                return Unit.INSTANCE;
            }
            String email = StringsKt.trim(binding.email.getValueText().toString()).toString();
            String job = StringsKt.trim(binding.job.getValueText().toString()).toString();
            int isDefault = binding.defaultSwitch.isChecked() ? 1 : 0;

            // The fields are written into contact before the request, so the object holds the new
            // values even if the save later fails.
            contact.setCustomer(name);
            contact.setTelphone(phone);
            contact.setEmail(email);
            contact.setJob(job);
            contact.setDefault(isDefault);

            BillService billService = SubjectRepository.Companion.get(ActivityContactEdite.this).billService;
            // The switch goes to the server as a boolean (true for 1) while the model keeps 1/0;
            // Key is the existing key, or null for a new contact.
            Map data = MapsKt.mapOf(
                    new Pair<>("Key", contact.getKey()),
                    new Pair<>("Customer", contact.getCustomer()),
                    new Pair<>("Email", contact.getEmail()),
                    new Pair<>("IsDefault", contact.isDefault() == 1),
                    new Pair<>("Job", contact.getJob()),
                    new Pair<>("Telphone", contact.getTelphone()));
            // The request wraps the contact as data, next to the current user ticket.
            Map params = MapsKt.mapOf(
                    new Pair<>("data", data),
                    new Pair<>("ticket", UserManager.Companion.getTicket()));
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), billService.serializer.toJson(params));
            Observable checked = billService.api.updateContact(body).flatMap(new ErrorMapper<>(billService.context));
            Observable joined = checked.onErrorResumeNext(new ThrowableMapper<>(billService.context));
            Observable recovered = joined.map(new BillService.ErrorHandler(billService.context));
            // re-emits the edited contact once the save succeeds
            Observable saved = recovered.flatMap(new FunctionAdapter(1, new ContactKeyBinder(contact)));

            // Results are moved to the main thread and tied to this activity's lifecycle before
            // the loading wrapper on the save button and the consumer are attached.
            LifecycleBinder.bindLifecycle(saved.observeOn(AndroidSchedulers.mainThread()), ActivityContactEdite.this)
                    .compose(new LoadingTransformer<>(ActivityContactEdite.this, binding.save, 124))
                    .subscribe(new SaveResultConsumer(ActivityContactEdite.this));
            return Unit.INSTANCE;
        });
    }
}
