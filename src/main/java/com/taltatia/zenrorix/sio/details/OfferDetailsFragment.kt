/*
 * Shows one offer as a vertical RecyclerView list whose rows come from a set of adapter delegates,
 * with clicks on those rows passed to OfferDetailsViewModel together with the OpenOfferRequest
 * read from the fragment arguments. initViews subscribes to the view model's LiveData streams. The
 * title goes to the host Container, loaded rows go to the adapter, share requests open a system
 * chooser, link-outs go to OverlayLinkHandler, and snackbar notifications are shown on the root
 * view. Only the most recent save or remove event is kept. In onDestroy it is handed to the
 * Container, and the view model is told the offer closed. The host activity is expected to
 * implement Container and to create the fragment through newInstance.
 */
package com.taltatia.zenrorix.sio.details

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.architecture.BaseMvvmFragment
import com.taltatia.zenrorix.brochure_viewer.overlays.OverlayLinkHandler
import com.taltatia.zenrorix.mvvm.NotificationEvent
import com.taltatia.zenrorix.mvvm.Resource
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsButtonsAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsDealAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsGalleryAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsHeaderTextAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsLinkoutAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsMediumTextAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsPricesAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsProductAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsSeparatorAdapterDelegate
import com.taltatia.zenrorix.sio.details.adapter.OfferDetailsTextAdapterDelegate
import com.taltatia.zenrorix.sio.details.domain.model.OfferSavedEvent
import com.taltatia.zenrorix.sio.details.domain.model.OpenOfferRequest
import com.taltatia.zenrorix.sio.details.domain.model.ShareEvent
import com.taltatia.zenrorix.ui.adapter.AdapterDelegateManager
import com.taltatia.zenrorix.ui.adapter.DelegateRecyclerViewAdapter
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso

import de.zenrorix.android.databinding.FragmentOfferDetailsBinding

import javax.inject.Inject

class OfferDetailsFragment : BaseMvvmFragment<OfferDetailsViewModel>() {

    override fun getViewModelType(): Class<OfferDetailsViewModel> = OfferDetailsViewModel::class.java

    /**
     * Injected but not used by any code in this class.
     */
    @Inject
    lateinit var picasso: Picasso

    private lateinit var binding: FragmentOfferDetailsBinding
    /**
     * Set only in onAttach when the host context implements Container. The title observer and
     * onDestroy use it without a check, so hosts that do not implement it fail there.
     */
    private lateinit var container: Container

    /**
     * Set in initViews from the arguments; the click lambdas in the adapter read it lazily at
     * click time, after it has been set.
     */
    private lateinit var openOfferRequest: OpenOfferRequest

    /**
     * Overwritten by every save-state change, so after a save followed by a remove only the
     * removal reaches the container in onDestroy.
     */
    private var lastOfferSavedEvent: OfferSavedEvent? = null

    /**
     * Built when the fragment is constructed and kept for its whole life, so it outlives a
     * recreated view and keeps its items across view recreation.
     */
    private val adapter = DelegateRecyclerViewAdapter(
        AdapterDelegateManager(
            OfferDetailsGalleryAdapterDelegate {
                viewModel.onPageSelected(openOfferRequest)
            },
            OfferDetailsButtonsAdapterDelegate(
                // On Save Click
                OnItemClickListener { viewModel.onSaveClick(it, openOfferRequest) },
                // On Share Click
                OnItemClickListener { viewModel.onShareClick(it) }
            ),
            // On LinkOut Click
            OfferDetailsLinkoutAdapterDelegate(
                OnItemClickListener { viewModel.onLinkoutClick(it, openOfferRequest) }
            ),
            OfferDetailsSeparatorAdapterDelegate(),
            OfferDetailsTextAdapterDelegate(),
            OfferDetailsMediumTextAdapterDelegate(),
            OfferDetailsHeaderTextAdapterDelegate(),
            OfferDetailsPricesAdapterDelegate(),
            OfferDetailsProductAdapterDelegate(),
            OfferDetailsDealAdapterDelegate()
        )
    )

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfferDetailsBinding.inflate(inflater, viewGroup, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * A non-Container context is ignored silently here, and the failure only shows up later when
     * container is first read.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Container) {
            container = context
        }
    }

    /**
     * Runs before super.onDestroy so the view model and container are told about the close and the
     * final saved state while the fragment still holds them.
     */
    override fun onDestroy() {
        // The request may never be set if the fragment is destroyed before onViewCreated runs, so
        // the close call is skipped then.
        if (this::openOfferRequest.isInitialized) {
            viewModel.onOfferClose(openOfferRequest)
        }

        lastOfferSavedEvent?.let {
            if (it is OfferSavedEvent.OfferSaved) {
                container.onOfferSavedToShoppingList(it.offerId, it.page)
            } else if (it is OfferSavedEvent.OfferRemoved) {
                container.onOfferRemovedFromShoppingList(it.offerId, it.page)
            }
        }

        super.onDestroy()
    }

    private fun initViews() {
        binding.offerDetailsList.apply {
            // No item animator, so list updates such as a changed save button redraw in place
            // without RecyclerView's default change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = this@OfferDetailsFragment.adapter
        }

        // Throws if the fragment was created without ARG_REQUEST, so it must be built through
        // newInstance.
        this.openOfferRequest = arguments?.getParcelable(ARG_REQUEST)!!

        viewModel.getOfferTitle(openOfferRequest).observe(viewLifecycleOwner, Observer { title ->
            title?.let {
                container.showOfferHeader(it)
            }
        })

        viewModel.getOfferDetails(openOfferRequest).observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.LoadedResource -> {
                    // onOfferShown fires only while the adapter holds no items, which is normally
                    // the first loaded emission; later loads just replace the list. States other
                    // than loaded are ignored.
                    if (adapter.itemCount == 0) {
                        viewModel.onOfferShown(openOfferRequest)
                    }
                    adapter.submitList(resource.data)
                }
                else -> {}
            }
        })

        // Only stored here; the container hears about it once, in onDestroy.
        viewModel.getOfferSavedChange(openOfferRequest).observe(viewLifecycleOwner, Observer { event ->
            lastOfferSavedEvent = event
        })

        viewModel.sharingEvents.observe(viewLifecycleOwner, Observer { event ->
            event?.let(this::showSharingDialog)
        })

        viewModel.linkoutEvents.observe(viewLifecycleOwner, Observer { url ->
            url?.let(this::goToUrl)
        })

        viewModel.notificationEvents.observe(viewLifecycleOwner, Observer { event ->
            if (event is NotificationEvent.SnackbarResourceEvent) {
                val snackbar = Snackbar.make(binding.root, event.message, Snackbar.LENGTH_SHORT)
                val action = event.action
                val actionCallback = event.actionCallback
                // The action is only shown when both its label and its callback are set
                if (action != null && actionCallback != null) {
                    snackbar.setAction(action) { actionCallback() }
                }
                snackbar.show()
            }
        })
    }

    /**
     * On API 22 and up, the chooser reports the chosen target to SharingReceiver through a
     * PendingIntent that carries the request as extras, so onOfferShared is not called here. On
     * older versions it is called as soon as the chooser starts, whether or not the user picks an
     * app.
     */
    private fun showSharingDialog(shareText: ShareEvent) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText.text)
        sendIntent.type = "text/plain"

        val title = getString(R.string.sio_sharing_dialog_title)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            val intent = Intent(
                activity,
                SharingReceiver::class.java
            )
            intent.putExtras(OpenOfferRequest.getBundleFromOpenOfferRequest(openOfferRequest))

            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
            // extras with the current offer's request each time.
            val pending = PendingIntent.getBroadcast(
                activity,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            val chooser = Intent.createChooser(sendIntent, title, pending.intentSender)

            try {
                startActivity(chooser)
            } catch (shareException: ActivityNotFoundException) {
                // When no app can take the share, the error is logged and sent, and nothing is
                // shown to the user.
                Hipster.e(shareException, "No app found to handle share intent").send()
            }
        } else {
            try {
                startActivity(Intent.createChooser(sendIntent, title))
                viewModel.onOfferShared(openOfferRequest)
            } catch (shareException: ActivityNotFoundException) {
                Hipster.e(shareException, "No app found to handle share intent").send()
            }
        }
    }

    /**
     * Opens the link through OverlayLinkHandler and passes an intent for HomeActivity.
     */
    private fun goToUrl(url: String) {
        OverlayLinkHandler(requireActivity(), url).handleLink(Intent(activity, HomeActivity::class.java))
    }

    /**
     * Callbacks the host activity must provide: the title once it loads, and the final save or
     * remove outcome with offer id and page when the fragment is destroyed.
     */
    interface Container {
        fun showOfferHeader(headerTitle: String)
        fun onOfferSavedToShoppingList(offerId: String, page: Int)
        fun onOfferRemovedFromShoppingList(offerId: String, page: Int)
    }

    companion object Launch {
        const val TAG = "OfferDetailsFragment"
        const val ARG_REQUEST = "arg_open_offer_request"

        /**
         * Stores the request as a Parcelable under ARG_REQUEST, which initViews reads back on
         * creation.
         */
        fun newInstance(openOfferRequest: OpenOfferRequest): OfferDetailsFragment {
            return OfferDetailsFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(ARG_REQUEST, openOfferRequest)
                }
            }
        }
    }
}
