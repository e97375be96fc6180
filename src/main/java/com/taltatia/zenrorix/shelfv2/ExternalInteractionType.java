/*
 * Defines six interaction kinds as nested final subclasses of one abstract type. Each has a
 * private constructor and a single INSTANCE field, so every kind has exactly one object, and
 * callers can tell kinds apart by reference or instanceof. Each nested constructor passes null to
 * the public marker constructor, which ignores its argument and only runs the private no-argument
 * one.
 */
package com.taltatia.zenrorix.shelfv2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ExternalInteractionType {
    public static final class NoInteractionModel extends ExternalInteractionType {
        public static final NoInteractionModel INSTANCE = new NoInteractionModel();
        private NoInteractionModel() {
            super(null);
        }
    }

    public static final class GdprRemarketingDialogModel extends ExternalInteractionType {
        public static final GdprRemarketingDialogModel INSTANCE = new GdprRemarketingDialogModel();
        private GdprRemarketingDialogModel() {
            super(null);
        }
    }

    public static final class GdprConsentScreenModel extends ExternalInteractionType {
        public static final GdprConsentScreenModel INSTANCE = new GdprConsentScreenModel();
        private GdprConsentScreenModel() {
            super(null);
        }
    }

    public static final class InterestsScreenModel extends ExternalInteractionType {
        public static final InterestsScreenModel INSTANCE = new InterestsScreenModel();
        private InterestsScreenModel() {
            super(null);
        }
    }

    public static final class InAppMessagesModel extends ExternalInteractionType {
        public static final InAppMessagesModel INSTANCE = new InAppMessagesModel();
        private InAppMessagesModel() {
            super(null);
        }
    }

    public static final class InAppBlockingMessagesModel extends ExternalInteractionType {
        public static final InAppBlockingMessagesModel INSTANCE = new InAppBlockingMessagesModel();
        private InAppBlockingMessagesModel() {
            super(null);
        }
    }

    private ExternalInteractionType() {
    }

    /**
     * The marker parameter is never read, so null is enough. This constructor is the path by which
     * the nested subclasses reach the private one.
     */
    public ExternalInteractionType(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
