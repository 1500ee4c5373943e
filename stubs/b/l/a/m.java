// Stand-in name for androidx.fragment.app.FragmentStatePagerAdapter as the code names it; hands on to AndroidX Fragment.
package b.l.a;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

@SuppressWarnings("deprecation")
public abstract class m extends FragmentStatePagerAdapter {

    public m(FragmentManager fm) {
        super(fm);
    }
}
