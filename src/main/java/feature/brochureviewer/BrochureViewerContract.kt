/*
 * Merges BrochurePreviewView, BrochureView and BaseView into the view type the presenter attaches.
 */
package feature.brochureviewer

import base.mvp.BaseView

interface BrochureViewerContract: BrochurePreviewView, BrochureView, BaseView
