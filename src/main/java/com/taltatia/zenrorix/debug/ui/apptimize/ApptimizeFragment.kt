/*
 * Shows a list of ApptimizeModel entries in a RecyclerView and keeps it current from two sources.
 * onCreate builds the factory from the activity, onViewCreated attaches the shared adapter to the
 * recycler, and onActivityCreated then creates the view model, so it relies on the factory already
 * being set. Rows arrive both from a LiveData observed with the fragment's lifecycle and from a
 * one-shot Flowable read on the io scheduler, and both pass through onListUpdate, which replaces
 * the adapter's whole list. Row taps reach the view model through the adapter's click listener.
 */
package com.taltatia.zenrorix.debug.ui.apptimize

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.debug.ApptimizeInjection
import com.taltatia.zenrorix.debug.persistence.apptimize.ApptimizeModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ApptimizeFragment : Fragment() {

    private lateinit var viewModel: ApptimizeViewModel
    private lateinit var viewModelFactory: ViewModelFactory
    /**
     * Holds the one-shot list read; clear() drops it while leaving the container usable for later
     * additions.
     */
    private val disposable = CompositeDisposable()

    private val apptimizeTestsAdapter = ApptimizeTestsAdapter()

    companion object {

        fun newInstance(): ApptimizeFragment {
            return ApptimizeFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails if the fragment is not yet attached, since activity would then be null.
        val context = activity as Context
        viewModelFactory = ApptimizeInjection.provideViewModelFactory(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.apptimize_fragment, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!
        val linearLayoutManager = LinearLayoutManager(activity)
        recyclerView.apply {
            layoutManager = linearLayoutManager
            addItemDecoration(
                DividerItemDecoration(context, linearLayoutManager.orientation)
            )
            adapter = this@ApptimizeFragment.apptimizeTestsAdapter
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Scoped to this fragment, so the same view model is returned after a configuration
        // change.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ApptimizeViewModel::class.java)

        viewModel.getFollowStatus().observe(this, Observer { list ->
            list?.let { onListUpdate(it) }
        })

        // Until this runs, the adapter ignores taps.
        with(apptimizeTestsAdapter) {
            clickListener = viewModel
        }

        // getList only queries the DAO when subscribed, so subscribeOn moves that query off the
        // main thread, and observeOn brings the result back to the main thread, where the adapter
        // must be updated.
        disposable.add(
            viewModel.getList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onListUpdate(it) }
                ) { onError(it) }
        )
    }

    override fun onStop() {
        super.onStop()
        // Nothing re-subscribes in onStart, so after a restart only the LiveData observer
        // refreshes the list.
        disposable.clear()
    }

    private fun onListUpdate(list: List<ApptimizeModel>) {
        apptimizeTestsAdapter.setList(list)
    }

    private fun onError(error: Throwable) {
        Hipster.e(error, "Unable to get list")
    }
}
