/*
 * Feeds a RecyclerView with a fixed list of brochure drawables, showing one image per item, with
 * no data passed in from outside. onCreateViewHolder inflates background_brochures_item and keeps
 * its brochurePhoto view in the holder, and onBindViewHolder sets the drawable found at the
 * adapter position on that view.
 */
package com.taltatia.zenrorix.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatia.zenrorix.R;

public class OnboardingBackgroundBrochuresAdapter extends RecyclerView.Adapter<OnboardingBackgroundBrochuresAdapter.BrochureViewHolder> {

    /**
     * Twelve drawables repeated three times in the same order, giving 36 items; position 13 shows
     * brochure_02, just as position 1 does.
     */
    private final static int[] BROCHURE_BACKGROUND_IMAGES = {
            R.drawable.brochure_01,
            R.drawable.brochure_02,
            R.drawable.brochure_03,
            R.drawable.brochure_04,
            R.drawable.brochure_05,
            R.drawable.brochure_06,
            R.drawable.brochure_07,
            R.drawable.brochure_08,
            R.drawable.brochure_09,
            R.drawable.brochure_10,
            R.drawable.brochure_11,
            R.drawable.brochure_12,
            R.drawable.brochure_01,
            R.drawable.brochure_02,
            R.drawable.brochure_03,
            R.drawable.brochure_04,
            R.drawable.brochure_05,
            R.drawable.brochure_06,
            R.drawable.brochure_07,
            R.drawable.brochure_08,
            R.drawable.brochure_09,
            R.drawable.brochure_10,
            R.drawable.brochure_11,
            R.drawable.brochure_12,
            R.drawable.brochure_01,
            R.drawable.brochure_02,
            R.drawable.brochure_03,
            R.drawable.brochure_04,
            R.drawable.brochure_05,
            R.drawable.brochure_06,
            R.drawable.brochure_07,
            R.drawable.brochure_08,
            R.drawable.brochure_09,
            R.drawable.brochure_10,
            R.drawable.brochure_11,
            R.drawable.brochure_12};

    public OnboardingBackgroundBrochuresAdapter() {
    }

    @NonNull
    @Override
    public OnboardingBackgroundBrochuresAdapter.BrochureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the item layout's layout params apply.
        return new BrochureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.background_brochures_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OnboardingBackgroundBrochuresAdapter.BrochureViewHolder holder,
                                 int position) {
        // Position is used directly as the array index with no wraparound, so it must stay below
        // getItemCount.
        holder.brochurePhoto.setImageResource(BROCHURE_BACKGROUND_IMAGES[position]);
    }

    @Override
    public int getItemCount() {
        // The count is the array length (36), so changing the array alone changes how many items
        // there are.
        return BROCHURE_BACKGROUND_IMAGES.length;
    }

    static class BrochureViewHolder extends RecyclerView.ViewHolder {

        final ImageView brochurePhoto;

        BrochureViewHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder, so rebinding only swaps the image
            // resource.
            brochurePhoto = itemView.findViewById(R.id.brochurePhoto);
        }
    }
}
