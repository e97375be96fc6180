package com.taltatia.zenrorix.architecture

/**
 * Whether a bottom sheet currently counts as a shown screen for screen tracking.
 */
enum class BottomSheetScreenState {
    SHOWN,
    HIDDEN
}
