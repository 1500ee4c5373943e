// Retrofit CallAdapter.Factory for the stand-in rx.Observable names (gm.k_2, reactive.ResultStream ...);
// hands each call on to the RxJava 1 call adapter for rx.Observable<T> and gives its result under the declared name.
package rxnames;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.Function;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RenamedObservableCallAdapterFactory extends CallAdapter.Factory {

    /** Each stand-in Observable name and how an rx.Observable is given under it. */
    private static final Map<Class<?>, Function<rx.Observable<Object>, Object>> NAMES = Map.of(
            gm.k_2.class, gm.k_2::from,
            gm.ApiCall.class, gm.ApiCall::from,
            requests.ApiResult.class, requests.ApiResult::from,
            reactive.ResultStream.class, reactive.ResultStream::from);

    private RenamedObservableCallAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RenamedObservableCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> rawType = getRawType(returnType);
        Function<rx.Observable<Object>, Object> name = NAMES.get(rawType);
        if (name == null) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(rawType.getName() + " return type must be parameterized as "
                    + rawType.getSimpleName() + "<Foo> or " + rawType.getSimpleName() + "<? extends Foo>");
        }
        Type observableType = new ObservableOf(getParameterUpperBound(0, (ParameterizedType) returnType));
        @SuppressWarnings("unchecked")
        CallAdapter<Object, rx.Observable<Object>> rxAdapter =
                (CallAdapter<Object, rx.Observable<Object>>) rxJavaAdapter(observableType, annotations, retrofit);
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return rxAdapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                return name.apply(rxAdapter.adapt(call));
            }
        };
    }

    /** The adapter Retrofit has for rx.Observable<T> after this factory; RxJavaCallAdapterFactory.create()'s when this factory comes last. */
    private CallAdapter<?, ?> rxJavaAdapter(Type observableType, Annotation[] annotations, Retrofit retrofit) {
        // Unlike Retrofit.nextCallAdapter(this, ...), which searches the same later factories but
        // throws IllegalArgumentException when none accepts rx.Observable<T>, this search falls
        // back to the adapter from a new RxJavaCallAdapterFactory.create(), which runs calls
        // synchronously with no scheduler.
        int next = retrofit.callAdapterFactories().indexOf(this) + 1;
        for (int i = next; i < retrofit.callAdapterFactories().size(); i++) {
            CallAdapter<?, ?> adapter = retrofit.callAdapterFactories().get(i).get(observableType, annotations, retrofit);
            if (adapter != null) {
                return adapter;
            }
        }
        return RxJavaCallAdapterFactory.create().get(observableType, annotations, retrofit);
    }

    /** The type rx.Observable<T>. */
    private static final class ObservableOf implements ParameterizedType {
        private final Type argument;

        ObservableOf(Type argument) {
            this.argument = argument;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {argument};
        }

        @Override
        public Type getRawType() {
            return rx.Observable.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
