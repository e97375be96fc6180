/*
 * Shows a horizontal list of offers in a bottom sheet, driven by a presenter that gets the
 * brochure id when loadOffers reads it from the host activity's intent and returns offers through
 * setOffers. onAttach must run before onViewCreated: it injects the presenter, Picasso and
 * tracking notifier and picks up listeners the host implements. onViewCreated builds the adapter,
 * wires clicks and impression tracking, then registers with the presenter. Bottom sheet state
 * changes arrive through the Observer callback and go to the presenter.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.toasts.StyledToast
import com.taltatia.common.tracking.impression.ImpressionTrackingListener
import com.taltatia.common.tracking.impression.ImpressionTrackingUtils
import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.common.tracking.impression.ViewHolderWithVisibility
import com.taltatia.common.tracking.impression.addImpressionTracking
import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.shoppinglist.tracking.events.OfferClicked
import com.taltatia.zenrorix.sio.bottomsheet.offers.BrochureBottomSheetOffersContract
import com.taltatia.zenrorix.sio.bottomsheet.offers.domain.model.BottomSheetSmallOfferModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso
import java.util.Observable
import java.util.Observer
import kotlin.LazyThreadSafetyMode
import kotlin.properties.Delegates
import com.taltatia.zenrorix.R

/**
 * Fragment responsible for displaying SIO offers as a bottom sheet
 * in brochure viewer page.
 */
internal class BrochureBottomSheetOffersFragment : Fragment(),
    BrochureBottomSheetOffersContract.View,
    Observer {

  /**
   * The lazy block runs once and its result is cached even when null, so the first read must come
   * after the view exists.
   */
  private val recyclerView: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) { view?.findViewById<RecyclerView>(R.id.sioList) }
  private var onBrochureBottomSheetOfferSelectedListener: OnBrochureBottomSheetOfferSelectedListener? = null
  /**
   * Set only when the host implements the interface, yet hideSelf reads it, so the host must
   * implement it.
   */
  private lateinit var onHiddenListener: OnOffersFragmentHiddenListener
  /**
   * The handler runs on every assignment, even an unchanged value, forwarding it to the presenter;
   * the initial -1 is never forwarded.
   */
  private var brochureId: Long by Delegates.observable(-1L) { _, _, value ->
    presenter.setBrochureId(value)
  }
  /**
   * Read only when reporting impressions.
   */
  private var dynamicBrochure: Boolean = false

  lateinit var trackingEventNotifier: TrackingEventNotifier
  lateinit var picasso: Picasso
  lateinit var presenter: BrochureBottomSheetOffersContract.Presenter
  private lateinit var bottomSheetOffersAdapter: BrochureBottomSheetOffersAdapter
  /**
   * Each new list is copied into a fresh mutable list for the adapter, which must already be built
   * in onViewCreated.
   */
  private var currentOffers: List<BottomSheetSmallOfferModel> by Delegates.observable(mutableListOf()) { _, _, newValue ->
    bottomSheetOffersAdapter.offerList = newValue.toMutableList()
  }

  override fun getOffers(): List<BottomSheetSmallOfferModel> = currentOffers

  override fun setOffers(offers: List<BottomSheetSmallOfferModel>) {
    currentOffers = offers
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.brochure_bottom_sheet_fragment, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The presenter must also implement the adapter's OfferClickListener, or this cast throws.
    bottomSheetOffersAdapter = BrochureBottomSheetOffersAdapter(picasso, presenter as BrochureBottomSheetOffersAdapter.OfferClickListener)
    // A click goes to the host listener, if any, and to the tracking notifier.
    bottomSheetOffersAdapter.onClickListener = { offer, position ->
      onBrochureBottomSheetOfferSelectedListener?.onBrochureBottomSheetOfferSelected(
          offer.id,
          offer.name,
          offer.brochureId,
          offer.page,
          offer.brandName,
          position,
          offer.publisherId.toString(),
          "brochure_viewer_premium_panel"
      )

      trackingEventNotifier.notifyEvent(
          OfferClicked(
              "brochure_viewer_premium_panel",
              offer.id,
              offer.brochureId,
              offer.publisherId,
              "premium_card"))
    }

    recyclerView?.apply {
      layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
      adapter = bottomSheetOffersAdapter

      addImpressionTracking(
          listener = object : ImpressionTrackingListener {
            override fun onItemsVisible(viewHolders: List<ViewHolderWithVisibility>) {
              val cards = with(viewHolders) {
                map { it.viewHolder as SupportsImpressionTracking }
              }
              val contentIds = cards.map { it.contentId }
              // Maps each visible content id to its position in currentOffers, e.g. ids [b, c] in
              // offers [a, b, c] give [1, 2]; an unknown id finds null and indexOf returns -1.
              val indices = contentIds.map {
                val offer = currentOffers.firstOrNull { item -> item.id == it }
                currentOffers.indexOf(offer)
              }

              // With no offers nothing is reported, even if view holders are visible.
              if (currentOffers.isNotEmpty()) {
                // retrieve brochure/publisher values from the first offer
                currentOffers[0].let { offer ->
                  presenter.offersViewed(
                      contentIds,
                      indices,
                      offer.brochureId,
                      offer.publisherId,
                      dynamicBrochure,
                      offer.placement,
                      offer.adFormat)
                }
              }
            }
          }
      )
    }

    // Done last so the adapter exists before the presenter can push offers.
    presenter.setView(this)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection happens here because onViewCreated needs picasso and presenter.
    AppDependencyInjection.getComponent(activity).inject(this)

    if (context is OnBrochureBottomSheetOfferSelectedListener) {
      onBrochureBottomSheetOfferSelectedListener = context
    }

    if (context is OnOffersFragmentHiddenListener) {
      onHiddenListener = context
    }
  }

  override fun update(o: Observable, arg: Any) {
    // The argument must be an Int; states other than expanded and collapsed are ignored.
    when (arg as Int) {
      BottomSheetBehavior.STATE_EXPANDED -> {
        presenter.expanded()

        // Cards revealed by expanding the sheet are counted right away instead of waiting for a
        // scroll.
        recyclerView?.let {
          val tracker = ImpressionTrackingUtils.getImpressionTracker(it)
          tracker?.trackImpressionNow()
        }
      }
      BottomSheetBehavior.STATE_COLLAPSED -> presenter.collapsed()
    }
  }

  override fun showOfferAddedToShoppingList() {
    // Nothing is shown once the fragment is detached and context is null.
    context?.let {
      StyledToast.makeText(
          it,
          1,
          R.string.shoppinglist_added_toast,
          Toast.LENGTH_LONG).show()
    }
  }

  override fun hideSelf() {
    // Runs 5 ms later on the calling thread's looper; if the view is gone by then, neither hiding
    // nor the host callback happens.
    Handler().postDelayed({
      view?.apply {
        visibility = View.GONE
        onHiddenListener.onOffersFragmentHidden()
      }
    }, 5L)
  }

  fun loadOffers() {
    // A missing activity or extra gives -1, which is still passed to the presenter; the brochure
    // id reaches the presenter before dynamicBrochure is updated.
    brochureId = activity?.intent?.getLongExtra("id", -1L) ?: -1L
    dynamicBrochure = activity?.intent?.getBooleanExtra("isDynamic", false) ?: false
  }

  interface OnBrochureBottomSheetOfferSelectedListener {
    /**
     * publisherId arrives as the offer's publisher id converted to a string, and contentOrigin as
     * the premium panel origin.
     */
    fun onBrochureBottomSheetOfferSelected(
        offerId: String,
        name: String,
        brochureId: Long,
        pageNumber: Int,
        publisher: String?,
        offerIndex: Int,
        publisherId: String?,
        contentOrigin: String
    )
  }

  interface OnOffersFragmentHiddenListener {
    fun onOffersFragmentHidden()
  }
}
