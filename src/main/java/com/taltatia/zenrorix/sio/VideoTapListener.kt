/*
 * Forwards each tapped video model to presenter.onTapVideo, so the presenter can be passed where a
 * (VideoViewModel) -> Unit is expected.
 */
package com.taltatia.zenrorix.sio

import com.taltatia.zenrorix.sio.model.VideoViewModel

internal class VideoTapListener(presenter: BrochureContract.Presenter) : (VideoViewModel) -> Unit {
    private val presenter: BrochureContract.Presenter

    init {
        this.presenter = presenter
    }

    override fun invoke(videoViewModel: VideoViewModel) {
        presenter.onTapVideo(videoViewModel)
    }
}
