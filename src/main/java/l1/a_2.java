// Stands for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding), under its name in the build.
package l1;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
