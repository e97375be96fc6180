/*
 * Shows a horizontal list of similar brochures inside a bottom sheet and reports taps and
 * impressions. The injected presenter gets this view in onViewCreated, then the brochure id from
 * the activity intent, and the publisher id through an observable setter. It sends results back
 * through setDataset, which passes them on to the adapter. Impressions are reported only for items
 * at least half visible, and only while the sheet state delivered to update is expanded.
 */
package com.taltatia.zenrorix.sio.bottomsheet.brochures.ui

import android.annotation.SuppressLint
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

import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.brochure_viewer.similar.SimilarBrochuresViewModel
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.sio.bottomsheet.brochures.BrochureBottomSheetBrochuresContract
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso

import io.reactivex.Flowable

import java.util.Observable
import java.util.Observer

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates

class BrochureBottomSheetBrochuresFragment : Fragment(), BrochureBottomSheetBrochuresContract.View, Observer {

    private lateinit var adapter: BrochureBottomSheetBrochuresAdapter
    private lateinit var onBrochureSelectedListener: OnBrochureSelectedListener
    private lateinit var onBrochuresFragmentHiddenListener: OnBrochuresFragmentHiddenListener

    @Inject lateinit var picasso: Picasso
    @Inject lateinit var presenter: BrochureBottomSheetBrochuresContract.Presenter

    /**
     * Each assignment passes the new value straight to the presenter, so injection in onAttach
     * must come first. The initial -1 is never sent, because the observer fires only on
     * assignment.
     */
    internal var publisherId: Long by Delegates.observable(-1L, { _, _, newValue -> presenter.setPublisherId(newValue) })

    /**
     * The title is written only if the view already exists. A name set before onCreateView is not
     * applied later by this code.
     */
    internal var publisherName: String by Delegates.observable("", { _, _, newValue ->
        val title = getString(R.string.premium_panel_brochures_section_title, newValue)
        view?.findViewById<TextView>(R.id.title)?.text = title
    })

    /**
     * This is assigned in onViewCreated after presenter.setView, so the presenter already has its
     * view when the id arrives.
     */
    private var brochureId: Long by Delegates.observable(-1L, { _, _, newValue -> presenter.setBrochureId(newValue) })

    /**
     * The view is looked up once, on first access, and the cached result is reused by update. NONE
     * mode skips locking.
     */
    private val recyclerView by lazy(LazyThreadSafetyMode.NONE) {
        view?.findViewById<RecyclerView>(R.id.recyclerView)
    }

    /**
     * Each assignment replaces the adapter's data. The adapter is created in onViewCreated, so
     * setDataset must not be called before then.
     */
    private var currentDataset: List<SimilarBrochuresViewModel> by Delegates.observable(
        emptyList(), { _, _, newValue -> adapter.dataSet = newValue })

    override fun getDataset(): List<SimilarBrochuresViewModel> = currentDataset

    override fun setDataset(dataset: List<SimilarBrochuresViewModel>) {
        currentDataset = dataset
    }

    /**
     * Starts collapsed, so no impressions are reported until update delivers STATE_EXPANDED.
     */
    private var bottomSheetBehaviorState = BottomSheetBehavior.STATE_COLLAPSED

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here makes picasso and the presenter available before any view callback or
        // property setter runs.
        AppDependencyInjection.getComponent(activity).inject(this)
        // A listener is stored only if the host implements it. Otherwise the lateinit field stays
        // unset, and a tap or hide would throw UninitializedPropertyAccessException.
        if (context is OnBrochureSelectedListener) {
            onBrochureSelectedListener = context
        }
        if (context is OnBrochuresFragmentHiddenListener) {
            onBrochuresFragmentHiddenListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_brochure_bottom_sheet_brochures, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = BrochureBottomSheetBrochuresAdapter(picasso)
        // All eight tap arguments are passed to the host unchanged.
        adapter.listener = { brochureId, index, isTeleprintBrochure, sourceType, sourceElement,
                              sourceFeature, sourcePlacement, sourceAdFormat ->
            onBrochureSelectedListener.onBrochureSelected(brochureId, index, isTeleprintBrochure, sourceType,
                    sourceElement, sourceFeature, sourcePlacement, sourceAdFormat)
        }
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BrochureBottomSheetBrochuresFragment.adapter
            ImpressionTrackingUtils.addImpressionTracking(this, object : ImpressionTrackingListener {
                @SuppressLint("CheckResult")
                override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
                    // Each visible holder is checked. For example, holders at 0.3 and 0.7
                    // visibility give a list with only the 0.7 item. Holders of other types are
                    // dropped. The list is built on the tracking single-thread scheduler, and
                    // errors are logged rather than thrown.
                    Flowable.fromIterable(viewHolders)
                            .filter({ viewHolderWithVisibility ->
                                viewHolderWithVisibility.viewHolder is BrochureBottomSheetBrochuresAdapter.ViewHolder
                                        && viewHolderWithVisibility.percentageVisible >= 0.5f
                            })
                            .map { viewHolderWithVisibility ->
                                (viewHolderWithVisibility.viewHolder as BrochureBottomSheetBrochuresAdapter.ViewHolder)
                                        .item
                            }
                            .toList()
                            .subscribeOn(ImpressionTrackingUtils.SINGLE_THREAD_SCHEDULER)
                            .subscribe({ items ->
                                if (!items.isEmpty() && bottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
                                    presenter.onBrochuresVisible(items)
                                }
                            }, { throwable ->
                                Hipster.e(throwable)
                            })
                }
            })
        }

        presenter.setView(this)
        // If the activity or the "id" extra is missing, the id becomes -1.
        brochureId = activity?.intent?.getLongExtra("id", -1) ?: -1
    }

    override fun onDestroyView() {
        // The presenter is torn down before the view hierarchy is released.
        presenter.destroy()
        super.onDestroyView()
    }

    override fun hideSelf() {
        // Hide the view after a short delay and notify the listener
        Handler().postDelayed({
            // The delay is 5 ms. If the view is already gone by then, nothing is hidden and the
            // host is not notified.
            view?.let {
                it.visibility = View.GONE
                onBrochuresFragmentHiddenListener.onBrochuresFragmentHidden()
            }
        }, 5)
    }

    override fun update(observable: Observable?, o: Any?) {
        // This stores the latest sheet state for the impression filter. A non-Int argument throws
        // ClassCastException.
        bottomSheetBehaviorState = o as Int
        if (bottomSheetBehaviorState == BottomSheetBehavior.STATE_EXPANDED) {
            val recyclerView = this.recyclerView ?: return
            // Returns quietly if no tracker was attached to the list in onViewCreated.
            val impressionTracker = ImpressionTrackingUtils.getImpressionTracker(recyclerView) ?: return
            // Track impressions right away once the bottom sheet is expanded
            impressionTracker.trackImpressionNow()
        }
    }

    /**
     * A callback interface as a contract with the Activity.
     */
    fun interface OnBrochureSelectedListener {
        fun onBrochureSelected(brochureId: Long, index: Int, isTeleprintBrochure: Boolean, sourceType: String,
                               sourceElement: String, sourceFeature: String, sourcePlacement: String, sourceAdFormat: String)
    }

    /**
     * A callback interface to notify the activity about the bottom sheet being hidden.
     */
    fun interface OnBrochuresFragmentHiddenListener {
        fun onBrochuresFragmentHidden()
    }
}
