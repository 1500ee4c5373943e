// Stand-in name for androidx.arch.core.executor.ArchTaskExecutor (main-thread check) as the code names it; hands on to AndroidX arch core runtime.
package android.support.v4.media;

import androidx.arch.core.executor.ArchTaskExecutor;

public class m_2 {

    /** isMainThread */
    public static boolean c() {
        return ArchTaskExecutor.getInstance().isMainThread();
    }
}
