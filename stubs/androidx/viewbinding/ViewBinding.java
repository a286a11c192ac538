// Stands in for androidx viewbinding (ViewBinding), which is not served for this toolchain.
package androidx.viewbinding;

import android.view.View;

/** A generated binding: typed handles to the views of one layout. */
public interface ViewBinding {
    /** The root view of the bound layout. */
    View getRoot();
}
