/*
 * Binds offer models into RecyclerView rows that show the offer, open it on tap and toggle its
 * favourite state with a Lottie animation. The delegate accepts every model of type T and creates
 * one ViewHolder per row. After each bind it restarts a 50 ms background timer, so onDataChange
 * runs once a run of binds has been quiet for that long. The ViewHolder keeps its bound item for
 * clicks and impression tracking. It tells the favourite listener about a tap only after the
 * animation has finished.
 */
package com.taltatia.zenrorix.offers.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.offers.domain.model.OfferListModel
import com.taltatia.zenrorix.shoppinglist.adapter.OnFavoriteListener
import com.taltatia.zenrorix.ui.adapter.AdapterDelegate
import com.taltatia.zenrorix.ui.adapter.OnItemClickListener
import de.zenrorix.android.databinding.ListItemOfferModelBinding

open class OfferListModelAdapterDelegate<T: OfferListModel>(
        private val onClickListener: OnItemClickListener<T>,
        private val onFavoriteListener: OnFavoriteListener<T>,
        private val onDataChange: () -> Unit
    ) : AdapterDelegate<T> {

    override fun isForModel(adapterModel: T): Boolean = true

    @Suppress("UNCHECKED_CAST")
    override fun getModelForViewHolder(viewHolder: RecyclerView.ViewHolder): T? =
            (viewHolder as? OfferListModelAdapterDelegate.ViewHolder<T>)?.getItem()

    override fun createViewHolder(parent: ViewGroup): ViewHolder<T> = ViewHolder(
            ListItemOfferModelBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickListener,
            onFavoriteListener)


    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, model: T, payloads: List<Any?>) {
        (viewHolder as? OfferListModelAdapterDelegate.ViewHolder<T>)?.setItem(model)

        prepareToSendDataChangeCallback()
    }

    /**
     * Holds the pending timer so that the next bind can cancel it.
     */
    private var dataChangeCallbackThread: DataChangeCallbackThread? = null

    private fun prepareToSendDataChangeCallback() {
        // Only the most recent bind within the delay triggers the callback
        dataChangeCallbackThread?.interrupt()

        // Example: with three binds 10 ms apart, the first two threads are interrupted, their
        // sleep throws and they return. onDataChange then runs once, about 50 ms after the third
        // bind, on that background thread and not the main thread.
        dataChangeCallbackThread = DataChangeCallbackThread(onDataChange)

        dataChangeCallbackThread?.start()
    }

    open class ViewHolder<T: OfferListModel>(
        private val binding: ListItemOfferModelBinding,
        private val onClickListener: OnItemClickListener<T>,
        internal val onFavoriteListener: OnFavoriteListener<T>
    ) : RecyclerView.ViewHolder(binding.root), SupportsImpressionTracking {

        private var item: T? = null
        private val contentType = "offer"

        init {
            binding.suggestedOfferFavorite.apply {
                // Lottie loads the images referenced by the animation from this assets folder.
                setImageAssetsFolder("images/")

                addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {

                    override fun onViewAttachedToWindow(view: View) {
                    }

                    // A row detached in the middle of an animation is made clickable again and
                    // reset to its first frame, so a recycled row does not stay locked.
                    override fun onViewDetachedFromWindow(view: View) {
                        setClickable(true)
                        setFrame(binding.suggestedOfferFavorite.minFrame.toInt())
                    }
                })

                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // The end listener is registered before playback starts so the end event
                        // is not missed. Clicks are then blocked until setItem or a detach enables
                        // them again.
                        sendFavoriteCallbackAfterAnimationEnd(this@apply)
                        playAnimation()
                        setClickable(false)
                    }
                })
            }

            binding.suggestedOfferContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    item?.apply {
                        onClickListener.onItemClick(this)
                    }
                }
            })
        }

        fun getItem() = item

        fun setItem(item: T?) {
            this.item = item

            item?.apply {
                binding.setItem(this)

                // The animation is split in half: 0 to 0.5 plays the change into a favourite, and
                // 0.5 to 1 plays the change back. A favourite item rests at 0.5, and a tap plays
                // it up to 1.
                val (startValue, maxValue) = if (isFavorite) Pair(0.5f, 1f) else Pair(0f, 0.5f)
                binding.suggestedOfferFavorite.apply {
                    setMinAndMaxProgress(startValue, maxValue)
                    progress = startValue
                    setClickable(true)
                }
            }
        }

        /**
         * An empty id is reported while no item is bound.
         */
        override fun getContentId() = item?.id ?: ""

        override fun getContentType() = contentType

        @Suppress("MemberVisibilityCanBePrivate")
        internal fun sendFavoriteCallbackAfterAnimationEnd(view: LottieAnimationView) {

            val animator = object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener removes itself so that later animations do not fire it again.
                    // The item is read when the animation ends, so a holder rebound in the
                    // meantime reports its new item.
                    view.removeAnimatorListener(this)
                    item?.apply {
                        onFavoriteListener.onFavoriteClick(this)
                    }
                }
            }
            view.addAnimatorListener(animator)
        }
    }

    private class DataChangeCallbackThread(private val callback: () -> Unit) : Thread() {
        override fun run() {
            try {
                // An interrupt during the sleep means a newer bind took over, so this thread
                // returns without calling back.
                Thread.sleep(50)
            } catch (e: InterruptedException) {
                return
            }
            callback.invoke()
        }
    }
}
