package listeners;

import android.view.View;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.za.R;

import java.util.List;

/**
 * One row of the edit-avatar screen: a tap on one of its three avatars marks it (and only it),
 * keeps it as "background⌤text colour" and shows the save icon when it differs from the stored
 * avatar. Without a name choice yet the row's (nameType) is taken.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final EditAvatarFragment fragment;
    public final String res1, txt1, res2, txt2, res3, txt3;
    public final ImageView selected1, selected2, selected3;
    public final List<ImageView> checks;
    public final String nameType;

    public AvatarClickListener(EditAvatarFragment fragment,
                               String res1, String txt1, ImageView selected1, List<ImageView> checks,
                               String res2, String txt2, ImageView selected2,
                               String res3, String txt3, ImageView selected3,
                               String nameType) {
        this.fragment = fragment;
        this.res1 = res1;
        this.txt1 = txt1;
        this.selected1 = selected1;
        this.checks = checks;
        this.res2 = res2;
        this.txt2 = txt2;
        this.selected2 = selected2;
        this.res3 = res3;
        this.txt3 = txt3;
        this.selected3 = selected3;
        this.nameType = nameType;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String res = id == R.id.img_1 ? res1 : id == R.id.img_2 ? res2 : res3;
        String txt = id == R.id.img_1 ? txt1 : id == R.id.img_2 ? txt2 : txt3;
        fragment.selectAvatarView(id == R.id.img_1 ? selected1 : id == R.id.img_2 ? selected2 : selected3, checks);
        fragment.selectedAvatar = res + "\u2324" + txt;
        if (fragment.selectedType == null) {
            fragment.selectedType = nameType;
        }
        fragment.viewModel.updateHasChanges(fragment.selectedType, fragment.selectedAvatar);
    }
}
