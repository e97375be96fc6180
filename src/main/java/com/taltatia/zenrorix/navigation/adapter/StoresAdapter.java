/*
 * Lists stores with title, street, zip and city, a formatted distance and a logo loaded by
 * Picasso. The constructor injects the formatter and Picasso and keeps the given list. setStores
 * swaps in the stores from a ShoppingLocations and tells the list view to redraw. getView reuses
 * rows through a ViewHolder stored in each row's tag, so the findViewById lookups run only when a
 * row is first inflated.
 */
package com.taltatia.zenrorix.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatia.common.location.LocationFormatterContract;
import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection;
import com.taltatia.zenrorix.network.stores.ShoppingLocations;
import com.taltatia.zenrorix.network.stores.Store;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class StoresAdapter extends BaseAdapter {

    @Inject
    LocationFormatterContract formatter;
    @Inject Picasso picasso;

    private final Context mContext;

    private final LayoutInflater mInflater;

    /**
     * May be null. In that case getCount returns 0, so the list asks getView for no rows.
     */
    private List<Store> mStores;

    public StoresAdapter(Context context, List<Store> stores) {
        AppDependencyInjection.getComponent(context).inject(this);
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mStores = stores;
    }

    @Override
    public int getCount() {
        return mStores == null ? 0 : mStores.size();
    }

    @Override
    public Object getItem(int position) {
        return mStores == null ? null : mStores.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the store's own id, which lets the list track rows across setStores calls;
        // it is 0 when there is no list.
        return mStores == null ? 0 : mStores.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            // Inflated without a parent, so the layout's root layout parameters are not resolved
            // against the list.
            view = mInflater.inflate(R.layout.list_store_item, null);

            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.street = view.findViewById(R.id.street);
            holder.zipAndCity = view.findViewById(R.id.zipAndCity);
            holder.distance = view.findViewById(R.id.distance);
            holder.imageView = view.findViewById(R.id.image);
            holder.imageView.setAlpha(254);
            view.setTag(holder);
        } else {
            view = convertView;
            // A recycled row already holds its ViewHolder in the tag, set in the branch above.
            holder = (ViewHolder) view.getTag();
        }

        Store store = mStores.get(position);

        holder.title.setText(store.getTitle());
        holder.street.setText(store.getStreet());

        String zipAndCity = store.getZipAndCity(true);
        // The zip and city text is written only when it is not empty.
        if (zipAndCity.length() > 0) {
            holder.zipAndCity.setText(zipAndCity);
        }
        // The raw distance is turned into display text by the injected formatter.
        String distance = formatter.getPrettyDistance(store.getDistance());
        holder.distance.setText(distance);

        // Each bind starts a new Picasso request into the holder's ImageView, including on
        // recycled rows.
        picasso.load(store.getIPhoneLogoUrl())
                .into(holder.imageView);

        // Gives the whole row a spoken label built from the retailer name for accessibility
        // services.
        view.setContentDescription(mContext.getString(R.string.accessibility_retailer_content, store.getRetailerName()));

        return view;
    }

    public void setStores(ShoppingLocations locations) {
        // Replaces the list reference with the stores from locations, which must not be null.
        mStores = locations.getStores();
        notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView title;
        TextView street;
        TextView zipAndCity;
        TextView distance;
        ImageView imageView;
    }

}
