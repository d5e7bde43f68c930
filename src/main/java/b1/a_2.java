// Stands for androidx.preference.PreferenceManager (androidx.preference, not in the build; the framework's android.preference.PreferenceManager gives the same name), under its name in the build.
package b1;

import android.content.Context;
import android.preference.PreferenceManager;

public final class a_2 {
    private a_2() {
    }

    public static String a(Context context) {
        return PreferenceManager.getDefaultSharedPreferencesName(context);
    }
}
