/*
 * Shows the loyalty programs as list rows: setLoyaltyPrograms replaces the held list,
 * onBindViewHolder fills each row with the program's name, its logo loaded by Picasso and its
 * colour as the background, and a row tap is handed to the one registered OnClickListener.
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.loyaltycards.add.LoyaltyProgramViewModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The programs a new card can be added for, each with its logo on the program's colour.
 */
public class LoyaltyProgramAdapter extends RecyclerView.Adapter<LoyaltyProgramAdapter.ViewHolder> {

    public interface OnClickListener {
        void onClick(LoyaltyProgramViewModel program);
    }

    /**
     * Looks up the row's three views once at creation, so binding does not search the layout
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;
        final View background;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.loyaltyProgramItemName);
            image = itemView.findViewById(R.id.loyaltyProgramItemImage);
            background = itemView.findViewById(R.id.loyaltyProgramBackgroundLeft);
        }
    }

    /**
     * The adapter's own copy; changing the caller's list later does not change what is shown.
     */
    private final List<LoyaltyProgramViewModel> programs = new ArrayList<>();
    private final Picasso picasso;
    private OnClickListener onClickListener;

    LoyaltyProgramAdapter(Picasso picasso) {
        this.picasso = picasso;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_loyalty_program_big, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoyaltyProgramViewModel program = programs.get(position);
        holder.name.setText(program.getName());
        // fit() scales the logo to the ImageView's measured size and centerInside() keeps the
        // whole image visible inside it.
        picasso.load(program.getImageUrl())
                .fit()
                .centerInside()
                .into(holder.image);
        // The programs presenter has already replaced invalid colours by white.
        holder.background.setBackgroundColor(Color.parseColor(program.getColor()));
        // The listener is read at tap time, so one set after binding still receives clicks; with
        // none set a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListener != null) {
                onClickListener.onClick(program);
            }
        });
    }

    @Override
    public int getItemCount() {
        return programs.size();
    }

    /**
     * A null list empties the adapter.
     */
    void setLoyaltyPrograms(List<LoyaltyProgramViewModel> programs) {
        // Clears before copying, so a call replaces rather than appends, and every row is rebound.
        this.programs.clear();
        if (programs != null) {
            this.programs.addAll(programs);
        }
        notifyDataSetChanged();
    }

    void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
