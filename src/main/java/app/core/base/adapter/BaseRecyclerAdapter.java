/*
 * Base adapter that keeps a data list and the RecyclerView it is attached to. Subclasses supply a
 * ViewHolder whose bind(position) fills the row, and onBindViewHolder only forwards the position.
 * The attached recycler view serves as the inflation parent in the layout-id ViewHolder
 * constructor and as the first argument of item-click callbacks, so holders built by id expect the
 * adapter to be attached. A list with no layout manager gets createLayoutManager's result on
 * attach.
 */
package app.core.base.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a data list: each row's holder binds itself by position, and a row click is
 * reported to the {@link OnItemClickListener}.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter<T>.ViewHolder> {

    private final Context context;
    /**
     * Null until setData or addItem is called; getItemCount treats null as empty.
     */
    private List<T> data;
    private RecyclerView recyclerView;
    private OnItemClickListener listener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @SuppressWarnings("unchecked")
    public void setData(List<? extends T> data) {
        // Stores the caller's list itself, not a copy, so addItem and removeItem change the
        // caller's list too, and an unmodifiable list makes them throw.
        this.data = (List<T>) data;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // No checks: with no data, or with a position outside 0 to size-1, this throws.
        return data.get(position);
    }

    public void addItem(T item) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(item);
        // Position of the new last row; for example, a size of 3 after adding means row 2 was
        // inserted.
        notifyItemInserted(data.size() - 1);
    }

    public void removeItem(int position) {
        // The int argument selects remove by index; the list is then told which row left.
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public String getString(@StringRes int id) {
        return context.getString(id);
    }

    /**
     * The layout manager given to a list that has none when this adapter is attached.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // LinearLayoutManager defaults to a vertical list; override this method to attach another
        // manager.
        return new LinearLayoutManager(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A manager set on the list beforehand is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(createLayoutManager(context));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // After detaching, row clicks report a null recycler view.
        this.recyclerView = null;
    }

    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(@LayoutRes int id) {
            // Uses the attached list as parent with attachToRoot false, so the row gets that
            // parent's layout params without being added to it.
            this(LayoutInflater.from(BaseRecyclerAdapter.this.context).inflate(id, BaseRecyclerAdapter.this.recyclerView, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
            // Every row view reports its clicks to its own holder.
            itemView.setOnClickListener(this);
        }

        public abstract void bind(int position);

        public View getItemView() {
            return itemView;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        public int getHolderPosition() {
            // The layout position, which can differ from the adapter position while updates are
            // pending.
            return getLayoutPosition();
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Ignored when no listener is set; the position reported is the layout position at
                // the time of the click.
                listener.onItemClick(recyclerView, view, getLayoutPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
