/*
 * Builds a bottom-sheet menu on BaseDialog.Builder. The constructor inflates the menu layout, sets
 * up a vertical RecyclerView and the cancel line, and setList fills the inner MenuAdapter. A tap
 * on a row goes from the adapter back to the Builder's onItemSelected, which dismisses the dialog
 * and reports the row's index and item to the OnListener. The cancel line reports onCancel the
 * same way. The listener is read when a tap happens, so setListener may be called at any point
 * before the user taps.
 */
package com.jalrilio.duanju.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *    desc   : 菜单选择框
 */
public final class MenuDialog {

    /**
     * A list of choices with a cancel line under it. Picking a choice or cancelling closes the
     * dialog and tells the listener; the choice is passed as the item it was given.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final Context context;
        private final RecyclerView recyclerView;
        private final TextView cancelView;
        private final MenuAdapter adapter;

        // Raw type, so onSelected gets whatever object setList stored, unchecked. Callers must
        // give setList items of the type their listener expects.
        private OnListener listener;

        public Builder(Context context) {
            super(context);
            this.context = context;
            setContentView(R.layout.menu_dialog);
            setGravity(Gravity.BOTTOM);

            recyclerView = findViewById(R.id.rv_menu_list);
            cancelView = findViewById(R.id.tv_menu_cancel);

            adapter = new MenuAdapter();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
            cancelView.setOnClickListener(view -> {
                dismiss();
                if (listener != null) {
                    listener.onCancel(getDialog());
                }
            });
        }

        /**
         * The choices, given as string resources.
         */
        public Builder setList(@StringRes int... ids) {
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                // Each id is resolved at once with the Builder's context, so an unknown id throws
                // here rather than when the row is drawn.
                data.add(context.getString(id));
            }
            return setList((List) data);
        }

        public Builder setList(String... data) {
            // Arrays.asList wraps the array, but setData copies its elements, so changing the
            // array afterwards leaves the menu as it was.
            return setList((List) Arrays.asList(data));
        }

        public Builder setList(List<?> data) {
            adapter.setData(data);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            cancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener<?> listener) {
            this.listener = listener;
            return this;
        }

        // position comes from the adapter's current binding, so it indexes the same list the row
        // was drawn from. The dialog is dismissed before the listener runs.
        private void onItemSelected(int position) {
            dismiss();
            if (listener != null) {
                listener.onSelected(getDialog(), position, adapter.getItem(position));
            }
        }

        /**
         * One text line per choice; the divider is hidden under the last one.
         */
        private final class MenuAdapter extends RecyclerView.Adapter<MenuViewHolder> {

            private final List<Object> data = new ArrayList<>();

            /**
             * Replaces the current choices rather than adding to them, and a null list empties the
             * menu. notifyDataSetChanged redraws every row, which also moves the hidden divider to
             * the new last row.
             */
            void setData(List<?> list) {
                data.clear();
                if (list != null) {
                    data.addAll(list);
                }
                notifyDataSetChanged();
            }

            Object getItem(int position) {
                return data.get(position);
            }

            @NonNull
            @Override
            public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new MenuViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.menu_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
                // String.valueOf shows any item by its toString, and a null item as the text null.
                holder.textView.setText(String.valueOf(data.get(position)));
                // With three choices, rows 0 and 1 show their divider and row 2 doesn't.
                holder.lineView.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
                holder.itemView.setOnClickListener(view -> {
                    // Read at click time, not captured at bind time, so a rebound row reports its
                    // current index. NO_POSITION means the row is leaving the list, and the tap is
                    // dropped.
                    int adapterPosition = holder.getBindingAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onItemSelected(adapterPosition);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        }

        private static final class MenuViewHolder extends RecyclerView.ViewHolder {

            final TextView textView;
            final View lineView;

            MenuViewHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.tv_menu_text);
                lineView = itemView.findViewById(R.id.v_menu_line);
            }
        }
    }

    /**
     * onCancel has an empty default, so a caller need only write onSelected. The shown code calls
     * onCancel only from the cancel line, not on back or an outside tap.
     */
    public interface OnListener<T> {

        /**
         * A choice was picked.
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * The cancel line was tapped.
         */
        default void onCancel(BaseDialog dialog) {}
    }
}
