// Stand-in name for kotlin.sequences.GeneratorSequence (generateSequence(seed, next)) as the code names it; hands on to kotlin-stdlib.
package fl;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class d_2<T> implements Sequence<T> {

    private final Sequence<T> sequence;

    public d_2(Function0<? extends T> seed, Function1<? super T, ? extends T> next) {
        this.sequence = SequencesKt.generateSequence(seed, next);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
