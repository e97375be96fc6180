/*
 * Holds one loyalty card as a value: a record id, the card number, a barcode format string and the
 * program the card belongs to. Instances come from two sources. One is the nested Builder, whose
 * setters each return the builder so calls chain before build(). The other is Gson, which maps the
 * JSON keys named in the SerializedName annotations onto the fields.
 */
package com.taltatia.zenrorix.repository.loyalty_cards;

import com.google.gson.annotations.SerializedName;

public class LoyaltyCardEntity {

    @SerializedName("id")
    private final String recordId;

    @SerializedName("number")
    private final String cardNumber;

    @SerializedName("barcode-format")
    private final String barcodeFormat;

    @SerializedName("program")
    private final LoyaltyProgramEntity loyaltyProgram;

    /**
     * Copies the builder's four references once, so later builder calls do not change this card.
     * Fields left unset in the builder stay null, because build() checks nothing.
     */
    private LoyaltyCardEntity(Builder builder) {
        this.recordId = builder.recordId;
        this.cardNumber = builder.cardNumber;
        this.barcodeFormat = builder.barcodeFormat;
        this.loyaltyProgram = builder.loyaltyProgram;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public LoyaltyProgramEntity getLoyaltyProgram() {
        return loyaltyProgram;
    }

    public String getBarcodeFormat() {
        return barcodeFormat;
    }

    @Override
    public String toString() {
        return "LoyaltyCardEntity{" +
                "recordId='" + recordId + '\'' +
                ", cardNumber='" + cardNumber + '\'' +
                ", barcodeFormat='" + barcodeFormat + '\'' +
                ", getLoyaltyProgram=" + loyaltyProgram +
                '}';
    }

    /**
     * Mutable and reusable: calling build() twice yields two separate cards holding the same
     * values.
     */
    public static class Builder {

        private String recordId;
        private String cardNumber;
        private String barcodeFormat;
        private LoyaltyProgramEntity loyaltyProgram;

        public Builder recordId(String recordId) {
            this.recordId = recordId;
            return this;
        }

        public Builder cardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public Builder barcodeFormat(String barcodeFormat) {
            this.barcodeFormat = barcodeFormat;
            return this;
        }

        public Builder loyaltyProgram(LoyaltyProgramEntity loyaltyProgram) {
            this.loyaltyProgram = loyaltyProgram;
            return this;
        }

        public LoyaltyCardEntity build() {
            return new LoyaltyCardEntity(this);
        }
    }
}
