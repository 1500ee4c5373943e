/*
 * Turns each value posted to a LiveData observer into a change on the fragment's dialog, with the
 * index fixed at construction picking which reaction runs. Visibility events show or hide a view
 * inside the dialog. Expand and close events act only on a true value. Error codes and messages
 * become long toasts when the fragment has a context.
 */
package dialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.evtario.sportpesa.za.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The base events of an MVVM bottom-sheet dialog's view model, by index: 0 and 6 loading (the
 * sheet's progressBar), 1 expand the sheet, 2 close it, 3 an error code (the text of error_codes),
 * 4 a message, 5 the empty view (v_not_available).
 */
public class DialogObserver implements Observer<Object> {

    public final DialogFragment fragment;
    public final int index;

    public DialogObserver(DialogFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onChanged(Object value) {
        // The dialog is fetched on every change rather than stored, so a null dialog, before
        // creation or after teardown, turns the view and expand cases into no-ops.
        Dialog dialog = fragment.getDialog();
        switch (index) {
            case 0:
            case 6:
                // Any value other than Boolean.TRUE, including null, sets the view to GONE.
                show(dialog, R.id.progressBar, Boolean.TRUE.equals(value));
                break;
            case 1:
                if (Boolean.TRUE.equals(value) && dialog instanceof BottomSheetDialog) {
                    ((BottomSheetDialog) dialog).getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case 2:
                // A true value that arrives while the dialog is absent or not showing is ignored.
                if (Boolean.TRUE.equals(value) && dialog != null && dialog.isShowing()) {
                    fragment.dismiss();
                }
                break;
            case 3: {
                String[] errors = fragment.getResources().getStringArray(R.array.error_codes);
                // Non-Integer values, including null, become 0, which is never shown; with five
                // entries, codes 1 to 4 toast, while 0, 5 or -1 do nothing.
                int code = value instanceof Integer ? (Integer) value : 0;
                // Only codes from 1 to length - 1 are shown, as on the MVP screens.
                if (code > 0 && code < errors.length && fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), errors[code], Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 4:
                // Any non-null value is shown through toString, so it need not be a String.
                if (value != null && fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), value.toString(), Toast.LENGTH_LONG).show();
                }
                break;
            case 5:
                show(dialog, R.id.v_not_available, Boolean.TRUE.equals(value));
                break;
            default:
                break;
        }
    }

    private static void show(Dialog dialog, int id, boolean visible) {
        // A view missing from the dialog's layout is skipped rather than failing.
        View view = dialog != null ? dialog.findViewById(id) : null;
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
