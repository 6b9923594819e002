// Stand-in for androidx.viewbinding's ViewBinding, which no registry here serves: powermenu 2.1.9's
// generated layout bindings implement it.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
