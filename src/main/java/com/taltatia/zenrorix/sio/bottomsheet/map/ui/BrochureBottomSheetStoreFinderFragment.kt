/*
 * Shows the brochure's stores as a horizontal carousel of marker cards and passes a tap on the
 * whole section to the hosting activity. Dependencies are injected on attach. onViewCreated then
 * builds the adapter, registers this fragment with the presenter and passes on the brochure id
 * from the activity's intent. The presenter answers through the view contract: initSingleView,
 * initCarouselView and displayMarkerDetails each replace the adapter's whole data set, and
 * hideSelf removes the section from the layout.
 */
package com.taltatia.zenrorix.sio.bottomsheet.map.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderContract
import com.taltatia.zenrorix.sio.bottomsheet.map.BrochureBottomSheetStoreFinderPresenter
import com.taltatia.zenrorix.storefinder.MarkerViewModel
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.squareup.picasso.Picasso

import javax.inject.Inject

import kotlin.properties.Delegates

/**
 * The store finder section of the brochure viewer's premium panel: the stores and malls near the
 * user that carry the brochure, one card each; tapping the section opens the store finder.
 */
class BrochureBottomSheetStoreFinderFragment : Fragment(), BrochureBottomSheetStoreFinderContract.View {

    @Inject lateinit var presenter: BrochureBottomSheetStoreFinderPresenter
    @Inject lateinit var picasso: Picasso
    @Inject lateinit var apptimizeWrapper: ApptimizeWrapper

    private lateinit var adapter: BrochureBottomSheetMapAdapter
    private var onMapClickListener: OnMapClickListener? = null

    /**
     * Each write formats the new name into the section title; with no view yet, or none any more,
     * only the value is kept.
     */
    internal var publisherName: String by Delegates.observable("") { _, _, newValue ->
        view?.findViewById<TextView>(R.id.title)?.text = getString(R.string.premium_panel_store_finder_section_title, newValue)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Uses the activity's component, so the fragment must be attached, and it must run before
        // onViewCreated reads the injected fields.
        AppDependencyInjection.getComponent(activity).inject(this)
        // Only a host that implements the listener gets taps; with any other host a tap on the
        // section is ignored.
        if (context is OnMapClickListener) {
            onMapClickListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_brochure_bottom_sheet_store_finder, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh adapter for each view. The presenter callbacks write into it, so they are only
        // valid after this line has run.
        adapter = BrochureBottomSheetMapAdapter(picasso, apptimizeWrapper)
        view.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BrochureBottomSheetStoreFinderFragment.adapter
        }
        view.setOnClickListener { onMapClickListener?.onMapClick() }

        // The presenter gets its view before the brochure id, which starts the request.
        presenter.setView(this)
        // Without an activity or an "id" extra, INVALID_BROCHURE_ID is passed on.
        presenter.setBrochureId(activity?.intent?.getLongExtra("id", BrochureBottomSheetStoreFinderContract.INVALID_BROCHURE_ID)
            ?: BrochureBottomSheetStoreFinderContract.INVALID_BROCHURE_ID)
    }

    override fun hideSelf() {
        // Like the other sections, the view is hidden after a short delay.
        Handler().postDelayed({ view?.visibility = View.GONE }, 5)
    }

    override fun initSingleView(marker: MarkerViewModel) {
        adapter.dataSet = listOf(marker)
    }

    override fun initCarouselView(markers: List<MarkerViewModel>) {
        adapter.dataSet = markers
    }

    override fun displayMarkerDetails(marker: MarkerViewModel) {
        adapter.dataSet = listOf(marker)
    }

    /**
     * A callback interface as a contract with the Activity.
     */
    fun interface OnMapClickListener {
        fun onMapClick()
    }
}
