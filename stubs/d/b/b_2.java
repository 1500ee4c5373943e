// Stand-in name for butterknife.internal.DebouncingOnClickListener as the code names it; hands on to ButterKnife 10.2.3.
package d.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b_2 extends DebouncingOnClickListener {
    /** doClick(view) under its obfuscated name. */
    public abstract void a(View view);

    @Override
    public void doClick(View view) {
        a(view);
    }
}
