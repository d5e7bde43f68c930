/*
 * About screen: initView sets the title and shows the app_name string and the installed
 * versionName from the package info, prefixed with "V". readArguments, initData and initEvents do
 * nothing, since the screen takes no arguments, loads nothing and handles no clicks.
 */
package zalbetor.apk.ui.mine;

import android.os.Bundle;

import app.base.BindingActivity;
import app.binding.AboutBinding;

import utils.DimenUtils;

import zalbetor.apk.R;

/**
 * 关于: the app's name and the installed version.
 */
public final class ActivityAbout extends BindingActivity<AboutBinding> {

    public ActivityAbout() {
        super(AboutBinding::inflate);
    }

    @Override
    public final void readArguments(Bundle arguments) {
    }

    @Override
    public final void initView() {
        setTitle("关于");
        binding.tv1.setText(R.string.app_name);
        binding.tv2.setText("V" + DimenUtils.getPackageInfo(this).versionName);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initEvents() {
    }
}
