package com.evtario.sportpesa.commonmodule.ui.base.recycler_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of the app's lists: one list of items, and an optional trailing progress row shown
 * while the next page loads. View types are layout ids, so a subclass inflates the type value
 * directly.
 * <p>
 * Subclasses name the same hooks in different ways (the row layout, the loading text, the context
 * setter, the unknown-view-type exception). Every name is kept here and they all lead to the same
 * state, so a subclass may override any one of them.
 */
public abstract class BaseRViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type and layout of the trailing progress row.
     */
    public static final int PROGRESS_BAR_LAYOUT_ID = R.layout.adapter_progress_bar;
    public static final int LOADING_LAYOUT = PROGRESS_BAR_LAYOUT_ID;

    /**
     * Both names hold the same list; setItems replaces it for both.
     */
    public List<Object> items = new ArrayList<>();
    public List<Object> data = items;

    /**
     * While set, one extra row follows the items and shows the progress bar. The two flags must
     * always be written together.
     */
    public boolean loading;
    public boolean isLoading;

    /**
     * Set by setContext and its other names; cleared by release.
     */
    public Context context;
    public Context ctx;
    public LayoutInflater inflater;
    public LayoutInflater layoutInflater;

    //========================================== Context
    //==============================================================================================

    /**
     * The four context setters run into each other (setup, onAttach, setCtx, setContext), so an
     * override of any of them runs whichever one the screen calls. Overrides must call super.
     */
    public void setup(Context context) {
        onAttach(context);
    }

    public void onAttach(Context context) {
        setCtx(context);
    }

    public void setCtx(Context ctx) {
        setContext(ctx);
    }

    public void setContext(Context context) {
        this.context = context;
        this.ctx = context;
        this.inflater = context != null ? LayoutInflater.from(context) : null;
        this.layoutInflater = inflater;
    }

    /**
     * Drops the context and the inflater when the screen goes away. The items are left alone,
     * since the list may be shared with the screen's view model.
     */
    public void release() {
        context = null;
        ctx = null;
        inflater = null;
        layoutInflater = null;
    }

    //========================================== Items
    //==============================================================================================

    /**
     * Keeps the given list (a null list becomes an empty one). The caller notifies the change.
     */
    @SuppressWarnings("unchecked")
    public void setItems(List items) {
        this.items = items != null ? (List<Object>) items : new ArrayList<>();
        this.data = this.items;
    }

    @Override
    public int getItemCount() {
        return items.size() + (isLoadingShown() ? 1 : 0);
    }

    /**
     * The last row is the progress row while loading; every other row takes the item layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (isLoadingShown() && position == getItemCount() - 1) {
            return resolveLoadingViewType();
        }
        return resolveItemLayoutId();
    }

    public View inflate(ViewGroup parent, int layoutId) {
        LayoutInflater from = inflater != null
                ? inflater
                : LayoutInflater.from(parent.getContext());
        return from.inflate(layoutId, parent, false);
    }

    /**
     * Builds the progress row; subclasses build their own rows and hand anything else here.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PROGRESS_BAR_LAYOUT_ID) {
            return new LoadingViewHolder(inflate(parent, PROGRESS_BAR_LAYOUT_ID));
        }
        throw incorrectOnCreateViewHolder();
    }

    /**
     * Hands the holders of the MainViewHolder family to the overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {
            onBindViewHolder((MainViewHolder) holder, position);
        }
    }

    /**
     * Binding hook of subclasses whose holders are MainViewHolders. Only the progress row is bound
     * here.
     */
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).bind();
        }
    }

    //========================================== Row layout and loading text
    //==============================================================================================

    /**
     * Layout id (and view type) of an ordinary row; 0 when not overridden. Subclasses override one
     * of these names.
     */
    public int getItemLayoutId() {
        return 0;
    }

    public int getLayoutResourceId() {
        return 0;
    }

    public int getDefaultLayoutId() {
        return 0;
    }

    public int getItemLayoutRes() {
        return 0;
    }

    public int getItemLayout() {
        return 0;
    }

    public int getItemViewType() {
        return 0;
    }

    /**
     * View type of the progress row; PROGRESS_BAR_LAYOUT_ID unless a subclass overrides one of
     * these names.
     */
    public int getLoadingViewType() {
        return PROGRESS_BAR_LAYOUT_ID;
    }

    public int getLoadingLayoutRes() {
        return PROGRESS_BAR_LAYOUT_ID;
    }

    /**
     * String id shown in the progress row; 0 leaves the row without text. Subclasses override one
     * of these names.
     */
    public int getLoadingTextId() {
        return 0;
    }

    public int getLoadingTextRes() {
        return 0;
    }

    public int getLoadingTitle() {
        return 0;
    }

    public int getLoadMoreTextId() {
        return 0;
    }

    public int getLoadingMessageId() {
        return 0;
    }

    public int getLoadingMoreTextRes() {
        return 0;
    }

    public int getLoadingText() {
        return 0;
    }

    private boolean isLoadingShown() {
        return loading || isLoading;
    }

    private int resolveItemLayoutId() {
        return firstNonZero(getItemLayoutId(), getLayoutResourceId(), getDefaultLayoutId(),
                getItemLayoutRes(), getItemLayout(), getItemViewType());
    }

    private int resolveLoadingViewType() {
        if (getLoadingViewType() != PROGRESS_BAR_LAYOUT_ID) return getLoadingViewType();
        return getLoadingLayoutRes();
    }

    private int resolveLoadingTextId() {
        return firstNonZero(getLoadingTextId(), getLoadingTextRes(), getLoadingTitle(),
                getLoadMoreTextId(), getLoadingMessageId(), getLoadingMoreTextRes(),
                getLoadingText());
    }

    private static int firstNonZero(int... ids) {
        for (int id : ids) {
            if (id != 0) return id;
        }
        return 0;
    }

    //========================================== Unknown view types
    //==============================================================================================

    /**
     * Thrown by a subclass for a view type it cannot create or bind. Subclasses call it by
     * several names.
     */
    public IllegalStateException unknownViewTypeException() {
        return new IllegalStateException("Unknown view type in " + getClass().getSimpleName());
    }

    public IllegalStateException createUnknownViewTypeException() {
        return unknownViewTypeException();
    }

    public IllegalStateException unsupportedViewType() {
        return unknownViewTypeException();
    }

    public IllegalStateException createUnsupportedViewTypeException() {
        return unknownViewTypeException();
    }

    public IllegalStateException invalidViewType() {
        return unknownViewTypeException();
    }

    public IllegalStateException invalidViewTypeException() {
        return unknownViewTypeException();
    }

    public IllegalStateException createInvalidViewTypeException() {
        return unknownViewTypeException();
    }

    public IllegalStateException incorrectOnCreateViewHolder() {
        return unknownViewTypeException();
    }

    public IllegalStateException incorrectGetItemViewType() {
        return unknownViewTypeException();
    }

    //========================================== ViewHolders
    //==============================================================================================

    /**
     * The trailing progress row. bind() shows the subclass's loading text.
     */
    public class LoadingViewHolder extends MainViewHolder {

        public final TextView tvLoading;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            tvLoading = itemView.findViewById(R.id.tv_loading_more);
        }

        public void bind() {
            int textId = resolveLoadingTextId();
            if (tvLoading != null && textId != 0) {
                tvLoading.setText(textId);
            }
        }
    }
}
