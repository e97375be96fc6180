/*
 * Emits a "CardAdded" event with the card number from the latest create tap or scan whenever a
 * loyalty card is created successfully. Tapping to add a custom card or a program from a list
 * clears the number, and so does tagging. This way a number from an earlier flow is not reported
 * for a later one.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers;

import com.taltatia.common.tracking.TrackingEventType;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.events.CustomLoyaltyCardCreateTapped;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardCreateTapped;
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyProgramCardScanned;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AggregatedAdjustEvent;

import java.util.HashMap;
import java.util.Map;

public class AdjustLoyaltyCardAddedEventHandler extends AggregatedAdjustEventHandler {

  /**
   * Null until a create tap or scan supplies a number. A success before that sends a null CardId.
   */
  private String cardId;

  public AdjustLoyaltyCardAddedEventHandler(AdjustTracker adjustTracker) {
    super(adjustTracker);
  }

  @Override
  boolean shouldHandle(TrackingEvent event) {
    return event.getType() == TrackingEventType.LOYALTY_CARD_CREATE_SUCCESS;
  }

  @Override
  protected void aggregate(TrackingEvent event) {
    if(event.getType() == TrackingEventType.ADD_CUSTOM_LOYALTY_CARD_FROM_LIST_TAPPED) {
      resetAggregatedData();
    } else if(event.getType() == TrackingEventType.LOYALTY_PROGRAM_FROM_LIST_TAPPED) {
      resetAggregatedData();
    } else if(event.getType() == TrackingEventType.CUSTOM_LOYALTY_CARD_CREATE_TAPPED) {
      cardId = ((CustomLoyaltyCardCreateTapped) event).getCardNumber();
    } else if(event.getType() == TrackingEventType.LOYALTY_PROGRAM_CARD_CREATE_TAPPED) {
      // A scan after a create tap, or the reverse, overwrites the number, so the last one before
      // success is the one reported.
      cardId = ((LoyaltyProgramCardCreateTapped) event).getCardNumber();
    } else if (event.getType() == TrackingEventType.LOYALTY_PROGRAM_CARD_SCANNED) {
      cardId = ((LoyaltyProgramCardScanned) event).getCardNumber();
    }
  }

  @Override
  AggregatedAdjustEvent map() {
    Map<String, String> eventParameters = new HashMap<>(1);
    eventParameters.put("CardId", cardId);

    return new AggregatedAdjustEvent("CardAdded", eventParameters);
  }

  @Override
  protected void onTagged(TrackingEvent event) {
    // Keeps the base hook, which does nothing in the shown base class, and then clears the number.
    super.onTagged(event);
    resetAggregatedData();
  }

  private void resetAggregatedData() {
    this.cardId = null;
  }
}
