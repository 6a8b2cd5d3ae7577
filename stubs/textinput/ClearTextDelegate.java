// Stand-in for Material's ClearTextEndIconDelegate (package-private in Material): its EditText,
// and the clear icon, shown while the focused field holds text.
package textinput;

import android.widget.EditText;

public final class ClearTextDelegate {
    public final EditText editText;
    public boolean iconVisible;

    public ClearTextDelegate(EditText editText) {
        this.editText = editText;
    }

    public void refreshState() {
        iconVisible = editText.hasFocus() && editText.getText().length() > 0;
    }
}
