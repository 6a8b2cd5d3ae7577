// Stand-in for Material's PasswordToggleEndIconDelegate (package-private in Material) under the
// name the files use: its EditText, and the toggle icon, checked while the password is shown.
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public final class PasswordToggleDelegate {
    public final EditText editText;
    public boolean iconChecked;

    public PasswordToggleDelegate(EditText editText) {
        this.editText = editText;
    }

    public void refreshState() {
        iconChecked = !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
