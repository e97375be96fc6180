/*
 * Binds MarkerViewModel store entries into bottom-sheet rows showing a static map, a marker pin,
 * name, address, distance, opening hours, open status and phone. onCreateViewHolder inflates each
 * row and reads the map's pixel size from dimension resources. onBindViewHolder fills that size
 * into the entry's static map URL, signs it through signStaticMapUrl, and hands both image URLs to
 * Picasso.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map.ui

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.storefinder.MarkerViewModel
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.util.AddressUtils
import com.taltatia.zenrorix.util.CryptoUtils
import com.squareup.picasso.Picasso

import kotlin.properties.Delegates

internal class BrochureBottomSheetMapAdapter(
    val picasso: Picasso,
    val apptimizeWrapper: ApptimizeWrapper
) : RecyclerView.Adapter<BrochureBottomSheetMapAdapter.ViewHolder>() {

    /**
     * Map width and height in pixels; they hold no value until onCreateViewHolder sets them, and
     * reading them earlier throws IllegalStateException, which binding through RecyclerView avoids
     * because a holder is created before it is bound.
     */
    private var w: Int by Delegates.notNull()
    private var h: Int by Delegates.notNull()
    /**
     * Every assignment, even of an equal list, calls notifyDataSetChanged so all rows rebind;
     * changing the underlying list without reassigning sends no notification.
     */
    internal var dataSet: List<MarkerViewModel> by Delegates.observable<List<MarkerViewModel>>(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_map_bottom_sheet, parent, false)
        w = parent.context.resources.getDimensionPixelSize(R.dimen.store_finder_static_map_width)
        h = parent.context.resources.getDimensionPixelSize(R.dimen.store_finder_static_map_height)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int = dataSet.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val markerViewModel = dataSet[position]
        val context = holder.storeHourInfo.context
        // Replaces the literal "[w]x[h]" placeholder with the pixel sizes, e.g. 300 and 150 give
        // "300x150"; a null URL stays null.
        val staticMapUrl =
            markerViewModel.staticMapUrl?.replace("[w]x[h]", "${w}x${h}")
        val signedStaticMapUrl: String = signStaticMapUrl(staticMapUrl, context)

        picasso.load(markerViewModel.markerUrl).into(holder.storeFinderPinView)
        picasso.load(signedStaticMapUrl).into(holder.storeFinderMapView)

        holder.storeName.text = markerViewModel.title
        AddressUtils.setClickableAddress(holder.storeAddress, markerViewModel.address)
        holder.storeDistance.text = markerViewModel.distance

        // An empty or null opening-hours string shows a fallback text instead.
        holder.storeHourInfo.text = if (TextUtils.isEmpty(markerViewModel.openingHours)) {
            context.getString(R.string.noOpeningHours)
        } else {
            markerViewModel.openingHours
        }
        // Only the exact lowercase values "closed" and "open" get a label; any other value,
        // including null, clears the text, and the label is uppercased after lookup.
        holder.storeHourExtraInfo.text = when (markerViewModel.openStatus) {
            "closed" -> context.getString(R.string.store_status_closed)
            "open" -> context.getString(R.string.store_status_open)
            else -> ""
        }.uppercase()
        holder.storePhone.text = if (TextUtils.isEmpty(markerViewModel.phone)) {
            context.getString(R.string.noPhoneNumber)
        } else {
            markerViewModel.phone
        }
    }

    /**
     * A feature flag picks the method: when on, the API key is appended as a key query parameter
     * without a signature; otherwise key and secret go to CryptoUtils, which gets an empty string
     * for a null url.
     */
    private fun signStaticMapUrl(url: String?, context: Context): String =
        if (apptimizeWrapper.isFeatureFlagOn("android_feature_use_google_places_taltatia_key")) {
            "$url&key=${context.getString(R.string.google_places_and_maps_api_key_taltatia)}"
        } else {
            val key =
                context.getString(R.string.google_places_and_maps_api_key_axel_springer)
            val secret =
                context.getString(R.string.google_static_maps_api_secret_axel_springer)
            CryptoUtils.generateSignedUrlForStaticGoogleMaps(key, secret, url.orEmpty())
        }

    internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so a layout missing any of these ids fails with a
         * NullPointerException when the holder is created.
         */
        val storeFinderMapView: ImageView = itemView.findViewById(R.id.storefinderMapView)!!
        val storeFinderPinView: ImageView = itemView.findViewById(R.id.storefinderPinView)!!
        val storeName: TextView = itemView.findViewById(R.id.store_name)!!
        val storeAddress: TextView = itemView.findViewById(R.id.store_address)!!
        val storeDistance: TextView = itemView.findViewById(R.id.store_distance)!!
        val storeHourInfo: TextView = itemView.findViewById(R.id.store_hour_info)!!
        val storeHourExtraInfo: TextView = itemView.findViewById(R.id.store_hour_extra_info)!!
        val storePhone: TextView = itemView.findViewById(R.id.store_phone)!!
    }
}
